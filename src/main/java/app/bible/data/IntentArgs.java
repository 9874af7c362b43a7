/*
 * Reads the chapter, book id and book title extras from the intent that started an activity,
 * giving 0 or an empty string for each one that is absent.
 */
package app.bible.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IntentArgs {

  public Activity activity;
  public Intent intent;
  public Bundle extras;

  public IntentArgs(Activity activity) {
    this.activity = activity;
    this.intent = this.activity.getIntent();
    // May be null when the intent carries no extras; each getter checks hasExtra first, so it only
    // reads extras when the key is present.
    this.extras = this.intent.getExtras();
  }

  public int getChapter() {
    return this.intent.hasExtra("capitulo") ? this.extras.getInt("capitulo"): 0;
  }

  public int getBookId() {
    return this.intent.hasExtra("id_livro") ? this.extras.getInt("id_livro"): 0;
  }

  public String getBookTitle() {
    return this.intent.hasExtra("titulo") ? this.extras.getString("titulo"): "";
  }

}
