package app.consent;

import android.util.Log;

public final class ConsentInfoErrorCallback implements e.b.b.d.c_2.a {
    public final ConsentManager consentManager;
    public final g.j.a.b_2 onConsentResult;

    public ConsentInfoErrorCallback(g.j.a.b_2 onConsentResult, ConsentManager consentManager) {
        this.onConsentResult = onConsentResult;
        this.consentManager = consentManager;
    }

    /**
     * A failed update is only logged. The caller still receives the stored consent result, which
     * may predate this request.
     */
    public final void a(e.b.b.d.e_2 formError) {
        g.j.b.d_2.d(this.onConsentResult, "$onConsentResult");
        g.j.b.d_2.d(this.consentManager, "this$0");
        Log.d("Consent", g.j.b.d_2.f("requestConsentInfoUpdate.error: ", formError.a));
        this.onConsentResult.b(this.consentManager.isConsentSatisfied());
    }
}
