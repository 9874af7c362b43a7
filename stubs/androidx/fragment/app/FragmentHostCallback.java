// Stand-in for AndroidX's FragmentHostCallback (obfuscated as c.l.b.y): m is the hosting activity.
package c.l.b;

import android.app.Activity;

public final class y {
    public final Activity m;

    public y(Activity m) {
        this.m = m;
    }
}
