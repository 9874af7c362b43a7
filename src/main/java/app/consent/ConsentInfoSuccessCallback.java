/*
 * Called once a consent form has loaded, and decides whether to show it. When the consent status
 * is 2, the form is shown over the stored activity with a ConsentFormCallback, which reports the
 * result after dismissal. For any other status, the current consent result goes straight to
 * onConsent without showing the form.
 */
package app.consent;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoSuccessCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentManager consentManager;
    public final Function1 onConsent;

    public ConsentInfoSuccessCallback(ConsentManager consentManager, Activity activity, Function1 onConsent) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onConsent = onConsent;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Intrinsics.checkNotNullParameter(this.consentManager, "this$0");
        Intrinsics.checkNotNullParameter(this.activity, "$activity");
        Intrinsics.checkNotNullParameter(this.onConsent, "$onConsent");
        // Status 2 means consent is still required, so the form is shown.
        if (this.consentManager.getConsentInformation().getConsentStatus() == 2) {
            ConsentFormCallback consentFormCallback = new ConsentFormCallback(this.consentManager, this.onConsent);
            consentForm.show(this.activity, consentFormCallback);
            return;
        }
        // Statuses 1 and 3 report true here, and status 0 reports false.
        this.onConsent.invoke(this.consentManager.isConsentSatisfied());
    }
}
