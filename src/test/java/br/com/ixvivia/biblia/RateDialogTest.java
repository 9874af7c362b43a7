package br.com.ixvivia.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import app.bible.data.RateDialog;
import app.remoteconfig.RemoteConfigManager;

import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigKillSwitch;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

/**
 * Tests when the rating prompt appears: it reads a launch count, a first-launch date and an
 * opt-out flag from the "fz_rta" preferences, and keeps dialogShown, launchCount and installDate
 * in static fields. Statics outlive a single test in the same JVM, so they are reset before each
 * test to act like a new process. Each AppStart.start counts as one launch.
 */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("fz_rta", Context.MODE_PRIVATE);

    @Before
    public void freshProcess() {
        // Fresh static state; the kill switch is replaced with a new default one for each test.
        RateDialog.dialogShown = false;
        RateDialog.launchCount = 0;
        RateDialog.installDate = new Date();
        RemoteConfigManager.instance.killSwitch = new RemoteConfigKillSwitch();
    }

    /**
     * Counts every dialog shown during the test, so a prompt shows up as a rise in this number.
     */
    private static int dialogs() {
        return ShadowDialog.getShownDialogs().size();
    }

    private static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Runs the main looper so the button's follow-up work, such as starting the store, happens
        // before the checks.
        AppStart.idle(0);
    }

    @Test
    public void showsAtTheTenthLaunchAndLaterStartsCountingAgain() {
        // With 8 stored, the next start is the ninth launch and shows nothing; the one after is
        // the tenth and prompts.
        prefs.edit().putInt("fz_rta_launch_times", 8).apply();
        AppStart.start();
        assertEquals(0, dialogs());

        AppStart.start();
        assertEquals(1, dialogs());
        assertEquals("Avalie o aplicativo",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        click(DialogInterface.BUTTON_NEGATIVE);
        // The negative button clears all the rating preferences, so counting starts over: the next
        // start is launch 1 and shows no prompt.
        assertTrue(prefs.getAll().isEmpty());
        AppStart.start();
        assertEquals(1, RateDialog.launchCount);
        assertEquals(1, dialogs());
    }

    @Test
    public void rateAndNoOptOutForGood() {
        // Seven days after the first launch, whatever the count.
        prefs.edit().putLong("fz_rta_last_date", new Date().getTime() - 8 * 86400000L).apply();
        // A first-launch date eight days back prompts on the very first start.
        LivrosActivity livros = AppStart.start();
        assertEquals(1, dialogs());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(livros).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + livros.getPackageName(),
                store.getDataString());
        // Rating opens the store page and sets the opt-out flag.
        assertTrue(prefs.getBoolean("rta_opt_out", false));
        // Launched again in the same process: no prompt.
        AppStart.start();
        assertEquals(1, dialogs());

        // Cleared preferences with 9 launches make the next start the tenth, which prompts again.
        prefs.edit().clear().putInt("fz_rta_launch_times", 9).apply();
        livros = AppStart.start();
        assertEquals(2, dialogs());
        click(DialogInterface.BUTTON_NEUTRAL);
        // The neutral button starts nothing but also sets the opt-out flag, so the following start
        // does not prompt.
        assertNull(shadowOf(livros).getNextStartedActivity());
        assertTrue(prefs.getBoolean("rta_opt_out", false));
        livros = AppStart.start();
        assertEquals(2, dialogs());

        shadowOf(livros).clickMenuItem(R.id.menu_avaliar);
        // The rate menu item opens the same store page whatever the opt-out flag says.
        assertEquals(store.getDataString(), shadowOf(livros).getNextStartedActivity().getDataString());
    }
}
