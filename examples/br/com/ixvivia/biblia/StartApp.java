package br.com.ixvivia.biblia;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fabricadeapps.biblialivretextusreceptus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a user does, under Robolectric as its Android host, and prints the screen in
 * front: its title and the rows of its list.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = AppStart.start();
        System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        ListView list = screen.findViewById(R.id.favoritos_lista);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView title = row.findViewById(R.id.livro_txt);
            TextView abbreviation = row.findViewById(R.id.livro_sigla);
            String shortName = abbreviation.getVisibility() == View.VISIBLE ? "  [" + abbreviation.getText() + "]" : "";
            System.out.println(title.getText() + shortName);
        }
    }
}
