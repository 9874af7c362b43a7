package app.killswitch.ui;

import android.widget.Button;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import c.o.p;

public final class ButtonTextObserver implements p {

  public final KillSwitchFragment fragment;

  public ButtonTextObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object o) {
    Integer textResId = (Integer) o;
    Button button = this.fragment.updateButton;
    if (button != null) {
      button.setText(textResId.intValue());
    }
  }
}
