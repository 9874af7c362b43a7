/*
 * Copies each String it receives into fragment.lastMessage, which OpenStoreListener reads as the
 * target package; null there means this app.
 */
package app.killswitch.ui;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import androidx.lifecycle.Observer;

public final class PackageNameObserver implements Observer {

  public final KillSwitchFragment fragment;

  public PackageNameObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    this.fragment.lastMessage = (String) o;
  }
}
