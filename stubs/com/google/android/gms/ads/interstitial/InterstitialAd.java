package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

/** Stand-in for the SDK's interstitial ad. */
public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        MobileAds.load(new InterstitialAd() { }, loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    /**
     * Ignores the activity: nothing is drawn, only callbacks are posted.
     */
    public void show(Activity activity) {
        play(null);
    }
}
