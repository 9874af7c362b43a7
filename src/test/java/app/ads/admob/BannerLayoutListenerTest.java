/*
 * Checks the ad size that BannerLayoutListener gives a banner. The helper lays out a FrameLayout
 * of a chosen width, runs one layout pass of the listener by hand and returns the size set on the
 * manager's AdView.
 */
package app.ads.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerLayoutListenerTest {

    private static AdSize size(Activity activity, AdSizeType type, int containerWidth) {
        AdsManager manager = new AdsManager(activity);
        manager.adView = new AdView(activity);
        FrameLayout container = new FrameLayout(activity);
        container.layout(0, 0, containerWidth, 50);
        new BannerLayoutListener(manager, type, container, activity).onGlobalLayout();
        return manager.adView.adSize;
    }

    @Test
    public void bannerIsFixedAndAdaptiveFollowsTheContainerOrTheScreenWidth() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(AdSize.BANNER, size(activity, AdSizeType.BANNER, 480));

        // An adaptive banner takes the container's measured width, 480, with a height of 68. A
        // container of width 0 makes it fall back to the screen width in pixels, with a height of
        // 50.
        AdSize measured = size(activity, AdSizeType.ADAPTIVE, 480);
        assertEquals(480, measured.width);
        assertEquals(68, measured.height);
        AdSize unmeasured = size(activity, AdSizeType.ADAPTIVE, 0);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, unmeasured.width);
        assertEquals(50, unmeasured.height);
    }
}
