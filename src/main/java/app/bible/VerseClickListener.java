/*
 * Opens the verse reader for a tapped search result. It reads the page and the verse number at the
 * same position in the activity's parallel pages and verses lists, and sets "busca" to true in the
 * extras.
 */
package app.bible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import br.com.ixvivia.biblia.BuscaResultadoActivity;
import br.com.ixvivia.biblia.VersiculosActivity;

/** Обработчик нажатия на строку результата поиска. */
public class VerseClickListener implements AdapterView.OnItemClickListener {
	/** Экран результатов поиска. */
	public final BuscaResultadoActivity activity;;

	/**
	 * Конструктор предназначен только для указания активity.
	 * @param thisActivity Экран результатов поиска.
	 */
	public VerseClickListener(final BuscaResultadoActivity thisActivity) {
		super();
		this.activity = thisActivity;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view, 
			final int position, final long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(), 
				VersiculosActivity.class);
		Bundle bundle = new Bundle();
		// The page falls back to 0 when pages has no entry at the tapped position, for example
		// position 5 when only four pages are stored.
		if (this.activity.pages.size() > position) {
			bundle.putInt("pagina", this.activity.pages.get(position));
		} else {
			bundle.putInt("pagina", 0);
		}
		// Verse numbers are sent minus one, so a stored verse 3 goes out as 2.
		bundle.putInt("versiculo", this.activity.verses.get(position) - 1);
		bundle.putBoolean("busca", true);
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}
