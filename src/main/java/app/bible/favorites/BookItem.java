/*
 * Plain record of one book; toString returns the name so list widgets that call it show the name.
 */
package app.bible.favorites;

public class BookItem {

  public String name;
  public String shortName;
  public Integer chapterCount;
  public Integer bookNumber;

  @Override
  public String toString() {
    return name;
  }
}
