package app.consent;

import android.util.Log;

public final class ConsentFormErrorCallback implements e.b.b.d.f_2 {
    public final ConsentManager consentManager;
    public final g.j.a.b_2 onConsent;

    public ConsentFormErrorCallback(g.j.a.b_2 onConsent, ConsentManager consentManager) {
        this.onConsent = onConsent;
        this.consentManager = consentManager;
    }

    /**
     * A loading failure is logged, and the caller still receives the current consent result, so
     * this path does not leave it waiting.
     */
    @Override
    public final void b(e.b.b.d.e_2 formError) {
        g.j.b.d_2.d(this.onConsent, "$onConsent");
        g.j.b.d_2.d(this.consentManager, "this$0");
        Log.d("Consent", g.j.b.d_2.f("loadConsentForm.error: ", formError.a));
        this.onConsent.b(this.consentManager.isConsentSatisfied());
    }
}
