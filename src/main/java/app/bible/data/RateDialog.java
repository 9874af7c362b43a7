/*
 * Shows a rate-this-app dialog and records the answer in the "fz_rta" preferences file: rating or
 * declining sets the rta_opt_out flag, while "later" or cancelling clears that file. The static
 * fields are shared by every caller in the process.
 */
package app.bible.data;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.util.Date;

public class RateDialog {
    public static Date installDate = new Date();

    public static int launchCount = 0;
    public static boolean dialogShown = false;

    public static Holder helper;

    /**
     * Mode 0 is MODE_PRIVATE. apply() writes in the background, so dialogShown records the opt-out
     * for this process at once.
     */
    public static void optOut(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("fz_rta", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rta_opt_out", true);
        editor.apply();
        dialogShown = true;
    }

    /**
     * Opens this app's store listing and opts out, as the dialog's "rate" button does.
     */
    public static void rate(Context context) {
        // If no app can handle the URL, startActivity throws before optOut runs, so no opt-out is
        // saved.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        optOut(context);
    }

    public static void show(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.fz_rta_title);
        builder.setMessage(R.string.fz_rta_message);
        builder.setPositiveButton(R.string.fz_rta_rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                rate(context);
            }
        });
        builder.setNeutralButton(R.string.fz_rta_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                optOut(context);
            }
        });
        builder.setNegativeButton(R.string.fz_rta_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Clearing removes the opt-out flag and every other key in the file, leaving no
                // recorded decision.
                SharedPreferences preferences = context.getSharedPreferences("fz_rta", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
            }
        });


        // Dismissing with back or an outside touch is treated the same as "later".
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg) {
                SharedPreferences preferences = context.getSharedPreferences("fz_rta", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    public static class Holder {

    }
}
