/*
 * Holds at most one loaded app-open ad and shows it when asked. showAdIfAvailable shows the held
 * ad. When none is held, it tells the listener at once and starts a load, so a first call only
 * loads and a later call shows. Once the ad is dismissed or fails to show, it is dropped, the
 * listener is told and the next load begins.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Loads app-open ads one at a time and shows the loaded one over an activity. */
public class AppOpenAdManager {
    private static final String TAG = "AppOpenAdManager";
    private final String adUnitId;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private void loadAd(Context context) {
        // A request in flight or an ad already held makes this return, so at most one request is
        // out at a time.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load is not retried here; the next showAdIfAvailable that finds no ad
                // starts one.
                isLoadingAd = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                Log.d(TAG, "onAdLoaded");
            }
        });
    }

    public void showAdIfAvailable(Activity activity) {
        showAdIfAvailable(activity, () -> { });
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        // While an ad is up, another call returns without telling its listener.
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                done();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "onAdFailedToShow: " + adError.getMessage());
                done();
            }

            private void done() {
                // Cleared before loadAd, whose guard would otherwise refuse the new load.
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }
        });
        // Set before show, so a call made while the ad is up is refused.
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
