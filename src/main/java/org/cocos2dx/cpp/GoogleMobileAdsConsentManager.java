package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.c;
import com.google.android.ump.e;

/** Gathers the user's consent through the consent SDK and tells whether ads may be requested. */
public class GoogleMobileAdsConsentManager {
    static GoogleMobileAdsConsentManager instance;
    private final c consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(e formError);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = c.a(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    /**
     * Updates the consent information, then shows the consent form if it is required; the
     * listener gets the form's error, or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        consentInformation.b(activity,
                () -> consentInformation.e(activity, listener::consentGatheringComplete));
    }

    public boolean canRequestAds() {
        return consentInformation.c();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.d();
    }
}
