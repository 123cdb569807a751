package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.e0.a_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;

/** Loads app-open ads one at a time and shows the loaded one over an activity. */
public class AppOpenAdManager {
    private static final String TAG = "AppOpenAdManager";
    private final String adUnitId;
    private a_2 appOpenAd;
    private boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        a_2.b(context, adUnitId, new g_2.a_2().g(), new com.google.android.gms.ads.e0.b_2() {
            @Override
            public void a(n loadAdError) {
                isLoadingAd = false;
                Log.d(TAG, "onAdFailedToLoad: " + loadAdError.c());
            }

            @Override
            public void b(a_2 ad) {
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
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.c(new m() {
            @Override
            public void b() {
                done();
            }

            @Override
            public void c(b_2 adError) {
                Log.d(TAG, "onAdFailedToShow: " + adError.c());
                done();
            }

            private void done() {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }
        });
        isShowingAd = true;
        appOpenAd.e(activity);
    }
}
