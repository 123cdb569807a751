package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.n;

/** Stand-in for the SDK's app-open ad load callback. */
public abstract class b_2 {
    public abstract void a(n loadAdError);

    public abstract void b(a_2 appOpenAd);
}
