/*
 * Shows the fixed set of favourite colours as swatches, one row per entry of colors. Only the row
 * whose position equals selectedIndex gets a visible check image. A favourite's stored colour is
 * an index into this array, and the other adapters resolve it here, so the array order must stay
 * stable.
 */
package app.bible.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.fabricadeapps.biblialivretextusreceptus.R;

/** Обеспечивает отображение списка выбора цветов. */
public class ColorPickerAdapter extends ArrayAdapter<Object> {
	/** Список доступных цветов избранного. */
	public static final int[] colors = {
			R.color.favorito_1, 
			R.color.favorito_2, 
			R.color.favorito_3, 
			R.color.favorito_4,
			R.color.favorito_5, 
			R.color.favorito_6, 
			R.color.favorito_7, 
			R.color.favorito_8};

	/** Номер выбранного цвета. */
	public int selectedIndex;

	/** Контекст окружения. */
	public Context context;

	/** Конструктор от контекста. */
	public ColorPickerAdapter(final Context thisContext) {
		super (thisContext, 0);
		this.selectedIndex = 0;
		this.context = thisContext;
	}

	@Override
	public int getCount() {
		// The count comes from the static array, not from the ArrayAdapter's own items, since none
		// are added.
		return ColorPickerAdapter.colors.length;
	}

	@Override
	public View getView(final int position, final View convertView, 
			final ViewGroup parent) {

		View view = convertView;

		/** Создаёт элемент списка, если нет переиспользуемого. */
		if (view == null) {
			view = ((Activity)this.context).getLayoutInflater()
					.inflate(R.layout.dialog_favorito_cores, null);
		}
		view.setBackgroundResource(ColorPickerAdapter.colors[position]);

		ImageView imf = (ImageView)view.findViewById(R.id.livro_img);

		int isvis = View.INVISIBLE;
		// Rows may be reused through convertView, so visibility is set in both directions every
		// time. Otherwise a recycled row would keep a stale check mark.
		if (this.selectedIndex == position) {
			isvis = View.VISIBLE;
		}
		imf.setVisibility(isvis);

		/** Вернуть элемент списка. */
		return view;

	}

}
