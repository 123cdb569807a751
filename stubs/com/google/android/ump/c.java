package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

/**
 * Stand-in for the consent SDK's consent information of the process (the SDK is not served
 * here). Consent starts unknown, so no ads may be requested; an update answers later that consent
 * is not required. Only after a test's own call to requireConsentWithFailingForm is consent
 * required, and then its form fails to show, so ads stay forbidden.
 */
public class c {
    private static c information;
    private final Context application;
    private boolean known;
    private boolean required;
    private boolean formFails;

    private c(Context application) {
        this.application = application;
    }

    public static c a(Context context) {
        Context application = context.getApplicationContext();
        if (information == null || information.application != application) {
            information = new c(application);
        }
        return information;
    }

    public void requireConsentWithFailingForm() {
        formFails = true;
    }

    /** Updates the consent information, then runs onUpdated. */
    public void b(Activity activity, Runnable onUpdated) {
        post(() -> {
            known = true;
            required = formFails;
            Log.i("UMP", "Consent information updated: consent " + (required ? "required" : "not required"));
            onUpdated.run();
        });
    }

    /** Shows the consent form if consent is required; onDismissed gets its error or null. */
    public void e(Activity activity, Consumer<e> onDismissed) {
        post(() -> onDismissed.accept(required ? new e(1, "The consent form could not be shown.") : null));
    }

    public boolean c() {
        return known && !required;
    }

    public boolean d() {
        return required;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
