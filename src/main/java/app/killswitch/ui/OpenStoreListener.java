/*
 * Click handler that opens a store page for the package in fragment.lastMessage, or for this app
 * when that is null. If the store page cannot be opened, it shows an offline dialog that can only
 * be closed with OK.
 */
package app.killswitch.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.dialog.DismissListener;

import br.com.ixvivia.toolkit.ToolkitUtils;
import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import com.fabricadeapps.biblialivretextusreceptus.R;

public final class OpenStoreListener implements View.OnClickListener {

  public final KillSwitchFragment fragment;

  public OpenStoreListener(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    KillSwitchFragment fragment = this.fragment;
    // getContext is null while the fragment is detached, and the click is then ignored.
    Context context = fragment.getContext();
    if (context != null) {
      // Open the new package if one is configured, otherwise this app
      String packageName = fragment.lastMessage;
      if (packageName == null) {
        packageName = context.getPackageName();
      }
      // Any exception is caught, including ActivityNotFoundException when nothing can open the
      // URI.
      try {
        context.startActivity(new Intent(Intent.ACTION_VIEW, ToolkitUtils.storePageUri(packageName)));
      } catch (Exception e) {
        // setCancelable(false) forces the user to press OK, and the shared listener does nothing
        // beyond the dismissal.
        new AlertDialog.Builder(context).setTitle(R.string.offline)
          .setMessage(R.string.check_internet_connection)
          .setPositiveButton(android.R.string.ok, DismissListener.instance).setCancelable(false).show();
      }
    }
  }
}
