package app.consent;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function1;

/**
 * Holds the manager and result callback passed with each consent info update.
 */
public final class ConsentStatusCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentManager consentManager;
    public final Function1 onConsent;

    public ConsentStatusCallback(ConsentManager consentManager, Function1 onConsent) {
        this.consentManager = consentManager;
        this.onConsent = onConsent;
    }

    /**
     * With a form available, it is loaded and shown through requestConsentInfoUpdate. Otherwise
     * the caller gets the current consent result.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        this.consentManager.formLoaded = true;
        if (this.consentManager.getConsentInformation().isConsentFormAvailable()) {
            this.consentManager.requestConsentInfoUpdate(this.onConsent);
            return;
        }
        this.onConsent.invoke(this.consentManager.isConsentSatisfied());
    }
}
