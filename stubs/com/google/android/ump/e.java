package com.google.android.ump;

/** Stand-in for the consent SDK's form error. */
public class e {
    private final int code;
    private final String message;

    e(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
