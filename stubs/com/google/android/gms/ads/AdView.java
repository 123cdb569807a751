package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the SDK's banner view: as tall as its ad size; a load answers its listener later. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The ID is dropped here, unlike the SDK, which keeps it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.load(this, banner -> listener.onAdLoaded(), listener::onAdFailedToLoad);
    }
}
