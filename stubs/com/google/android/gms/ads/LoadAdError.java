package com.google.android.gms.ads;

/** Stand-in for the SDK's load error. */
public class LoadAdError extends AdError {
    LoadAdError(int code, String message) {
        super(code, message);
    }
}
