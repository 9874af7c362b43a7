package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzd;

/**
 * Supplies the consent information object for ConsentManager, obtained from the given activity.
 */
public final class ConsentInformationFactory extends g.j.b.e_2 implements g.j.a.a<e.b.b.d.c_2> {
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
