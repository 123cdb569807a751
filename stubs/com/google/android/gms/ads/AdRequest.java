package com.google.android.gms.ads;

/** Stand-in for the SDK's ad request, made by its builder. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
