/*
 * One saved favorite; date defaults to the creation time in milliseconds until a loaded row
 * overwrites it.
 */
package app.bible.favorites;

public class Favorite {

  public int favoriteId;
  public int bookId;
  public int chapter;
  public String verses;
  public String title;
  public int color;
  public String bookName;
  public long date = System.currentTimeMillis();

  public String getReferenceLabel() {
    return bookName + ", " + chapter;
  }

  /**
   * Strips brackets, whitespace and plus signs, then collapses runs of commas before splitting:
   * "[3, 5,,7]" becomes "3,5,,7", then "3,5,7", then {"3","5","7"}.
   */
  public String[] getVerseNumbers() {
    return verses.replaceAll("[\\[\\]\\s+]", "").replaceAll(",{2,}", ",").split(",");
  }

}
