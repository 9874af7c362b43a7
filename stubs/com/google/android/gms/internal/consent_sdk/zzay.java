// Stand-in for the consent SDK's internal zzay, its ConsentForm implementation: showing it obtains consent.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class zzay implements ConsentForm {
    public final zzd owner;

    public zzay(zzd owner) {
        this.owner = owner;
    }

    @Override
    public final void show(Activity activity, ConsentForm.OnConsentFormDismissedListener onDismissed) {
        FormError error = this.owner.nextShowError;
        if (error != null) {
            this.owner.nextShowError = null;
            onDismissed.onConsentFormDismissed(error);
            return;
        }
        // No form is displayed in this stub; consent counts as obtained at once.
        this.owner.information.obtained();
        onDismissed.onConsentFormDismissed(null);
    }
}
