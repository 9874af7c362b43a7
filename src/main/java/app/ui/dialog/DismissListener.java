/*
 * Shared no-op listener for dialog buttons; AlertDialog already dismisses itself when a button is
 * pressed, so passing this instance gives a plain dismiss.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

  public static final DismissListener instance = new DismissListener();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    //Nothing to do here.
  }
}
