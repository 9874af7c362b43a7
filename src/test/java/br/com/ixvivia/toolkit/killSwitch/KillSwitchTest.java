/*
 * Robolectric tests of the screen that remote config opens at app start. Each test puts a
 * RemoteConfigKillSwitch into the shared RemoteConfigManager instance, starts the app, and checks
 * the texts, buttons and store intents of KillSwitchActivity. The @Before method clears
 * KillSwitch.launched so that each test starts as a new process would. The @After method puts back
 * a config built with no arguments, so one test's config never leaks into the next through the
 * singleton.
 */
package br.com.ixvivia.toolkit.killSwitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.bible.data.RateDialog;
import app.lib.modules.killswitch.helper.KillSwitch;
import app.remoteconfig.RemoteConfigManager;

import br.com.ixvivia.biblia.AppStart;
import br.com.ixvivia.biblia.LivrosActivity;
import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigKillSwitch;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class KillSwitchTest {
    /**
     * Store page prefix; the update button's intent data must be this followed by a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void freshProcess() {
        KillSwitch.launched = false;
        RateDialog.dialogShown = true;
    }

    @After
    public void switchOff() {
        RemoteConfigManager.instance.killSwitch = new RemoteConfigKillSwitch();
    }

    /**
     * Sets the config first, then starts the app and passes the started activity to AppStart.open
     * with the KillSwitchActivity class.
     */
    private static KillSwitchActivity open(RemoteConfigKillSwitch config) {
        RemoteConfigManager.instance.killSwitch = config;
        return AppStart.open(AppStart.start(), KillSwitchActivity.class);
    }

    private static String text(KillSwitchActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newPackageShowsDeprecatedTextsOncePerProcess() {
        // With 102 and every other value null, starting the app opens no other activity.
        RemoteConfigManager.instance.killSwitch = new RemoteConfigKillSwitch(102, null, null, null);
        assertNull(shadowOf(AppStart.start()).getNextStartedActivity());

        // A package name in the config selects the deprecated texts, and the update button opens
        // that package's store page rather than this app's.
        KillSwitchActivity activity = open(new RemoteConfigKillSwitch(103, "com.example.nova", null, null));
        assertEquals("Aplicativo descontinuado", text(activity, R.id.title));
        assertEquals(activity.getString(R.string.app_deprecated_text), text(activity, R.id.message));
        assertEquals("Instalar", text(activity, R.id.update));
        activity.findViewById(R.id.update).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.example.nova", store.getDataString());

        // Back does not close this screen; only the later button, visible in this case, finishes
        // it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        View later = activity.findViewById(R.id.later);
        assertEquals(View.VISIBLE, later.getVisibility());
        later.performClick();
        assertTrue(activity.isFinishing());

        // KillSwitch.launched is not reset here, so a second start in the same process must open
        // nothing.
        LivrosActivity again = AppStart.start();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void updateTextsLimitDateAndOffline() {
        // With no package and Date(0) as the date, the update texts show and the later button is
        // gone, so only the update button is offered.
        KillSwitchActivity activity = open(new RemoteConfigKillSwitch(200, null, new Date(0), null));
        assertEquals("Atualização disponível", text(activity, R.id.title));
        assertEquals(activity.getString(R.string.update_available_text), text(activity, R.id.message));
        assertEquals("Atualizar", text(activity, R.id.update));
        assertEquals(View.GONE, activity.findViewById(R.id.later).getVisibility());
        activity.findViewById(R.id.update).performClick();
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        // checkActivities(true) makes Robolectric fail a start whose intent no installed activity
        // resolves, as the store page here; the test expects that failure to show an alert titled
        // Sem conexão.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.update).performClick();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offline.isShowing());
        assertEquals("Sem conexão", shadowOf(offline).getTitle().toString());
    }
}
