package com.google.android.gms.ads;

/** Stand-in for the SDK's full-screen content callback. */
public abstract class m {
    public void b() { }

    public void c(b_2 adError) { }

    public void e() { }
}
