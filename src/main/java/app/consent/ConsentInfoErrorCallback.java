/*
 * Failure listener for the consent information update started by ConsentManager.requestConsent. It
 * logs the error under the Consent tag and then reports whether consent is satisfied, judged from
 * the status already held, so onConsentResult is invoked on this path as well.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentManager consentManager;
    public final Function1 onConsentResult;

    public ConsentInfoErrorCallback(Function1 onConsentResult, ConsentManager consentManager) {
        this.onConsentResult = onConsentResult;
        this.consentManager = consentManager;
    }

    public final void onConsentInfoUpdateFailure(FormError formError) {
        Intrinsics.checkNotNullParameter(this.onConsentResult, "$onConsentResult");
        Intrinsics.checkNotNullParameter(this.consentManager, "this$0");
        Log.d("Consent", Intrinsics.stringPlus("requestConsentInfoUpdate.error: ", formError.getMessage()));
        this.onConsentResult.invoke(this.consentManager.isConsentSatisfied());
    }
}
