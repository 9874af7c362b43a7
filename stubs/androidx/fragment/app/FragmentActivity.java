// Stand-in for AndroidX's FragmentActivity, on the platform Activity.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
