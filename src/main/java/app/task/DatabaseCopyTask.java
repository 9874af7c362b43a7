/*
 * AsyncTask that copies the bundled database on a background thread when the file is missing, then
 * passes the result to the context on the main thread. That context must implement CopyListener.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.bible.data.BibleDatabase;

public class DatabaseCopyTask extends AsyncTask<String, String, Boolean> {

  public Context context;

  public DatabaseCopyTask(Context context) {
    this.context = context;
  }

  @Override
  public Boolean doInBackground(String... params) {

    BibleDatabase bibleDatabase = new BibleDatabase(this.context);

    // An existing file returns true without copying, so the asset copy runs only once per install.
    if (!bibleDatabase.databaseFile.exists()) {
      return bibleDatabase.copyFromAssets();
    }

    return true;
  }

  @Override
  public void onPostExecute(Boolean result) {
    super.onPostExecute(result);
    // Throws ClassCastException if the context does not implement CopyListener.
    CopyListener activity = (CopyListener) this.context;
    activity.onComplete(result);
  }

  public interface CopyListener {
    void onComplete(Boolean result);
  }

}
