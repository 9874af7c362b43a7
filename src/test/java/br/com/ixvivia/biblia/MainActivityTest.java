/*
 * Tests the first start: MainActivity copies the bundled database in a task and hands off to the
 * book list, and when the assets can't be read it shows the error toast and finishes without
 * starting anything. The failure case swaps in a shadow whose asset open always throws.
 */
package br.com.ixvivia.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCopiesTheDatabaseAndListsTheBooksInOrder() {
        LivrosActivity livros = AppStart.start();

        assertTrue(livros.getDatabasePath("biblia-blivretr.sqlite").exists());
        ListView list = livros.findViewById(R.id.favoritos_lista);
        // The list shows all 66 books in canonical order, with Mateus at index 39.
        assertEquals(66, list.getAdapter().getCount());
        assertEquals("Gênesis", livros.books.get(0).name);
        assertEquals("Êxodo", livros.books.get(1).name);
        assertEquals("Mateus", livros.books.get(39).name);
        assertEquals("Apocalipse", livros.books.get(65).name);
        TextView title = list.getAdapter().getView(10, null, list).findViewById(R.id.livro_txt);
        assertEquals("1 Reis", title.getText().toString());
    }

    /** Assets that can't be read, as on a damaged install. */
    @Implements(AssetManager.class)
    public static class UnreadableAssets extends ShadowArscAssetManager14 {
        /**
         * Every open(String) throws, so the copy fails at its first read and leaves no database
         * file.
         */
        @Implementation
        protected InputStream open(String fileName) throws IOException {
            throw new IOException("cannot read " + fileName);
        }
    }

    @Test
    @Config(shadows = UnreadableAssets.class)
    public void aFailedCopySaysSoAndOpensNoBooks() {
        // Only launch is called, as no book list is expected to start.
        MainActivity main = AppStart.launch();

        assertFalse(main.getDatabasePath("biblia-blivretr.sqlite").exists());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.erro_banco), ShadowToast.getTextOfLatestToast());
    }
}
