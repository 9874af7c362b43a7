/*
 * Tests the favourites screen against favourites saved through the reader: two saves in Genesis 2,
 * then the list order, row contents, the intent a row tap sends, and deletion through a
 * confirmation dialog. Rows are read both from the adapter and straight from the favorito table
 * with ReaderTest.firstRow, so the screen and the database can be checked against each other.
 */
package br.com.ixvivia.biblia;

import static br.com.ixvivia.biblia.ReaderTest.favourite;
import static br.com.ixvivia.biblia.ReaderTest.firstRow;
import static br.com.ixvivia.biblia.ReaderTest.read;
import static br.com.ixvivia.biblia.ReaderTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoritosTest {

    /**
     * Renders a fresh row view and reads its reference text, such as "Gênesis, 2".
     */
    static String reference(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return ((TextView) view.findViewById(R.id.favorito_referencia)).getText().toString();
    }

    @Test
    public void favouritesListNewestFirstOpensAndDeletes() throws InterruptedException {
        // read(0, 1) opens Genesis 2; tapping row 2 selects its third verse, which is saved with
        // colour 0.
        VersiculosActivity reader = read(0, 1);
        tap(reader.findViewById(R.id.versiculos), 2);
        favourite(reader, 0);
        // Keeps the second save's time later than the first so the newest-first order is fixed.
        Thread.sleep(5);
        ListView verses = reader.findViewById(R.id.versiculos);
        // The first save cleared the selection, so rows 2 and 1 make the second favourite, stored
        // as [1, 2].
        tap(verses, 2);
        tap(verses, 1);
        favourite(reader, 5);

        shadowOf(reader).clickMenuItem(R.id.menu_favoritos);
        FavoritosActivity favoritos = AppStart.open(reader, FavoritosActivity.class);
        ListView list = favoritos.findViewById(R.id.favoritos_lista);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, favoritos.emptyView.getVisibility());
        assertEquals("Gênesis, 2", reference(list, 0));
        View newest = list.getAdapter().getView(0, null, list);
        // The row's tag is its Favorite, and its colour is the grid position tapped when saving.
        assertEquals(5, ((app.bible.favorites.Favorite) newest.getTag()).color);
        // Colour position n tints with favorito_(n+1): position 5 gives favorito_6.
        assertEquals(((ImageView) newest.findViewById(R.id.favorito_apagar)).getColorFilter(),
                new android.graphics.PorterDuffColorFilter(favoritos.getColor(R.color.favorito_6),
                        android.graphics.PorterDuff.Mode.SRC_ATOP));
        TextView date = newest.findViewById(R.id.favorito_data);
        assertEquals(false, date.getText().toString().isEmpty());

        tap(list, 0);
        Intent intent = shadowOf(favoritos).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id_livro", 0));
        assertEquals(2, intent.getIntExtra("capitulo", 0));
        // versiculo is the first stored verse index of the favourite, here 1.
        assertEquals(1, intent.getIntExtra("versiculo", -1));

        // Row 1 is the older favourite; deleting asks first, naming its reference.
        list.getAdapter().getView(1, null, list).findViewById(R.id.favorito_apagar).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Excluir o favorito Gênesis, 2?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion finishes only once the main looper has run after the dialog click.
        AppStart.idle(0);
        assertEquals(1, list.getAdapter().getCount());
        // Only the newest favourite remains, so its verse list is the whole concatenation.
        assertEquals("[1, 2]", firstRow(favoritos, "SELECT group_concat(versiculos) FROM favorito"));

        list.getAdapter().getView(0, null, list).findViewById(R.id.favorito_apagar).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle(0);
        // With no rows left the empty view is shown and firstRow finds no row, returning null.
        assertEquals(View.VISIBLE, favoritos.emptyView.getVisibility());
        assertNull(firstRow(favoritos, "SELECT _id FROM favorito"));
    }
}
