// Stand-in for AndroidX's FragmentActivity (obfuscated as c.l.b.o), on the platform Activity.
package c.l.b;

import android.app.Activity;

public class o extends Activity {
}
