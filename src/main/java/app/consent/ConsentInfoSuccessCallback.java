package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzay;

/**
 * Decides whether the loaded consent form is shown, based on the current consent status.
 */
public final class ConsentInfoSuccessCallback implements e.b.b.d.g_2 {
    public final Activity activity;
    public final ConsentManager consentManager;
    public final g.j.a.b_2 onConsent;

    public ConsentInfoSuccessCallback(ConsentManager consentManager, Activity activity, g.j.a.b_2 onConsent) {
        this.consentManager = consentManager;
        this.activity = activity;
        this.onConsent = onConsent;
    }

    @Override
    public final void a(e.b.b.d.b_2 consentForm) {
        g.j.b.d_2.d(this.consentManager, "this$0");
        g.j.b.d_2.d(this.activity, "$activity");
        g.j.b.d_2.d(this.onConsent, "$onConsent");
        // Status 2 means consent is still required, so the form is shown.
        if (this.consentManager.getConsentInformation().c() == 2) {
            // ConsentFormCallback either reports the result or restarts the request once the form
            // returns.
            ConsentFormCallback consentFormCallback = new ConsentFormCallback(this.consentManager, this.onConsent);
            ((zzay) consentForm).a(this.activity, consentFormCallback);
            return;
        }
        // Any other status reports isConsentSatisfied at once, without showing the form.
        this.onConsent.b(this.consentManager.isConsentSatisfied());
    }
}
