/*
 * Gives access to the app's bundled SQLite file of books and verses through SQLiteOpenHelper. When
 * the helper first creates the database, it replaces the empty file with the copy shipped in
 * assets. The query methods build SQL strings that join verses with their book title and return
 * raw cursors, which the caller must close. Each query stores the handle it opened in the shared
 * database field, and the subclasses in the favorites package use the same file and field.
 */
package app.bible.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BibleDatabase extends SQLiteOpenHelper {

  /**
   * Passed to the helper on every construction; a database file stamped with a lower version makes
   * the helper call onUpgrade with the old and new numbers.
   */
  public static Integer DATABASE_VERSION = 103;
  public File databaseFile;
  public Context context;

  public SQLiteDatabase database;

  public BibleDatabase(Context context) {
    super(context, "biblia-blivretr.sqlite", null, DATABASE_VERSION);
    this.context = context;
    // Same path the helper opens, so callers such as DatabaseCopyTask can test whether the file
    // exists before the helper creates it.
    databaseFile = context.getDatabasePath("biblia-blivretr.sqlite");
  }


  /**
   * Overwrites the database file with the bundled copy. getReadableDatabase makes the file exist
   * so its path can be read, and close() releases it before the stream replaces it. On an
   * IOException the partial file is removed, so the next start copies again, and false is returned.
   */
  public final boolean copyFromAssets() {
    try {
      InputStream mInput = this.context.getAssets().open("biblia-blivretr.sqlite");
      String mOutFileName = this.getReadableDatabase().getPath();
      close();
      // false truncates, so the asset bytes replace the old contents instead of being appended.
      OutputStream mOutput = new FileOutputStream(mOutFileName, false);
      // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
      byte[] mBuffer = new byte[1024];
      int mLength;
      while ((mLength = mInput.read(mBuffer)) > 0) {
        mOutput.write(mBuffer, 0, mLength);
      }
      mOutput.flush();
      mOutput.close();
      mInput.close();
    } catch (IOException e) {
      e.printStackTrace();
      databaseFile.delete();
      return false;
    }
    return true;
  }

  /**
   * Reuses the stored handle while it is open and reopens a writable one only when it is null or
   * closed; any SQLException reaches the caller unchanged.
   */
  public void execSql(String query) throws SQLException {
    try {
      if(database == null || ! database.isOpen()) {
        database = this.getWritableDatabase();
      }
      database.execSQL(query);
    } catch(SQLException e) {
      throw e;
    }
  }

  /**
   * Returns the verses of one page with their book title, in verse-number order; for page 12 the
   * filter becomes v.pagina = '12'. A page with no verses gives an empty cursor.
   */
  public Cursor getVersesByPage(Integer pageNumber) throws SQLException {
    try {
      String where = "v.pagina = '" + pageNumber + "'";
      String sorted = "ORDER BY v.numero ASC";
      String sql = "SELECT v.*, l.titulo FROM versiculo AS v INNER JOIN livro AS l ON l._id = v.id_livro WHERE "+where+" "+sorted;
      database = this.getWritableDatabase();
      return database.rawQuery(sql, null);
    } catch(SQLException e) {
      throw e;
    }
  }

  /**
   * Same query narrowed to one chapter; bookId 1 and chapter 3 give v.id_livro = '1' AND
   * v.capitulo = '3'.
   */
  public Cursor getVersesByChapter(Integer bookId, Integer chapter) throws SQLException {
    try {
      String where = "v.id_livro = '" + bookId + "' AND v.capitulo = '" + chapter + "'";
      String sorted = "ORDER BY v.numero ASC";
      String sql = "SELECT v.*, l.titulo FROM versiculo AS v INNER JOIN livro AS l ON l._id = v.id_livro WHERE "+where+" "+sorted;
      database = this.getWritableDatabase();
      return database.rawQuery(sql, null);
    } catch(SQLException e) {
      throw e;
    }
  }

  /**
   * Matches text as a whole word: it must open the verse or follow a space, and be followed by a
   * space or one of ! ? . , ; : so "luz" matches "a luz." but not "luzes".
   */
  public Cursor searchVerses(String text, int type) throws SQLException {
    try {
      // Double single quotes so the search text stays inside the SQL string literals
      if (text != null) {
        text = text.replace("'", "''");
      }
      String where = "(" +
        "v.texto LIKE '"+text+" %' " +
        "OR v.texto LIKE '"+text+"!%' " +
        "OR v.texto LIKE '"+text+"?%' " +
        "OR v.texto LIKE '"+text+".%' " +
        "OR v.texto LIKE '"+text+",%' " +
        "OR v.texto LIKE '"+text+";%' " +
        "OR v.texto LIKE '"+text+":%' " +
        "OR v.texto LIKE '% "+text+" %' " +
        "OR v.texto LIKE '% "+text+"!%' " +
        "OR v.texto LIKE '% "+text+"?%' " +
        "OR v.texto LIKE '% "+text+".%' " +
        "OR v.texto LIKE '% "+text+",%' " +
        "OR v.texto LIKE '% "+text+";%' " +
        "OR v.texto LIKE '% "+text+":%'" +
        ")";
      // type is either one of the three search radio ids or a book id; any other value such as 5
      // adds v.id_livro = 5. "1 = 1" keeps the AND valid without filtering, and the old/new split
      // falls at book id 40.
      if (type == R.id.search_radio_all) {
        where += " AND 1 = 1 ";
      } else if (type == R.id.search_radio_old) {
        where += " AND v.id_livro < 40 ";
      } else if (type == R.id.search_radio_new) {
        where += " AND v.id_livro >= 40 ";
      } else {
        where += " AND v.id_livro = " + type;
      }
      // The :where placeholder is swapped for the built clause; results come sorted by book,
      // chapter and verse.
      String sql = "SELECT v.*, l.titulo FROM versiculo AS v INNER JOIN livro AS l ON l._id = v.id_livro WHERE :where ORDER BY v.id_livro, v.capitulo, v.numero ASC"
        .replace(":where", where);
      database = this.getReadableDatabase();
      return database.rawQuery(sql, null);
    } catch(SQLException e) {
      throw e;
    }
  }



  /**
   * Called by the helper when it creates the file; copies the asset only when databaseFile is
   * missing.
   */
  @Override
  public void onCreate(SQLiteDatabase sqLiteDatabase) {
    if (! databaseFile.exists()) {
      copyFromAssets();
    }
  }

  /**
   * Upgrade steps run inside one transaction that is marked successful before it ends, so they
   * commit together.
   */
  @Override
  public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    sqLiteDatabase.beginTransaction();
    if (oldVersion < 4)
      sqLiteDatabase.execSQL("");
    sqLiteDatabase.setTransactionSuccessful();
    sqLiteDatabase.endTransaction();
  }

}
