// Stand-in for the consent SDK's ConsentForm implementation (obfuscated as zzay): showing it obtains consent.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import e.b.b.d.b_2;
import e.b.b.d.e_2;

public final class zzay implements b_2 {
    public final zzd owner;

    public zzay(zzd owner) {
        this.owner = owner;
    }

    public final void a(Activity activity, b_2.a onDismissed) {
        e_2 error = this.owner.nextShowError;
        if (error != null) {
            this.owner.nextShowError = null;
            onDismissed.a(error);
            return;
        }
        this.owner.information.obtained();
        onDismissed.a(null);
    }
}
