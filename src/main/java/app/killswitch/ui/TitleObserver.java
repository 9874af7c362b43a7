/*
 * LiveData observer that sets the fragment's title text to each string resource id it receives,
 * doing nothing while titleView is null.
 */
package app.killswitch.ui;

import android.widget.TextView;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import androidx.lifecycle.Observer;

public final class TitleObserver implements Observer {

  public final KillSwitchFragment fragment;

  public TitleObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Integer textResId = (Integer) o;
    TextView textView = this.fragment.titleView;
    if (textView != null) {
      textView.setText(textResId.intValue());
    }
  }
}
