package app.consent;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormErrorCallback implements e.b.b.d.f_2 {
    public final ConsentManager consentManager;
    public final Function1 onConsent;

    public ConsentFormErrorCallback(Function1 onConsent, ConsentManager consentManager) {
        this.onConsent = onConsent;
        this.consentManager = consentManager;
    }

    /**
     * A loading failure is logged, and the caller still receives the current consent result, so
     * this path does not leave it waiting.
     */
    @Override
    public final void b(e.b.b.d.e_2 formError) {
        Intrinsics.checkNotNullParameter(this.onConsent, "$onConsent");
        Intrinsics.checkNotNullParameter(this.consentManager, "this$0");
        Log.d("Consent", Intrinsics.stringPlus("loadConsentForm.error: ", formError.a));
        this.onConsent.invoke(this.consentManager.isConsentSatisfied());
    }
}
