package com.google.android.gms.ads.f0;

/** Stand-in for the SDK's initialization listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
