package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.g_2;

/** Stand-in for the SDK's interstitial ad. */
public abstract class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        MobileAds.load(new a_2() { }, loadCallback::b, loadCallback::a);
    }

    public void e(Activity activity) {
        show(null);
    }
}
