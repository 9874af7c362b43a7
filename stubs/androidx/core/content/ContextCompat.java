// Stand-in for AndroidX core's ContextCompat (obfuscated as c.i.c.a): colour lookup.
package c.i.c;

import android.content.Context;

public final class a {
    private a() {
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
