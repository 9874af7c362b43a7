/*
 * Runs the startup steps and then hands off to LivrosActivity. onCreate sets the version label and
 * may turn on the help bar preference once the app is 5 or more days old. It loads the rate dialog
 * counters from the "fz_rta" preferences into RateDialog's static fields and starts
 * DatabaseCopyTask with itself as the listener. onComplete either reports a failed copy and
 * finishes, or posts a LaunchFinishTask for LivrosActivity after 200 ms.
 */
package br.com.ixvivia.biblia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.bible.LaunchFinishTask;
import app.bible.data.RateDialog;
import app.bible.data.SharedPrefs;
import app.task.DatabaseCopyTask;

import java.util.Date;

public class MainActivity extends Activity implements DatabaseCopyTask.CopyListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ((TextView)findViewById(R.id.versao)).setText("v1.0.0");

        // Migração CONFIG_EXIBIR_BARRA_AJUDA
        try {
            // Runs only while the flag is false; once it is set true, this check is skipped on
            // later launches.
            if(!new SharedPrefs(this).preferences.getBoolean("CONFIG_EXIBIR_BARRA_AJUDA", false)) {
                long installDate;

                try {
                    installDate = getPackageManager().getPackageInfo(this.getPackageName(), 0).firstInstallTime;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();

                    // An install time of 0 makes the day count very large, so the flag is turned
                    // on.
                    installDate = 0;
                }


                // Long division truncates before Math.round, so 4.9 days counts as 4; exactly
                // 432,000,000 ms gives 5.
                long qtdDiasInstall = Math.round((System
                        .currentTimeMillis() - installDate) / 1000 / 60 / 60 / 24);

                if(qtdDiasInstall >= 5) {
                    new SharedPrefs(this).preferences.edit().putBoolean("CONFIG_EXIBIR_BARRA_AJUDA", true).apply();
                }
            }
        } catch (Exception e) {
        }

        // Inicializa o rateHelper
        RateDialog.helper = new RateDialog.Holder();

        SharedPreferences prefs = this.getSharedPreferences("fz_rta", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Opted-out users skip the counters, and RateDialog's fields are not set on that launch.
        if (!prefs.getBoolean("rta_opt_out", false)) {
            if (prefs.getLong("fz_rta_last_date", 0) == 0) {
                // Written only on the first counted launch, so it keeps the earliest date used by
                // the 7-day check.
                editor.putLong("fz_rta_last_date", new Date().getTime());
            }

            Integer launchCount = prefs.getInt("fz_rta_launch_times", 0);

            editor.putInt("fz_rta_launch_times", launchCount + 1);

            editor.apply();

            // apply updates the in-memory preferences at once, so these reads already see the date
            // and the incremented launch count.
            RateDialog.installDate = new Date(prefs.getLong("fz_rta_last_date", 0));
            RateDialog.launchCount = prefs.getInt("fz_rta_launch_times", 0);
            RateDialog.dialogShown = prefs.getBoolean("rta_opt_out", false);
        }

        new DatabaseCopyTask(this).execute();
    }

    // <editor-fold desc="Override">
    @Override
    public void onComplete(Boolean completed) {
        // Without the database there is nothing to read: say so and close.
        if (!completed) {
            Toast.makeText(this, R.string.erro_banco, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        Intent intent = new Intent(getApplicationContext(), LivrosActivity.class);

        // LaunchFinishTask runs 200 ms later on the main thread with the prepared Intent.
        new Handler().postDelayed(
                new LaunchFinishTask(MainActivity.this, intent),
                200
        );
    }

    // </editor-fold>

}
