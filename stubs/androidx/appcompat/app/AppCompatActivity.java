// Stand-in for AndroidX's AppCompatActivity, on the platform Activity and its action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
