package com.google.android.gms.ads;

/** Stand-in: what the SDK's full-screen ads share, their callback and a show watched to its end. */
public abstract class FullScreenAd {
    private m callback;

    public void c(m fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /** Answers later: shown, then the reward if there is one, then closed. */
    protected void show(Runnable reward) {
        MobileAds.post(callback::e);
        if (reward != null) {
            MobileAds.post(reward);
        }
        MobileAds.post(callback::b);
    }
}
