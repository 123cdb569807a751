package com.google.android.gms.ads.k0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.r;

/** Stand-in for the SDK's rewarded ad; its reward is one coin. */
public abstract class c_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, g_2 request, d_2 loadCallback) {
        MobileAds.load(new c_2() { }, loadCallback::b, loadCallback::a);
    }

    public void d(Activity activity, r listener) {
        show(() -> listener.a(new b_2() {
            @Override
            public int a() {
                return 1;
            }

            @Override
            public String getType() {
                return "coin";
            }
        }));
    }
}
