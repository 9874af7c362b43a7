/*
 * Tests searching: the form is reached from the book list, a query and a scope radio button are
 * submitted, and the results screen is built from the started intent. Results are held as HTML
 * strings in `texts`, with parallel `pages` and `verses` lists that locate each hit, and a tap
 * opens the reader at that verse. The scope decides which pages are searched; matching is by whole
 * word and ignores case.
 */
package br.com.ixvivia.biblia;

import static br.com.ixvivia.biblia.ReaderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuscaTest {

    /**
     * Every search test starts the whole app first, so the database has been copied before the
     * form queries it.
     */
    static BuscaActivity form() {
        LivrosActivity livros = AppStart.start();
        shadowOf(livros).clickMenuItem(R.id.menu_search);
        return AppStart.open(livros, BuscaActivity.class);
    }

    /**
     * The form is reused across searches: each call overwrites the query and scope and builds a
     * new results screen.
     */
    static BuscaResultadoActivity search(BuscaActivity form, String query, int radio) {
        form.searchQuery.setText(query);
        form.searchRadio.check(radio);
        form.searchButton.performClick();
        return AppStart.open(form, BuscaResultadoActivity.class);
    }

    /** The rows as a user reads them, one line each. */
    static String rows(BuscaResultadoActivity results) {
        StringBuilder shown = new StringBuilder();
        for (String text : results.texts) {
            // Html.fromHtml drops the <b> markup around hits; replacing newlines keeps each result
            // on one output line, so "Gênesis, 1 | 3. ..." is a header and its verse in one row.
            shown.append(Html.fromHtml(text).toString().replace("\n", " | ")).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void searchTapOpensTheReaderAtTheVerse() {
        BuscaActivity form = form();
        BuscaResultadoActivity results = search(form, "luz", R.id.search_radio_all);
        assertEquals("luz", results.queryText.getText().toString());
        assertEquals("Gênesis, 1 | 3. E disse Deus: Haja luz. E houve luz.\n"
                + "4. E viu Deus que era boa a luz, e fez Deus separação entre a luz e as trevas.\n"
                + "João, 1 | 2. Nele estava a vida, e a vida era a luz dos homens.\n"
                + "3. E a luz resplandece nas trevas, e as trevas não a compreenderam.\n", rows(results));
        // The book and chapter header appears only on the first hit of each chapter: row 3, the
        // second hit in João 1, has the bold hit but no header.
        assertTrue(results.texts.get(3).contains("<b>luz</b>") && !results.texts.get(3).contains("João"));

        ListView list = results.findViewById(R.id.versiculos_busca);
        tap(list, 3);
        VersiculosActivity reader = AppStart.open(results, VersiculosActivity.class);
        // verseIndex is zero-based within the chapter: verse 3 is index 2.
        assertEquals(998, reader.page);
        assertEquals(2, reader.verseIndex);
        assertEquals("João", reader.bookButton.getText().toString());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertNull(shadowOf(reader).getNextStartedActivity());

        // The search button on the results screen only closes it, returning to the form.
        results.findViewById(R.id.btn_search).performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void searchAreasWholeWordsEmptyQueryAndNotFound() {
        BuscaActivity form = form();
        // The book spinner is enabled only while the single-book scope is checked.
        assertFalse(form.bookSpinner.isEnabled());
        form.searchButton.performClick();
        assertEquals("Digite uma palavra para buscar.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Gn 1:5's "luzeiros" holds "luz" inside a longer word and is left out.
        BuscaResultadoActivity old = search(form, "luz", R.id.search_radio_old);
        // pages and verses are parallel: page 1 holds verses 3 and 4.
        assertEquals("[1, 1] [3, 4]", old.pages + " " + old.verses);
        // Capital "Luz" still finds both hits, both on page 998, with the New Testament scope.
        assertEquals("[998, 998]", search(form, "Luz", R.id.search_radio_new).pages.toString());

        form.searchRadio.check(R.id.search_radio_book);
        assertTrue(form.bookSpinner.isEnabled());
        // Spinner positions select books for the book scope: position 42 finds graça in verses 4
        // and 5, position 39 finds nothing.
        form.bookSpinner.setSelection(42);
        assertEquals("[4, 5]", search(form, "graça", R.id.search_radio_book).verses.toString());
        form.bookSpinner.setSelection(39);
        BuscaResultadoActivity none = search(form, "graça", R.id.search_radio_book);
        assertEquals(0, none.resultList.getAdapter().getCount());
        assertEquals(View.VISIBLE, none.emptyText.getVisibility());
        // The empty message names the query that found nothing.
        assertEquals("Nenhum versículo encontrado para graça.", none.emptyText.getText().toString());
        form.searchRadio.check(R.id.search_radio_all);
        assertFalse(form.bookSpinner.isEnabled());
    }

    @Test
    public void resultsFollowNightMode() {
        BuscaActivity form = form();
        // The preference is written before the search, so the results screen reads night mode
        // while it is created.
        form.readingSettings.prefs.preferences.edit().putString("modo", "noturno").apply();
        BuscaResultadoActivity results = search(form, "luz", R.id.search_radio_all);
        View content = results.findViewById(android.R.id.content);
        assertEquals(0xFF444444, ((ColorDrawable) content.getBackground()).getColor());
        View row = results.resultList.getAdapter().getView(0, null, results.resultList);
        // Each row takes the fundo_escuro colour, while the content view has its own fixed
        // background checked above.
        assertEquals(results.getColor(R.color.fundo_escuro), ((ColorDrawable) row.getBackground()).getColor());
    }
}
