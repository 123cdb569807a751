package com.google.android.gms.ads;

/** Stand-in for the SDK's load error. */
public class n extends b_2 {
    n(int code, String message) {
        super(code, message);
    }
}
