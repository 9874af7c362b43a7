// Stand-in for the ad SDK's init provider (obfuscated as e.b.b.b.e.a.s30): keeps the application context.
package e.b.b.b.e.a;

import android.content.Context;

public final class s30 {
    public static s30 a;

    public Context context;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
