package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the consent information object for ConsentManager, obtained from the given activity.
 */
public final class ConsentInformationFactory extends Lambda<e.b.b.d.c_2> implements Function0<e.b.b.d.c_2> {
    public final Activity activity;

    public ConsentInformationFactory(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public e.b.b.d.c_2 invoke() {
        return zzd.a(this.activity).b();
    }
}
