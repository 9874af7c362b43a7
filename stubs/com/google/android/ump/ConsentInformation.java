// Stand-in for the consent SDK's ConsentInformation: the consent status and its update.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {

    /**
     * 0 unknown, 1 not required, 2 required, 3 obtained.
     */
    int getConsentStatus();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onError);

    void reset();

    /**
     * Whether a consent form can be loaded for the current status.
     */
    boolean isConsentFormAvailable();

    /** Reports a failed update. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Reports a finished update. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
