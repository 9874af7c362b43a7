/*
 * Click handler that finishes the activity hosting the kill-switch fragment. It does nothing when
 * the fragment has no host or the host has no activity.
 */
package app.killswitch.ui;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

public final class FinishClickListener implements View.OnClickListener {

  public final KillSwitchFragment fragment;

  public FinishClickListener(KillSwitchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    // mHost is null while the fragment is not attached; checking it first avoids dereferencing
    // null.
    FragmentHostCallback host = fragment.mHost;
    Activity activity;
    if (host == null) {
      activity = null;
    } else {
      activity = (FragmentActivity) host.mActivity;
    }
    if (activity != null) {
      activity.finish();
    }
  }
}
