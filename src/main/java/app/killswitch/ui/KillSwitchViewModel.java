/*
 * Builds the kill-switch screen's content once, in the constructor, from the remote config's
 * kill-switch section. When a new package name is configured, it offers to install that package;
 * otherwise it offers an update of this app. The results sit in LiveData fields for the fragment's
 * observers. Later config changes are not picked up, because the config is read only once.
 */
package app.killswitch.ui;

import app.remoteconfig.RemoteConfigManager;

import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigKillSwitch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fabricadeapps.biblialivretextusreceptus.R;

import kotlin.Unit;

public final class KillSwitchViewModel extends ViewModel {

  //****************************************************************************************************
  //* Class Variables
  //****************************************************************************************************

  //None.

  //****************************************************************************************************
  //* Public Variables
  //****************************************************************************************************
  public final MutableLiveData<Integer> titleResId = new MutableLiveData<>();

  //Message.
  public final MutableLiveData<Integer> messageResId = new MutableLiveData<>();

  //Button text.
  public final MutableLiveData<Integer> buttonTextResId = new MutableLiveData<>();

  //Button visibility.
  public final MutableLiveData<Boolean> buttonVisible = new MutableLiveData<>();


  /**
   * Holds the configured package name, or null in the update case.
   */
  public final MutableLiveData<String> newPackage = new MutableLiveData<>();


  //****************************************************************************************************
  //* Private Variables
  //****************************************************************************************************
  //None.

  //****************************************************************************************************
  //* Constructor
  //****************************************************************************************************
  public KillSwitchViewModel() {
    // RemoteConfigManager.instance must be set before this runs, or this line throws
    // NullPointerException.
    RemoteConfigKillSwitch killSwitchConfig = RemoteConfigManager.instance.killSwitch;

    Unit safe;
    String newPackageName = killSwitchConfig.getNewPackage();

    // safe is non-null exactly when a package name exists; both blocks test the same value, so
    // only one of them runs.
    safe = newPackageName == null ? null : Unit.INSTANCE;
    if (safe != null) {
      // setValue must run on the main thread, so the view model has to be constructed there.
      this.titleResId.setValue(R.string.app_deprecated);
      this.messageResId.setValue(R.string.app_deprecated_text);
      this.buttonTextResId.setValue(R.string.install);
      this.newPackage.setValue(newPackageName);
    }
    if (safe == null) {
      this.titleResId.setValue(R.string.update_available);
      this.messageResId.setValue(R.string.update_available_text);
      this.buttonTextResId.setValue(R.string.update);
      this.newPackage.setValue(null);
    }

    // Inverted flag: isLimitedDate true gives false, so observers hide the button.
    this.buttonVisible.setValue(!killSwitchConfig.isLimitedDate());
  }

}
