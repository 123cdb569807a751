package com.google.android.gms.ads;

/** Stand-in for the SDK's banner listener. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) { }

    public void onAdLoaded() { }

    public void onAdClosed() { }

    public void onAdClicked() { }

    public void onAdOpened() { }
}
