// Stand-in for the User Messaging Platform's consent state, which is not served here: an update
// succeeds and allows ads, unless a test has made the next one fail; privacy options are not
// required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private static FormError nextUpdateError;
    private boolean canRequestAds;

    /** Makes the next consent update fail with this message. */
    public static void failNextUpdate(String message) {
        nextUpdateError = new FormError(1, message);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        FormError error = nextUpdateError;
        nextUpdateError = null;
        if (error != null) {
            onFailure.onConsentInfoUpdateFailure(error);
        } else {
            canRequestAds = true;
            onSuccess.onConsentInfoUpdateSuccess();
        }
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
