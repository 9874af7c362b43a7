package br.com.ixvivia.biblia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCopiesTheDatabaseAndListsTheBooksInOrder() {
        LivrosActivity livros = AppStart.start();

        assertTrue(livros.getDatabasePath("biblia-blivretr.sqlite").exists());
        ListView list = livros.findViewById(R.id.favoritos_lista);
        assertEquals(66, list.getAdapter().getCount());
        assertEquals("Gênesis", livros.books.get(0).name);
        assertEquals("Êxodo", livros.books.get(1).name);
        assertEquals("Mateus", livros.books.get(39).name);
        assertEquals("Apocalipse", livros.books.get(65).name);
        TextView title = list.getAdapter().getView(10, null, list).findViewById(R.id.livro_txt);
        assertEquals("1 Reis", title.getText().toString());
    }
}
