/*
 * Wraps the app's default SharedPreferences, through which SettingsStore does all its reads and
 * writes.
 */
package app.bible.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefs {

  public SharedPreferences preferences;

  public SharedPrefs(Context context) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

}
