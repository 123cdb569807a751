package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads SDK (not served here), which reaches no ad server: every
 * answer is posted to the main looper, as the real service answers later. A load succeeds, unless
 * a test's own call to setLoadsFail(true) makes loads fail with a no-fill error.
 */
public class MobileAds {
    private static v configuration = new v();
    private static boolean loadsFail;

    public static v a() {
        return configuration;
    }

    public static void c(v requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void b(Context context, com.google.android.gms.ads.f0.c_2 listener) {
        post(() -> {
            Log.i("Ads", "Mobile Ads SDK initialized");
            listener.a(new com.google.android.gms.ads.f0.b_2() { });
        });
    }

    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /** Answers a load later: the ad, or a no-fill error while loads fail. */
    public static <T> void load(T ad, Consumer<T> loaded, Consumer<n> failed) {
        post(() -> {
            if (loadsFail) {
                failed.accept(new n(3, "No fill."));
            } else {
                loaded.accept(ad);
            }
        });
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
