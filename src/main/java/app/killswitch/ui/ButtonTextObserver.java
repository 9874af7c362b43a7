/*
 * LiveData observer that sets the fragment's update button text to each string resource id it
 * receives, doing nothing while updateButton is null.
 */
package app.killswitch.ui;

import android.widget.Button;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import androidx.lifecycle.Observer;

public final class ButtonTextObserver implements Observer {

  public final KillSwitchFragment fragment;

  public ButtonTextObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Integer textResId = (Integer) o;
    Button button = this.fragment.updateButton;
    if (button != null) {
      button.setText(textResId.intValue());
    }
  }
}
