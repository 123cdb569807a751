package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in for the SDK's rewarded ad; its reward is one coin. */
public abstract class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        MobileAds.load(new RewardedAd() { }, loadCallback::onAdLoaded, loadCallback::onAdFailedToLoad);
    }

    /**
     * Every show rewards one coin; the SDK rewards only watched ads, with the unit's reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        play(() -> listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "coin";
            }
        }));
    }
}
