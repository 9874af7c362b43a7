/*
 * Turns the rows of the favorito table into Favorite objects and adds each book's title through a
 * subquery. The where and orderBy fields are spliced into the SQL as given, and by default they
 * select every row, newest first.
 */
package app.bible.favorites;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import app.bible.data.BibleDatabase;

import java.util.ArrayList;

public class FavoriteDatabase extends BibleDatabase {

  /**
   * loadFavorites appends to this list and does not clear it first.
   */
  public ArrayList<Favorite> favorites = new ArrayList<>();

  public String orderBy = "data DESC";

  public String where = "1 = 1";

  public Favorite current;

  public FavoriteDatabase(Context context) {
    super(context);
  }

  public ArrayList<Favorite> loadFavorites() throws SQLException {
    try {
      // The correlated subquery supplies the book title as "livro"; a favorite whose id_livro has
      // no livro row gets a null bookName.
      String sql = "SELECT f.*, (SELECT titulo FROM livro l WHERE l._id = f.id_livro) as livro FROM favorito f WHERE " + where + " ORDER BY " + orderBy;
      database = this.getWritableDatabase();
      Cursor cursor = database.rawQuery(sql, null);
      if (cursor != null && cursor.moveToFirst()) {
        do {
          // current holds only the row being built and is reset to null once that row is added.
          current = new Favorite();
          current.favoriteId = cursor.getInt(cursor.getColumnIndex("_id"));
          current.bookId = cursor.getInt(cursor.getColumnIndex("id_livro"));
          current.chapter = cursor.getInt(cursor.getColumnIndex("capitulo"));
          current.verses = cursor.getString(cursor.getColumnIndex("versiculos"));
          current.title = cursor.getString(cursor.getColumnIndex("titulo"));
          current.color = cursor.getInt(cursor.getColumnIndex("cor"));
          // Read as a long so millisecond timestamps keep their full range.
          current.date = cursor.getLong(cursor.getColumnIndex("data"));
          current.bookName = cursor.getString(cursor.getColumnIndex("livro"));
          favorites.add(current);
          current = null;
        } while (cursor.moveToNext());
      }
      cursor.close();
    } catch (SQLException e) {
      throw e;
    }

    return favorites;
  }

}
