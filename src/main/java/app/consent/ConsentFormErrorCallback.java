/*
 * Failure listener for consent form loading, registered by
 * ConsentManager.requestConsentInfoUpdate. It logs the error message under the Consent tag and
 * still reports the current consent result, so the caller's callback runs even when the form
 * cannot be loaded.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormErrorCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentManager consentManager;
    public final Function1 onConsent;

    public ConsentFormErrorCallback(Function1 onConsent, ConsentManager consentManager) {
        this.onConsent = onConsent;
        this.consentManager = consentManager;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Intrinsics.checkNotNullParameter(this.onConsent, "$onConsent");
        Intrinsics.checkNotNullParameter(this.consentManager, "this$0");
        Log.d("Consent", Intrinsics.stringPlus("loadConsentForm.error: ", formError.getMessage()));
        this.onConsent.invoke(this.consentManager.isConsentSatisfied());
    }
}
