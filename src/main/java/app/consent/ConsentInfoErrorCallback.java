package app.consent;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoErrorCallback implements e.b.b.d.c_2.a {
    public final ConsentManager consentManager;
    public final Function1 onConsentResult;

    public ConsentInfoErrorCallback(Function1 onConsentResult, ConsentManager consentManager) {
        this.onConsentResult = onConsentResult;
        this.consentManager = consentManager;
    }

    /**
     * A failed update is only logged. The caller still receives the stored consent result, which
     * may predate this request.
     */
    public final void a(e.b.b.d.e_2 formError) {
        Intrinsics.checkNotNullParameter(this.onConsentResult, "$onConsentResult");
        Intrinsics.checkNotNullParameter(this.consentManager, "this$0");
        Log.d("Consent", Intrinsics.stringPlus("requestConsentInfoUpdate.error: ", formError.a));
        this.onConsentResult.invoke(this.consentManager.isConsentSatisfied());
    }
}
