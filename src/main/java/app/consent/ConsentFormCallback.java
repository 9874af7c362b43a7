package app.consent;

public final class ConsentFormCallback implements e.b.b.d.b_2.a {
    public final ConsentManager consentManager;
    public final g.j.a.b_2 onConsent;

    public ConsentFormCallback(ConsentManager consentManager, g.j.a.b_2 onConsent) {
        this.consentManager = consentManager;
        this.onConsent = onConsent;
    }

    /**
     * A form error restarts the consent info request with the same callback. Without an error, the
     * caller gets the current consent result.
     */
    @Override
    public final void a(e.b.b.d.e_2 formError) {
        g.f_2 handled;
        if (formError == null) {
            handled = null;
        } else {
            this.consentManager.requestConsentInfoUpdate(this.onConsent);
            handled = g.f_2.a;
        }
        if (handled == null) {
            this.onConsent.b(this.consentManager.isConsentSatisfied());
        }
    }
}
