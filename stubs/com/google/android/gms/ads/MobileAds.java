package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

/**
 * Stand-in for the Google Mobile Ads SDK (not served here), which reaches no ad server: every
 * answer is posted to the main looper, as the real service answers later. A load succeeds, unless
 * a test's own call to setLoadsFail(true) makes loads fail with a no-fill error.
 */
public class MobileAds {
    private static RequestConfiguration configuration = new RequestConfiguration();
    private static boolean loadsFail;

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> {
            Log.i("Ads", "Mobile Ads SDK initialized");
            listener.onInitializationComplete(new InitializationStatus() { });
        });
    }

    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /** Answers a load later: the ad, or a no-fill error while loads fail. */
    public static <T> void load(T ad, Consumer<T> loaded, Consumer<LoadAdError> failed) {
        post(() -> {
            if (loadsFail) {
                failed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            } else {
                loaded.accept(ad);
            }
        });
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
