// Stand-in for the ad SDK's main-thread handler (obfuscated as e.b.b.b.e.a.ld0).
package e.b.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public final class ld0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
