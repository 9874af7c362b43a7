/*
 * Shows or hides the fragment's laterButton from each Boolean it receives; false uses GONE, so the
 * hidden button takes no layout space. Nothing happens while laterButton is null.
 */
package app.killswitch.ui;

import android.view.View;
import android.widget.Button;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import androidx.lifecycle.Observer;

public final class ButtonVisibilityObserver implements Observer {

  public final KillSwitchFragment fragment;

  public ButtonVisibilityObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Boolean visible = (Boolean) o;
    // Unboxes the value, so a null would throw NullPointerException here.
    if (visible) {
      Button button = this.fragment.laterButton;
      if (button != null) {
        button.setVisibility(View.VISIBLE);
      }
    } else {
      Button button = this.fragment.laterButton;
      if (button != null) {
        button.setVisibility(View.GONE);
      }
    }
  }
}
