package com.google.android.gms.ads.k0;

import com.google.android.gms.ads.n;

/** Stand-in for the SDK's rewarded ad load callback. */
public abstract class d_2 {
    public abstract void a(n loadAdError);

    public abstract void b(c_2 rewardedAd);
}
