package com.google.android.gms.ads;

/** Stand-in for the SDK's banner listener. */
public abstract class d_2 {
    public void e(n loadAdError) { }

    public void h() { }

    public void d() { }

    public void Q() { }

    public void o() { }
}
