package com.google.android.gms.ads.f0;

/** Stand-in for the SDK's initialization status. */
public interface b_2 {
}
