/*
 * Lazy initializer used by ConsentManager. invoke obtains the ConsentInformation for the stored
 * activity the first time getConsentInformation is called, and the Lazy holder reuses that object
 * after that.
 */
package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsentInformationFactory extends Lambda<ConsentInformation> implements Function0<ConsentInformation> {
    public final Activity activity;

    public ConsentInformationFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public ConsentInformation invoke() {
        return zzd.a(this.activity).b();
    }
}
