package com.google.android.gms.ads.g0;

import com.google.android.gms.ads.n;

/** Stand-in for the SDK's interstitial load callback. */
public abstract class b_2 {
    public abstract void a(n loadAdError);

    public abstract void b(a_2 interstitialAd);
}
