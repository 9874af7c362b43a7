/*
 * Renders a chapter's verse strings as HTML rows. It applies night mode colours, a highlight
 * background for rows listed in VersiculosActivity.selectedVerses, and a coloured marker for
 * verses saved as favourites. Callers set bookId and chapter before loadHighlights, which queries
 * that chapter's favourites and builds highlightColors, a list parallel to verses holding a colour
 * resource or 0. refreshSettings rereads font size and night mode and then redraws.
 */
package app.bible.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bible.data.SettingsStore;
import app.bible.favorites.Favorite;
import app.bible.favorites.FavoriteDatabase;
import br.com.ixvivia.biblia.VersiculosActivity;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.util.ArrayList;

/** Адаптер списка стихов, реализует отображение с учётом избранных. */
public class VerseAdapter extends BaseAdapter {
	/** Контекст окружения. */
	public Context context;

	/** Номер книги. */
	public int bookId;

	/** Номер главы. */
	public int chapter;

	/** Текущий размер шрифта. */
	public int fontSize;

	/** Цвета выделения по номерам стихов. */
	public ArrayList<Integer> highlightColors = new ArrayList<Integer>(999);

	/** Режим ночной темы. */
	public Boolean darkMode;

	/** Тексты стихов главы. */
	public ArrayList<String> verses;

	/** Список стихов из избранного. */
	public ArrayList<Favorite> highlights;

	/** Настройки чтения. */
	public SettingsStore settings;

	/** Добавлять ли в конец списка лишний элемент. */
	public Boolean showHeader;

	/** Конструктор от контекста и списка стихов. */
	public VerseAdapter(final Context thisContext,
						final ArrayList<String> thisVerses,
						final SettingsStore thisSettings) {
		super();
		this.context = thisContext;
		this.verses = thisVerses;
		this.showHeader = false;
		this.settings = thisSettings;

		this.darkMode = this.settings.isNightMode();
		this.fontSize = this.settings.getFontSize();
	}

	/** Перечитывает цвета выделения стихов. */
	public void loadHighlights () {
		// The list is cleared first so repeated calls rebuild it instead of appending after old
		// entries.
		this.highlightColors.clear();
		FavoriteDatabase favorites = new FavoriteDatabase(this.context);

		favorites.orderBy = "data ASC";
		// The filter is built by string concatenation from the two ints. Both must be set before
		// this call, or the query uses their default of 0.
		favorites.where = "f.id_livro = " + this.bookId
				+ " AND f.capitulo = " + this.chapter;
		this.highlights = favorites.loadFavorites();
		favorites.close();

		// The list is seeded with one 0 per verse so the indexes exist for the replacement below.
		// A 0 means no marker.
		for (int index = 0; index < this.verses.size(); index++) {
			this.highlightColors.add(0);
		}

		try {
			if (!this.highlights.isEmpty()) {
				for (int index = 0; index < this.highlights.size(); index++) {
					String[] verses = this.highlights.get(index)
							.getVerseNumbers();

					for (int index2 = 0; index2 < verses.length; index2++) {
						int verse = Integer.parseInt(verses[index2]);
						// Removing and then adding at the same index replaces the entry and keeps
						// the list length. The index is the parsed verse number itself. Any
						// exception, such as a non-numeric part or a number past the list end,
						// stops the loop and keeps the colours set so far.
						this.highlightColors.remove(verse);
						this.highlightColors.add(verse, ColorPickerAdapter
								.colors[this.highlights.get(index).color]);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/** Читает новые настройки и перезагружает адаптер. */
	public void refreshSettings () {
		this.darkMode = this.settings.isNightMode();
		this.fontSize = this.settings.getFontSize();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (this.showHeader) {
			// The extra count is added only when showHeader is true, and it starts as false.
			return this.verses.size() + 1;
		} else {
			return this.verses.size();
		}
	}

	@Override
	public Object getItem(final int position) {
		return position;
	}

	@Override
	@SuppressLint({ "InflateParams", "ViewHolder" }) 
	public View getView(final int position, final View convertView, 
			final ViewGroup parent) {
		Activity activity = (Activity) this.context;
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.text_versiculos, null);

		TextView favoritoTexto = (TextView)
				view.findViewById(R.id.versiculo_texto);
		ImageView favoritoIcone =
				(ImageView) view.findViewById(R.id.favorito_icone);

		favoritoTexto.setTextSize(this.fontSize);
		
		favoritoTexto.setText(
				Html.fromHtml(
						this.verses.get(position)));
		// * Aplica o modo noturno se configurado.
		if (this.darkMode) {
			view.setBackgroundResource(R.color.fundo_escuro);
			favoritoTexto.setTextColor(Color.LTGRAY);
		}

		// selectedVerses is static, so the selection is shared by every adapter instance and
		// matched here by row position.
		if (VersiculosActivity.selectedVerses.size() > 0) {
			if (VersiculosActivity.selectedVerses.contains(position)) {
				// * Aplica fundo de destaque para os versículos selecionados.
				if (this.darkMode) {
					view.setBackgroundResource(R.color.destaque_escuro);
				} else {
					view.setBackgroundResource(R.color.destaque_claro);
				}
			}
		}

		favoritoIcone.setVisibility(View.GONE);
		// The size checks cover two cases: loadHighlights has not run, or the verses list has
		// grown since it ran. A row without an entry shows no marker.
		if (this.highlightColors.size() > 0) {
			if (this.highlightColors.size() >= (position + 1)) {
				if (this.highlightColors.get(position) > 0) {
					favoritoIcone.setColorFilter(
							ContextCompat.getColor(this.context, 
									this.highlightColors.get(position)));
					favoritoIcone.setVisibility(View.VISIBLE);
				}
			}
		}

		return view;
	}


	@Override
	public long getItemId(final int position) {
		return position;
	}

}
