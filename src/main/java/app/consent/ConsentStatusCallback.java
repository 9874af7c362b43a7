package app.consent;

/**
 * Holds the manager and result callback passed with each consent info update.
 */
public final class ConsentStatusCallback implements e.b.b.d.c_2.b_2 {
    public final ConsentManager consentManager;
    public final g.j.a.b_2 onConsent;

    public ConsentStatusCallback(ConsentManager consentManager, g.j.a.b_2 onConsent) {
        this.consentManager = consentManager;
        this.onConsent = onConsent;
    }

    /**
     * With a form available, it is loaded and shown through requestConsentInfoUpdate. Otherwise
     * the caller gets the current consent result.
     */
    @Override
    public final void a() {
        this.consentManager.formLoaded = true;
        if (this.consentManager.getConsentInformation().d()) {
            this.consentManager.requestConsentInfoUpdate(this.onConsent);
            return;
        }
        this.onConsent.b(this.consentManager.isConsentSatisfied());
    }
}
