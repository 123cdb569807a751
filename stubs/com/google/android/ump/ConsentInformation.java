package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the consent SDK's consent information of the process (the SDK is not served
 * here). Consent starts unknown, so no ads may be requested; an update answers later that consent
 * is not required. Only after a test's own call to requireConsentWithFailingForm is consent
 * required, and then its form fails to show, so ads stay forbidden.
 */
public class ConsentInformation {
    final Context application;
    private boolean known;
    boolean required;
    private boolean formFails;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }

    ConsentInformation(Context application) {
        this.application = application;
    }

    public void requireConsentWithFailingForm() {
        formFails = true;
    }

    /** Updates the consent information, then tells onSuccess; no update fails here. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        post(() -> {
            known = true;
            required = formFails;
            Log.i("UMP", "Consent information updated: consent " + (required ? "required" : "not required"));
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return known && !required;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        // Gives NOT_REQUIRED before any update, where the SDK gives UNKNOWN.
        return required ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
