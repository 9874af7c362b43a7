// Stand-in for the ad SDK's flag registry (obfuscated as e.b.b.b.e.a.st): j3, whether initialisation is available, is on.
package e.b.b.b.e.a;

import android.content.Context;

public final class st {
    public static final jt<Boolean> j3 = new jt<>(true);

    // The flags keep their defaults: there is no server to load others from.
    public static void a(Context context) {
    }
}
