package com.google.android.gms.ads;

/** Stand-in for the SDK's ad error. */
public class AdError {
    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * Fixed domain; the SDK keeps the given one.
     */
    public String getDomain() {
        return "com.google.android.gms.ads";
    }

    public String getMessage() {
        return message;
    }
}
