// Stand-in for the ad SDK's logging helper (obfuscated as e.b.b.b.a.v.a), with the tasks library's forResult (n).
package e.b.b.b.a.v;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void I3(String message) {
        Log.i("Ads", message);
    }

    public static void j4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void P3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void t4(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
