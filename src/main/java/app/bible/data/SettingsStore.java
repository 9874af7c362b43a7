/*
 * Reads reader settings from the default shared preferences: font size and night mode. It applies
 * the matching background to an activity's content view and saves the back-stack string.
 */
package app.bible.data;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.fabricadeapps.biblialivretextusreceptus.R;

public class SettingsStore {

  public SharedPrefs prefs;
  public Context context;

  public SettingsStore(Context context) {
    prefs = new SharedPrefs(context);
    this.context = context;
  }

  /**
   * Gives the screen's content the night or the light background, as the reader does.
   */
  public void applyTheme() {
    // context must be an Activity, otherwise this cast throws ClassCastException.
    View background = ((Activity) context).findViewById(android.R.id.content);
    if (isNightMode()) {
      background.setBackgroundColor(0xFF444444);
    } else {
      background.setBackgroundResource(R.color.fundo_claro);
    }
  }

  public int getFontSize(){
    // 20 when the user has never set a size.
    return prefs.preferences.getInt("font_size", 20);
  }

  public Boolean isNightMode(){
    String pref = prefs.preferences.getString("modo", "");
    // A missing or empty "modo" counts as "normal"; only the exact value "noturno" returns true.
    return (pref == null || pref.equals("") ? "normal" : pref).equals("noturno");
  }

  public void setBackStack(String value){
    prefs.preferences.edit().putString("back_stack", value).apply();
  }

}
