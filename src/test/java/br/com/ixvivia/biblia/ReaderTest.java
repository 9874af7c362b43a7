package br.com.ixvivia.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests the verse reader and holds helpers the other test classes import. Readers are reached
 * through the book and chapter screens by read, or built straight from an intent by reader, which
 * takes a page ("pagina") over a book and chapter and picks a random page when given neither.
 * Selected verses live in the static VersiculosActivity.selectedVerses and drive the options bar,
 * sharing, copying and favourites; favourites are checked in SQLite through firstRow. Previous and
 * next each finish the current reader and start a new one for the adjacent page, and the last page
 * read is saved as "onde_parei" for continue reading.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /** From the app's start: taps the book at bookRow, then the chapter at chapterRow. */
    static VersiculosActivity read(int bookRow, int chapterRow) {
        // Rows are zero-based: read(0, 1) is Genesis chapter 2.
        LivrosActivity livros = AppStart.start();
        tap(livros.findViewById(R.id.favoritos_lista), bookRow);
        CapitulosActivity capitulos = AppStart.open(livros, CapitulosActivity.class);
        tap(capitulos.findViewById(R.id.grid_capitulos), chapterRow);
        return AppStart.open(capitulos, VersiculosActivity.class);
    }

    static void tap(View list, int row) {
        // Works for a ListView or a GridView and goes through the item click listener as a real
        // tap does; any other view fails the cast.
        shadowOf((AbsListView) list).performItemClick(row);
    }

    static VersiculosActivity reader(String key, int value) {
        Intent intent = new Intent();
        // With a null key the intent has no extras, which makes the reader open a random page.
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(VersiculosActivity.class, intent).setup().get();
    }

    static View row(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        // A fresh adapter view, not the on-screen child, so it reflects the adapter's current
        // state.
        return list.getAdapter().getView(row, null, list);
    }

    static String text(Activity activity, int listId, int row) {
        return ((TextView) row(activity, listId, row).findViewById(R.id.versiculo_texto)).getText().toString();
    }

    /** Saves the reader's selection as a favourite of colour `color` through its dialog. */
    static void favourite(VersiculosActivity reader, int color) {
        // Saves whatever verses are selected at the time; `color` is a position in the colour
        // grid.
        reader.favoriteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.grid_favorito_cores), color);
        dialog.findViewById(R.id.salvar_favorito).performClick();
    }

    static String firstRow(Activity activity, String sql) {
        // A separate read-only connection reads what the app has committed to its copied database.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("biblia-blivretr.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(sql, null);
        // Returns the first column of the first row as text, or null when the query finds no rows.
        String result = cursor.moveToFirst() ? cursor.getString(0) : null;
        cursor.close();
        db.close();
        return result;
    }

    @Test
    public void chapterTapShowsItsVersesAndSavesThePlace() {
        VersiculosActivity reader = read(0, 0);

        ListView list = reader.findViewById(R.id.versiculos);
        assertEquals(5 + 1, list.getAdapter().getCount());
        assertEquals("1. No princípio criou Deus os céus e a terra.", text(reader, R.id.versiculos, 0));
        assertEquals("Gênesis", reader.bookButton.getText().toString());
        assertEquals("1", reader.chapterButton.getText().toString());
        TextView footer = list.findViewById(R.id.direitos);
        assertTrue(footer.getText().toString().startsWith("Texto bíblico"));
        // The reader keeps the screen on while it is open.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertFalse(reader.previousButton.isEnabled());

        // Next finishes this reader and starts a new one for the following chapter.
        reader.nextButton.performClick();
        VersiculosActivity next = AppStart.open(reader, VersiculosActivity.class);
        assertTrue(reader.isFinishing());
        assertEquals("1. Assim os céus, e a terra e todo o seu exército foram acabados.", text(next, R.id.versiculos, 0));
        assertEquals("2", next.chapterButton.getText().toString());

        next.onBackPressed();
        assertTrue(next.isFinishing());
        // Continue reading reopens the last page saved, page 2 here.
        shadowOf(next).clickMenuItem(R.id.menu_continue);
        assertEquals(2, AppStart.open(next, VersiculosActivity.class).page);
    }

    @Test
    public void pageWinsOverChapterRandomPageWhenNeitherAndPageLimits() {
        // The app is started first so the database exists for the readers built directly below.
        AppStart.start();
        Intent both = new Intent().putExtra("pagina", 930).putExtra("id_livro", 1).putExtra("capitulo", 1);
        VersiculosActivity byPage = Robolectric.buildActivity(VersiculosActivity.class, both).setup().get();
        // Page 930 wins over book 1 chapter 1, so Mateus is shown instead of Gênesis.
        assertEquals("Mateus", byPage.bookButton.getText().toString());

        VersiculosActivity random = reader(null, 0);
        assertTrue(random.page > 0 && random.verseTexts.size() > 0);
        // A random page is saved as the place to continue from.
        assertEquals(random.page, random.readingSettings.prefs.preferences.getInt("onde_parei", 0));

        VersiculosActivity first = reader("pagina", 1);
        assertFalse(first.previousButton.isEnabled());
        assertTrue(first.nextButton.isEnabled());
        VersiculosActivity last = reader("pagina", 1189);
        assertTrue(last.previousButton.isEnabled());
        assertFalse(last.nextButton.isEnabled());
        last.previousButton.performClick();
        // Previous asks for the page before: 1189 gives 1188.
        assertEquals(1188, shadowOf(last).getNextStartedActivity().getIntExtra("pagina", 0));

        // Nothing read yet: continue reading only shows its toast.
        last.readingSettings.prefs.preferences.edit().putInt("onde_parei", 0).apply();
        shadowOf(last).clickMenuItem(R.id.menu_continue);
        assertNull(shadowOf(last).getNextStartedActivity());
        assertEquals("Nenhuma leitura para continuar ainda.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedVersesAreSharedAndCopiedInReadingOrder() {
        VersiculosActivity reader = read(0, 0);
        View options = reader.findViewById(R.id.menu_opcoes);
        assertEquals(View.GONE, options.getVisibility());

        ListView list = reader.findViewById(R.id.versiculos);
        // A second tap on a row deselects it, so taps 2, 0, 4, 4 leave rows 0 and 2 selected.
        tap(list, 2);
        tap(list, 0);
        tap(list, 4);
        tap(list, 4);
        assertEquals(View.VISIBLE, options.getVisibility());
        // Selected rows get a background; unselected rows have none.
        assertTrue(row(reader, R.id.versiculos, 2).getBackground() != null);
        assertNull(row(reader, R.id.versiculos, 1).getBackground());
        // The copyright footer is no verse: tapping it selects nothing.
        assertFalse(list.getAdapter().isEnabled(list.getCount() - 1));

        // Verses come in verse order whatever the tap order, each as "n. text", followed by the
        // book and chapter in brackets.
        String verses = "1. No princípio criou Deus os céus e a terra.\n3. E disse Deus: Haja luz. E houve luz.\n(Gênesis, 1)";
        reader.shareButton.performClick();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing appends " - BLIVRE" to the text; copying does not.
        assertEquals(verses + " - BLIVRE", send.getStringExtra(Intent.EXTRA_TEXT));

        reader.copyButton.performClick();
        ClipboardManager clipboard = reader.getSystemService(ClipboardManager.class);
        assertEquals(verses, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Texto copiado", ShadowToast.getTextOfLatestToast());

        reader.clearButton.performClick();
        assertEquals(View.GONE, options.getVisibility());
        // The selection is a static field, so it is checked on the class.
        assertTrue(VersiculosActivity.selectedVerses.isEmpty());
    }

    @Test
    public void favouriteSavesTheRowAndMarksItsVerses() {
        // read(42, 0) opens book 43 chapter 1; rows 3 and 1 are stored sorted as [1, 3] with
        // colour 2.
        VersiculosActivity reader = read(42, 0);
        ListView list = reader.findViewById(R.id.versiculos);
        tap(list, 3);
        tap(list, 1);
        favourite(reader, 2);

        assertEquals("43 1 [1, 3] 2", firstRow(reader,
                "SELECT id_livro || ' ' || capitulo || ' ' || versiculos || ' ' || cor FROM favorito"));
        // Saving hides the options bar and marks only the saved rows with the favourite icon.
        assertEquals(View.GONE, reader.findViewById(R.id.menu_opcoes).getVisibility());
        for (int verse = 0; verse < 5; verse++) {
            View icon = row(reader, R.id.versiculos, verse).findViewById(R.id.favorito_icone);
            assertEquals(verse == 1 || verse == 3 ? View.VISIBLE : View.GONE, icon.getVisibility());
        }

        // A colour cell handed back for another position takes that position's colour
        reader.favoriteButton.performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_favorito_cores);
        // A cell built for position 0 and reused for position 3 must be recoloured: it ends with
        // favorito_4.
        View cell = grid.getAdapter().getView(3, grid.getAdapter().getView(0, null, grid), grid);
        assertEquals(reader.getColor(R.color.favorito_4), ((ColorDrawable) cell.getBackground()).getColor());
    }

    @Test
    public void fontStepsAndNightModeRedrawTheReader() {
        VersiculosActivity reader = read(0, 0);
        // Removing the saved size and mode starts from the default 20 sp in normal mode.
        reader.readingSettings.prefs.preferences.edit().remove("font_size").remove("modo").apply();

        // Each step changes the size by 2 sp: 20 + 2 = 22, then 22 − 2 − 2 = 18, and the default
        // item returns to 20.
        shadowOf(reader).clickMenuItem(R.id.menu_fonte_mais);
        assertEquals(22f, textSize(reader), 0.01);
        shadowOf(reader).clickMenuItem(R.id.menu_fonte_menos);
        shadowOf(reader).clickMenuItem(R.id.menu_fonte_menos);
        assertEquals(18f, textSize(reader), 0.01);
        shadowOf(reader).clickMenuItem(R.id.menu_fonte_padrao);
        assertEquals(20f, textSize(reader), 0.01);

        // Only one of the two mode items is visible at a time, the one that switches away from the
        // current mode.
        assertTrue(reader.menu.findItem(R.id.menu_modo_noturo).isVisible());
        shadowOf(reader).clickMenuItem(R.id.menu_modo_noturo);
        assertTrue(reader.versesAdapter.darkMode);
        assertFalse(reader.menu.findItem(R.id.menu_modo_noturo).isVisible());
        assertTrue(reader.menu.findItem(R.id.menu_modo_normal).isVisible());
        TextView verse = row(reader, R.id.versiculos, 0).findViewById(R.id.versiculo_texto);
        // Night mode draws verse text in light grey.
        assertEquals(android.graphics.Color.LTGRAY, verse.getCurrentTextColor());

        shadowOf(reader).clickMenuItem(R.id.menu_modo_normal);
        assertFalse(reader.versesAdapter.darkMode);
        assertTrue(reader.menu.findItem(R.id.menu_modo_noturo).isVisible());
    }

    static float textSize(VersiculosActivity reader) {
        TextView verse = row(reader, R.id.versiculos, 0).findViewById(R.id.versiculo_texto);
        // Divides the pixel size by scaledDensity to get back sp, the unit the size steps are
        // counted in.
        return verse.getTextSize() / reader.getResources().getDisplayMetrics().scaledDensity;
    }
}
