package app.killswitch.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import c.l.b.o;
import c.l.b.y;

public final class FinishClickListener implements View.OnClickListener {

  public final KillSwitchFragment fragment;

  public FinishClickListener(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    y host = fragment.F;
    Activity activity;
    if (host == null) {
      activity = null;
    } else {
      activity = (o) host.m;
    }
    if (activity != null) {
      activity.finish();
    }
  }
}
