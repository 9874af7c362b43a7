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
}
