/*
 * Handles the dismissal of a consent form that has been shown. With no error it reports the
 * current consent result to onConsent. With an error it starts the form request again through
 * ConsentManager.requestConsentInfoUpdate, which may show the form once more.
 */
package app.consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final Function1 onConsent;

    public ConsentFormCallback(ConsentManager consentManager, Function1 onConsent) {
        this.consentManager = consentManager;
        this.onConsent = onConsent;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Unit handled;
        // handled stays null only on the no-error path, and that null is what triggers the direct
        // report below.
        if (formError == null) {
            handled = null;
        } else {
            this.consentManager.requestConsentInfoUpdate(this.onConsent);
            handled = Unit.INSTANCE;
        }
        if (handled == null) {
            this.onConsent.invoke(this.consentManager.isConsentSatisfied());
        }
    }
}
