package com.google.android.gms.ads.k0;

/** Stand-in for the SDK's reward item. */
public interface b_2 {
    int a();

    String getType();
}
