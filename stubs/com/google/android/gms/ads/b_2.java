package com.google.android.gms.ads;

/** Stand-in for the SDK's ad error. */
public class b_2 {
    private final int code;
    private final String message;

    b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return "com.google.android.gms.ads";
    }

    public String c() {
        return message;
    }
}
