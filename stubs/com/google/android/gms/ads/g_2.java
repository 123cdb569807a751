package com.google.android.gms.ads;

/** Stand-in for the SDK's ad request, made by its builder. */
public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
