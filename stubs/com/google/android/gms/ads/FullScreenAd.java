package com.google.android.gms.ads;

/** Stand-in: what the SDK's full-screen ads share, their callback and a show watched to its end. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    /** Answers later: shown, then the reward if there is one, then closed. */
    protected void play(Runnable reward) {
        // Throws when no callback is set; the SDK's callback is optional.
        MobileAds.post(callback::onAdShowedFullScreenContent);
        if (reward != null) {
            MobileAds.post(reward);
        }
        MobileAds.post(callback::onAdDismissedFullScreenContent);
    }
}
