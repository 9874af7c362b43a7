package app.bible.data;

import android.content.Context;

public class SettingsStore {

  public SharedPrefs prefs;

  public SettingsStore(Context context) {
    prefs = new SharedPrefs(context);
  }

  /**
   * Defaults to 20 when no font size has been saved.
   */
  public int getFontSize(){
    return prefs.preferences.getInt("font_size", 20);
  }

  /**
   * Night mode only when "modo" holds exactly "noturno"; a missing or empty value reads as
   * "normal".
   */
  public Boolean isNightMode(){
    String pref = prefs.preferences.getString("modo", "");
    return (pref == null || pref.equals("") ? "normal" : pref).equals("noturno");
  }

  public void setBackStack(String value){
    prefs.preferences.edit().putString("back_stack", value).apply();
  }

}
