/*
 * Drives ads through the app's screens under Robolectric. resetAds puts the shared static state
 * back before each test: AdsManager's config, flag and count, the reader view count, the
 * kill-switch flag, the mobile ads settings singleton and the remote "ads" setting. The tests
 * start LivrosActivity and check the SDK set-up, the banner's unit id, size and place, and
 * interstitials up to the session maximum. They also cover pausing and destroying, ads staying off
 * when disabled or too soon after install, and the privacy-options item as consent is revoked and
 * asked again.
 */
package br.com.ixvivia.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;

import app.ads.admob.AdsManager;
import app.lib.modules.killswitch.helper.KillSwitch;
import app.remoteconfig.RemoteConfigManager;
import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigAds;

import com.fabricadeapps.biblialivretextusreceptus.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Ads not yet up (the SDK stand-in uninitialised), the remote "ads" setting as given, and no
     * kill-switch screen in the way.
     */
    public static void resetAds(boolean enabled, int delayMinutes, int maxInterstitials) {
        // These fields are static and outlive a test, so leaving any of them set would carry one
        // test's ads into the next.
        AdsManager.config = null;
        AdsManager.initialized = false;
        AdsManager.interstitialCount = 0;
        LivrosActivity.viewCount = 0;
        KillSwitch.launched = true;
        // The SDK singleton goes back to never initialised, with no client, request configuration
        // or waiting listeners, so each test sees initialisation happen anew.
        MobileAdsSettingManager sdk = MobileAdsSettingManager.getInstance();
        sdk.isInitializing = false;
        sdk.isInitialized = false;
        sdk.client = null;
        sdk.requestConfiguration = null;
        sdk.pendingListeners.clear();
        // The last two arguments become the banner and interstitial unit ids that the tests look
        // for.
        RemoteConfigManager.instance.ads = new RemoteConfigAds(enabled, delayMinutes, maxInterstitials, "banner-id", "interstitial-id");
    }

    @Test
    public void startInitialisesAdsWithBannerAndInterstitial() {
        resetAds(true, 0, 2);
        LivrosActivity livros = AppStart.start();

        assertTrue(AdsManager.initialized);
        // Initialisation mutes the ads and puts three test device ids into the request
        // configuration.
        assertTrue(MobileAdsSettingManager.getInstance().client.muted);
        assertEquals(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "08A86FCE64670471DDCD4609B7D91BBB",
                "9C992987C73CC30B574EC391AE7A17A8"), MobileAdsSettingManager.getInstance().requestConfiguration.testDeviceIds);
        AdView banner = livros.adController.adView;
        // The banner is the container's first child, because loadBanner removes every view before
        // adding it.
        assertSame(banner, livros.adContainer.getChildAt(0));
        assertEquals("banner-id", banner.adUnitId);
        // ADAPTIVE, from the container's 320 dp: 320 x 50
        assertTrue(banner.adSize.isAdaptive);
        assertEquals(320, banner.adSize.width);
        assertEquals(50, banner.adSize.height);
        assertNotNull(banner.delegate.remoteBanner);
        // Laid out, the rows show above a banner as high as its ad
        ListView list = livros.findViewById(R.id.favoritos_lista);
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        // The banner's height in pixels is 50 dp times the display density, rounded.
        assertEquals(Math.round(50 * livros.getResources().getDisplayMetrics().density), banner.getHeight());
        // An interstitial is already loaded under the remote id, but the count shows none has been
        // shown.
        assertEquals("interstitial-id", livros.adController.interstitialAd.adUnitId);
        assertEquals(0, AdsManager.interstitialCount);
    }

    @Test
    public void onceAdsAreUpScreensShowBannersAndInterstitialsUpToTheMaximum() {
        resetAds(true, 0, 2);
        LivrosActivity first = AppStart.start();
        ListView list = first.findViewById(R.id.favoritos_lista);
        // Opening the chapters screen from the first book's row gives that screen a banner too.
        shadowOf(list).performItemClick(0);
        CapitulosActivity chapters = AppStart.open(first, CapitulosActivity.class);
        assertNotNull(chapters.adController.adView.delegate.remoteBanner);

        // A book list created now shows its banner and an interstitial at once, and loads the next
        ActivityController<LivrosActivity> controller = Robolectric.buildActivity(LivrosActivity.class).setup();
        AppStart.idle(0);
        LivrosActivity livros = controller.get();
        AdView banner = livros.adController.adView;
        assertSame(banner, livros.adContainer.getChildAt(0));
        assertNotNull(banner.delegate.remoteBanner);
        assertEquals(1, AdsManager.interstitialCount);
        assertNotNull(livros.adController.interstitialAd);

        // Pausing and resuming the screen pauses and resumes its banner, and the resume shows no
        // interstitial while viewCount is 0.
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        assertEquals("no reader shown yet", 1, AdsManager.interstitialCount);

        // Once viewCount is 1, each resume tries to show an interstitial.
        LivrosActivity.viewCount = 1;
        // An ad that fails to show is dropped and the next one loaded, which then shows
        InterstitialAd failing = livros.adController.interstitialAd;
        // With shown set, this ad fails to show: the count stays at 1 and a fresh ad replaces it.
        failing.shown = true;
        controller.pause().resume();
        assertEquals(1, AdsManager.interstitialCount);
        assertNotSame(failing, livros.adController.interstitialAd);
        controller.pause().resume();
        assertEquals(2, AdsManager.interstitialCount);
        controller.pause().resume();
        // On the third resume interstitialCount already equals the maximum of 2, so the count <
        // max check in showInterstitial blocks it.
        assertEquals("the maximum reached", 2, AdsManager.interstitialCount);

        controller.pause().stop().destroy();
        // Destroying the screen also destroys the banner's remote part.
        assertTrue(banner.delegate.remoteBanner.destroyed);
    }

    @Test
    public void adsDisabledOrWithinThePostInstallDelayStayOff() throws Exception {
        // With the setting disabled the SDK gets no client, and no banner is added to the
        // container.
        resetAds(false, 0, 1);
        LivrosActivity livros = AppStart.start();
        assertFalse(AdsManager.initialized);
        assertNull(MobileAdsSettingManager.getInstance().client);
        assertEquals(0, livros.adContainer.getChildCount());

        resetAds(true, 60, 1);
        Application app = RuntimeEnvironment.getApplication();
        // A first install time of now puts the app inside the 60-minute post-install delay, so ads
        // stay off even though they are enabled.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        Robolectric.buildActivity(LivrosActivity.class).setup();
        AppStart.idle(0);
        assertFalse(AdsManager.initialized);
        assertNull(MobileAdsSettingManager.getInstance().client);
    }

    @Test
    public void privacyOptionsShowForStatuses2And3AndRevokingAsksAgainThenReloads() {
        resetAds(true, 0, 1);
        Application app = RuntimeEnvironment.getApplication();
        // In the EEA region the form is needed; it ends at status 3 and the privacy-options item
        // is visible.
        zzd.setRegion(app, zzd.REGION_EEA);
        LivrosActivity livros = AppStart.start();
        assertEquals(3, zzd.a(app).b().getConsentStatus());
        assertTrue(AdsManager.initialized);
        assertTrue(consentItemVisible(livros));

        // The form fails to load: ads stay paused, consent is required again
        zzd.failNextLoad(app, "offline");
        revoke(livros);
        // Revoking paused the banner, and because the form failed to load nothing resumed it; the
        // status falls back to 2.
        assertTrue(livros.adController.adView.paused);
        assertEquals(2, zzd.a(app).b().getConsentStatus());
        assertTrue(consentItemVisible(livros));

        // Consent given through the form: ads reloaded
        livros.adController.interstitialAd = null;
        // interstitialAd was cleared just before, so the non-null check below shows that reloadAds
        // loaded a new one.
        revoke(livros);
        assertEquals(3, zzd.a(app).b().getConsentStatus());
        assertFalse(livros.adController.adView.paused);
        assertNotNull(livros.adController.interstitialAd);

        // Outside the EEA revoking ends at status 1, and the item is hidden, since it shows only
        // for statuses 2 and 3.
        zzd.setRegion(app, zzd.REGION_NOT_EEA);
        revoke(livros);
        assertEquals(1, zzd.a(app).b().getConsentStatus());
        assertFalse(consentItemVisible(livros));
    }

    /**
     * Picks the consent menu item, answers the dialog with its negative button, then lets pending
     * work run.
     */
    private static void revoke(LivrosActivity livros) {
        shadowOf(livros).clickMenuItem(R.id.action_consent);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.idle(0);
    }

    /**
     * Builds a throwaway menu through the screen's own create and prepare callbacks to read the
     * consent item's visibility.
     */
    private static boolean consentItemVisible(LivrosActivity livros) {
        Menu menu = new PopupMenu(livros, livros.adContainer).getMenu();
        livros.onCreateOptionsMenu(menu);
        livros.onPrepareOptionsMenu(menu);
        return menu.findItem(R.id.action_consent).isVisible();
    }
}
