package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the consent SDK's entry point: the consent information and the consent form. */
public class UserMessagingPlatform {
    private static ConsentInformation information;

    public static ConsentInformation getConsentInformation(Context context) {
        Context application = context.getApplicationContext();
        if (information == null || information.application != application) {
            information = new ConsentInformation(application);
        }
        return information;
    }

    /** Shows the consent form if consent is required; the listener gets its error or null. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // Never shows a form: required consent gives an error, unlike the SDK.
        boolean required = getConsentInformation(activity).required;
        ConsentInformation.post(() -> listener.onConsentFormDismissed(
                required ? new FormError(1, "The consent form could not be shown.") : null));
    }
}
