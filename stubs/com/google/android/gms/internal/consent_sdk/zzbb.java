// Stand-in for the consent SDK's form loader (obfuscated as zzbb): gives a zzay when a form is available.
package com.google.android.gms.internal.consent_sdk;

import e.b.b.d.e_2;
import e.b.b.d.f_2;
import e.b.b.d.g_2;

public final class zzbb {
    public final zzd owner;

    public zzbb(zzd owner) {
        this.owner = owner;
    }

    public final void a(g_2 onLoaded, f_2 onFailed) {
        e_2 error = this.owner.nextLoadError;
        if (error != null) {
            this.owner.nextLoadError = null;
            onFailed.b(error);
            return;
        }
        if (!this.owner.information.d()) {
            onFailed.b(new e_2("No available form can be built."));
            return;
        }
        onLoaded.a(new zzay(this.owner));
    }
}
