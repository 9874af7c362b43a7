/*
 * Lists saved favourite verses. Each row shows the reference label, the creation time with short
 * date and time in the default locale, and a delete icon tinted with the favourite's colour. The
 * font size is read once from the default shared preferences at construction, so a later change
 * needs a new adapter. Each row stores its position on the delete icon and the Favorite itself on
 * the row view, where click handlers can read them back.
 */
package app.bible.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.bible.favorites.Favorite;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

/** Обеспечивает отображение избранных стихов. */
public class FavoritesAdapter extends BaseAdapter {
	/** Контекст окружения. */
	public Context context;

	/** Список стихов из избранного. */
	public ArrayList<Favorite> favorites;

	/** Текущий размер шрифта. */
	public int fontSize;

	/** Конструктор от контекста и списка стихов. */
	public FavoritesAdapter(final Context thisContext,
							final ArrayList<Favorite> thisFavorites) {
		super();
		this.context = thisContext;
		this.favorites = thisFavorites;

		// * Размер шрифта задаётся в настройках
		SharedPreferences sp = 
				PreferenceManager.getDefaultSharedPreferences(
						this.context);
		// Falls back to 20 when no size is saved, for instance after the key has been removed.
		this.fontSize = sp.getInt("font_size", 20);
	}

	@Override
	public int getCount() {
		return this.favorites.size();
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
		View view = inflater.inflate(R.layout.text_favoritos, null);

		TextView favoritoReferencia = (TextView)
				view.findViewById(R.id.favorito_referencia);

		TextView favoritoData = (TextView) view.findViewById(R.id.favorito_data);

		ImageView favoritoApagar =
				(ImageView) view.findViewById(R.id.favorito_apagar);

		// * Preenche a referência do versículo.
		favoritoReferencia.setText(
				this.favorites.get(position).getReferenceLabel());
		// The reference is drawn 4 points smaller than the setting and the date 6 points smaller,
		// so 20 gives 16 and 14.
		favoritoReferencia.setTextSize(this.fontSize - 4);

		// * Preenche a data de criação.
		DateFormat dateFormat = java.text.DateFormat.getDateTimeInstance(
				java.text.DateFormat.SHORT,
				java.text.DateFormat.SHORT,
				Locale.getDefault());
		long date = this.favorites.get(position).date;
		// DateFormat treats the long as milliseconds since the epoch.
		favoritoData.setText(dateFormat.format(date));
		favoritoData.setTextSize(this.fontSize - 6);

		// * Guarda a posição clicada.
		favoritoApagar.setTag(position);
		// The stored colour is an index into ColorPickerAdapter.colors, so a value outside 0 to 7
		// throws here.
		favoritoApagar.setColorFilter(
				ContextCompat.getColor(
				this.context, 
				ColorPickerAdapter.colors[this.favorites.get(position).color]));

		view.setTag(this.favorites.get(position));
		return view;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}
}
