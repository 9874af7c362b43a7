/*
 * Opens the same SQLite file as BibleDatabase and adds fields for a book list, its names, the
 * selected book and an ORDER BY clause that defaults to ordem ascending.
 */
package app.bible.favorites;

import android.content.Context;

import app.bible.data.BibleDatabase;

import java.util.ArrayList;

public class BookDatabase extends BibleDatabase {

  public ArrayList<BookItem> books = new ArrayList<>();
  public ArrayList<String> bookNames = new ArrayList<>();

  public String orderBy = "ordem ASC";

  public BookItem currentBook;

  public BookDatabase(Context context) {
    super(context);
  }
}
