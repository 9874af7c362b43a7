// Stand-in for the consent SDK's internal zzd, its per-application entry: the shared consent information and the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class zzd {
    /** Regions, numbered as the debug geography is: consent is required only in the EEA. */
    public static final int REGION_UNKNOWN = 0;
    public static final int REGION_EEA = 1;
    public static final int REGION_NOT_EEA = 2;

    private static zzd instance;

    public final Context application;
    public final zzj information = new zzj(this);
    public int region = REGION_UNKNOWN;
    public FormError nextLoadError;
    public FormError nextShowError;

    private zzd(Context application) {
        this.application = application;
    }

    /**
     * One object per application, so every activity shares the same consent status.
     */
    public static synchronized zzd a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new zzd(application);
        }
        return instance;
    }

    public final ConsentInformation b() {
        return this.information;
    }

    public final zzbb c() {
        return new zzbb(this);
    }

    /** For tests: the region this application is in. */
    public static void setRegion(Context context, int region) {
        a(context).region = region;
    }

    /** For tests: the next form load fails once with this message. */
    public static void failNextLoad(Context context, String message) {
        a(context).nextLoadError = new FormError(message);
    }

    /** For tests: the next form show fails once with this message. */
    public static void failNextShow(Context context, String message) {
        a(context).nextShowError = new FormError(message);
    }
}
