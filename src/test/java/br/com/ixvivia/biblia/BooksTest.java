/*
 * Tests the book list and the screens it leads to, driving each step as a user would: start the
 * app through AppStart, tap a row or menu item, check the intent the activity started, then build
 * the next screen from that intent with AppStart.open. The helpers read the activity's fields
 * (books, bookList, viewMode) and render adapter rows to check what is shown. The view mode is
 * kept in preferences that outlive a single LivrosActivity, so within a test the order of the
 * builds decides which mode each new screen starts in.
 */
package br.com.ixvivia.biblia;

import static br.com.ixvivia.biblia.ReaderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /**
     * Uses List.subList, so `to` is exclusive: names(alpha, 15, 18) yields three entries, and the
     * assertions show each entry prints as its book name.
     */
    static String names(LivrosActivity livros, int from, int to) {
        return livros.books.subList(from, to).toString();
    }

    /**
     * Asks the adapter for a fresh view (no recycled view) instead of reading an on-screen child,
     * so it works whether or not the row is laid out; the book list is found under the
     * favoritos_lista id.
     */
    static String row(LivrosActivity livros, int position, int id) {
        ListView list = livros.findViewById(R.id.favoritos_lista);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The options menu as the platform builds and prepares it for this screen. */
    static Menu menu(LivrosActivity livros) {
        // A PopupMenu supplies an empty Menu tied to this activity without needing an action bar;
        // create runs before prepare, as the platform does, so enabled flags set during prepare
        // are visible.
        Menu menu = new PopupMenu(livros, livros.bookList).getMenu();
        livros.onCreateOptionsMenu(menu);
        livros.onPrepareOptionsMenu(menu);
        return menu;
    }

    @Test
    public void bookTapOpensItsChapters() {
        LivrosActivity livros = AppStart.start();
        // Row 10 in the default order shows the full name and its abbreviation in separate views.
        assertEquals("1 Reis", row(livros, 10, R.id.livro_txt));
        assertEquals("1 Rs", row(livros, 10, R.id.livro_sigla));
        assertEquals("Gn", row(livros, 0, R.id.livro_sigla));

        // In the default order the id is the position plus one: position 39 sends id_livro 40.
        // peekNextStartedActivity leaves the intent queued so AppStart.open can still consume it.
        tap(livros.bookList, 39);
        Intent intent = shadowOf(livros).peekNextStartedActivity();
        assertEquals(40, intent.getIntExtra("id_livro", 0));
        assertEquals("Mateus", intent.getStringExtra("titulo"));
        CapitulosActivity capitulos = AppStart.open(livros, CapitulosActivity.class);
        assertEquals("Mateus", capitulos.getTitle().toString());
        // The grid holds one cell per chapter, so this count is the book's chapter count in the
        // bundled data.
        assertEquals(1, ((GridView) capitulos.findViewById(R.id.grid_capitulos)).getAdapter().getCount());
    }

    @Test
    public void chapterTapOpensTheReaderAtThatChapter() {
        LivrosActivity livros = AppStart.start();
        // Genesis, at position 0, has two chapter cells; the cell at position n holds the text of
        // chapter n + 1 and a tap on it sends that number as capitulo.
        tap(livros.bookList, 0);
        CapitulosActivity capitulos = AppStart.open(livros, CapitulosActivity.class);
        GridView grid = capitulos.findViewById(R.id.grid_capitulos);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("2", grid.getAdapter().getItem(1));

        tap(grid, 1);
        Intent intent = shadowOf(capitulos).peekNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id_livro", 0));
        assertEquals(2, intent.getIntExtra("capitulo", 0));
        assertEquals("Gênesis", AppStart.open(capitulos, VersiculosActivity.class).bookButton.getText().toString());
    }

    @Test
    public void alphabeticalOrderAndSavedViewMode() {
        LivrosActivity livros = AppStart.start();
        // The current mode's menu item is disabled and the others enabled: in grid mode
        // menu_listview can still be chosen.
        assertEquals("grid", livros.viewMode);
        assertTrue(menu(livros).findItem(R.id.menu_listview).isEnabled());

        // Choosing alphabetical order finishes this screen and starts a fresh LivrosActivity in
        // that order.
        shadowOf(livros).clickMenuItem(R.id.menu_lista_alfabetica);
        assertTrue(livros.isFinishing());
        LivrosActivity alpha = AppStart.open(livros, LivrosActivity.class);
        assertEquals("[Ester, Êxodo, Ezequiel]", names(alpha, 15, 18));
        assertEquals("[Provérbios, 1 Reis, 2 Reis, Romanos]", names(alpha, 50, 54));
        assertEquals("[Josué, João, 1 João, 2 João, 3 João]", names(alpha, 28, 33));
        assertFalse(menu(alpha).findItem(R.id.menu_lista_alfabetica).isEnabled());
        // Ids keep the canonical book number: position 51 of the alphabetical list is 1 Reis and
        // sends id_livro 11.
        tap(alpha.bookList, 51);
        assertEquals(11, shadowOf(alpha).getNextStartedActivity().getIntExtra("id_livro", 0));

        // The saved mode outlives the screen; a "view" extra replaces it and is saved.
        LivrosActivity again = Robolectric.buildActivity(LivrosActivity.class).setup().get();
        // A plain build with no extras picks up the alphabetical mode chosen above.
        assertEquals("alpha", again.viewMode);
        LivrosActivity list = Robolectric.buildActivity(LivrosActivity.class,
                new Intent().putExtra("view", "list")).setup().get();
        // The "list" mode uses the canonical order again (Gênesis first) and disables its own menu
        // item.
        assertEquals("Gênesis", list.books.get(0).name);
        assertFalse(menu(list).findItem(R.id.menu_listview).isEnabled());
        assertEquals("list", Robolectric.buildActivity(LivrosActivity.class).setup().get().viewMode);
    }

    @Test
    public void backStackClosesTheChapterAndFavouriteScreens() {
        LivrosActivity livros = AppStart.start();
        tap(livros.bookList, 0);
        ActivityController<CapitulosActivity> chapters = Robolectric.buildActivity(
                CapitulosActivity.class, shadowOf(livros).getNextStartedActivity()).setup();
        // Opens chapter 1 of Genesis; the chapters controller is kept so its pause and resume can
        // be driven by hand.
        tap(chapters.get().findViewById(R.id.grid_capitulos), 0);
        VersiculosActivity reader = AppStart.open(chapters.get(), VersiculosActivity.class);
        // The chapter button closes the reader, while the chapter screen stays open on its next
        // resume.
        reader.chapterButton.performClick();
        assertTrue(reader.isFinishing());
        chapters.pause().resume();
        assertFalse(chapters.get().isFinishing());

        // After favourites is opened from the reader, the chapter screen finishes on its next
        // resume but favourites does not.
        shadowOf(reader).clickMenuItem(R.id.menu_favoritos);
        ActivityController<FavoritosActivity> favourites = Robolectric.buildActivity(
                FavoritosActivity.class, shadowOf(reader).getNextStartedActivity()).setup();
        favourites.pause().resume();
        assertFalse(favourites.get().isFinishing());
        chapters.pause().resume();
        assertTrue(chapters.get().isFinishing());

        // A reader opened by page then closes through its book button, and favourites finishes on
        // its next resume too.
        VersiculosActivity other = ReaderTest.reader("pagina", 1);
        other.bookButton.performClick();
        assertTrue(other.isFinishing());
        favourites.pause().resume();
        assertTrue(favourites.get().isFinishing());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        LivrosActivity livros = AppStart.start();
        shadowOf(livros).clickMenuItem(R.id.menu_search);
        AppStart.open(livros, BuscaActivity.class);
        shadowOf(livros).clickMenuItem(R.id.menu_favoritos);
        AppStart.open(livros, FavoritosActivity.class);
        shadowOf(livros).clickMenuItem(R.id.menu_aleatorio);
        // The random-verse item opens a reader that has loaded verses.
        assertTrue(AppStart.open(livros, VersiculosActivity.class).verseTexts.size() > 0);

        shadowOf(livros).clickMenuItem(R.id.action_privacy);
        Intent privacy = shadowOf(livros).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://apps.example/privacy/holy-bible.html", privacy.getDataString());

        shadowOf(livros).clickMenuItem(R.id.menu_compartilhar);
        // Share starts a chooser; the text to share sits in the wrapped intent under EXTRA_INTENT.
        Intent share = shadowOf(livros).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Bíblia Livre\nhttps://play.google.com/store/apps/details?id=" + livros.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(livros).clickMenuItem(R.id.menu_sobre);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sobre", shadowOf(about).getTitle().toString());
        assertTrue(shadowOf(about).getMessage().toString().startsWith("Bíblia Livre\nVersão 1.0.0 (103)"));
        // The about dialog's positive button, once the main looper runs, starts a chooser as well.
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(livros).getNextStartedActivity().getAction());
    }
}
