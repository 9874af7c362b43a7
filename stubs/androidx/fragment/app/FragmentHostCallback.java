// Stand-in for AndroidX's FragmentHostCallback: mActivity is the hosting activity.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {
    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
    }
}
