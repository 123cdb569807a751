package com.google.android.gms.ads;

/** Stand-in for the SDK's earned-reward listener. */
public interface r {
    void a(com.google.android.gms.ads.k0.b_2 rewardItem);
}
