// Stand-in for the consent SDK's internal zzbb, its form loader: gives a zzay when a form is available.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zzbb {
    public final zzd owner;

    public zzbb(zzd owner) {
        this.owner = owner;
    }

    public final void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
            UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
        FormError error = this.owner.nextLoadError;
        if (error != null) {
            this.owner.nextLoadError = null;
            onFailed.onConsentFormLoadFailure(error);
            return;
        }
        if (!this.owner.information.isConsentFormAvailable()) {
            onFailed.onConsentFormLoadFailure(new FormError("No available form can be built."));
            return;
        }
        // The form is built here from the locally held status, with no request; the consent SDK
        // loads its form over the network.
        onLoaded.onConsentFormLoadSuccess(new zzay(this.owner));
    }
}
