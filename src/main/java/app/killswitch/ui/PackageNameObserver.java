package app.killswitch.ui;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import c.o.p;

public final class PackageNameObserver implements p {

  public final KillSwitchFragment fragment;

  public PackageNameObserver(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a(Object o) {
    this.fragment.lastMessage = (String) o;
  }
}
