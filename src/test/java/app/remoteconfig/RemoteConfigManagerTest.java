/*
 * Checks the "ads" and "kill_switch" settings that RemoteConfigManager parses. First it uses the
 * defaults alone, then JSON values put into the Firebase Remote Config fetch handler's server map
 * before the manager is built.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    private static final String BANNER = "ca-app-pub-3940256099942544/6300978111";
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reaches the fetch handler of the default Remote Config instance; a RemoteConfigManager built
     * afterwards reads the values put here in place of the defaults.
     */
    private static Map<String, String> server() {
        return FirebaseApp.getInstance().componentRuntime.get(RemoteConfigComponent.class).getDefault().fetchHandler.serverValues;
    }

    @Test
    public void defaultsFromTheXml() {
        RemoteConfigManager manager = new RemoteConfigManager();
        assertTrue(manager.ads.isEnabled());
        assertEquals(1, manager.ads.getMaxOfInterstitialPerSession());
        assertEquals(BANNER, manager.ads.getBannerAdId());
        assertEquals("ca-app-pub-3940256099942544/1033173712", manager.ads.getInterstitialAdId());
        // The default kill switch is off, and a key with no value reads as an empty string.
        assertFalse(manager.killSwitch.isEnabled(app));
        assertEquals("", manager.getString("unknown_key"));
    }

    @Test
    public void fetchedValuesReplaceTheDefaults() {
        server().put("ads", "{\"is_enabled\":false,\"banner_ad_id\":\"banner-2\",\"post_install_delay_minutes\":30}");
        server().put("kill_switch", "{\"version_code\":103,\"new_package\":\"com.example.nova\",\"limit_date\":\"2001-02-03\"}");
        RemoteConfigManager manager = new RemoteConfigManager();
        assertFalse(manager.ads.isEnabled());
        assertEquals("banner-2", manager.ads.getBannerAdId());
        assertEquals(30, manager.ads.getPostInstallDelayMinutes());
        // Version code 103 covers the installed version, so the switch applies; the limit date
        // given is already past, so isLimitedDate is true.
        assertTrue(manager.killSwitch.isEnabled(app));
        assertEquals("com.example.nova", manager.killSwitch.getNewPackage());
        assertTrue(manager.killSwitch.isLimitedDate());
    }
}
