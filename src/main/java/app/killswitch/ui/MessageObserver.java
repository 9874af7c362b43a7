package app.killswitch.ui;

import android.widget.TextView;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import c.o.p;

public final class MessageObserver implements p {

  public final KillSwitchFragment fragment;

  public MessageObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object o) {
    Integer textResId = (Integer) o;
    TextView textView = this.fragment.messageView;
    if (textView != null) {
      textView.setText(textResId.intValue());
    }
  }
}
