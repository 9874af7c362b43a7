// Stand-in for the ad SDK's flag registry: INITIALIZATION_ENABLED, whether initialisation is available, is on.
package com.google.android.gms.ads.internal.flags;

import android.content.Context;

public final class Flags {
    public static final Flag<Boolean> INITIALIZATION_ENABLED = new Flag<>(true);

    // The flags keep their defaults: there is no server to load others from.
    public static void initialize(Context context) {
    }
}
