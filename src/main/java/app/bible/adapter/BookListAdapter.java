/*
 * Builds one row per book, showing the trimmed name and a short label. The label gets the chapter
 * count as a prefix when the book has chapters. Each getView call inflates a fresh row through an
 * Activity's inflater, and getItem and getItemId both return the position itself.
 */
package app.bible.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.bible.favorites.BookItem;

import com.fabricadeapps.biblialivretextusreceptus.R;

import java.util.ArrayList;

/** Адаптер списка выбора книги. */
public class BookListAdapter extends BaseAdapter {
	/** Контекст окружения. */
	public Context context;

	/** Список книг. */
	public ArrayList<BookItem> books;

	/** Конструктор от контекста и списка книг. */
	public BookListAdapter(final Context thisContext,
							final ArrayList<BookItem> thisBooks,
							final Boolean lockSpinner) {
		super();
		this.context = thisContext;
		this.books = thisBooks;
	}

	@Override
	public int getCount() {
		return this.books.size();
	}

	@Override
	public Object getItem(final int position) {
		return position;
	}

	@Override
	@SuppressLint({ "InflateParams", "ViewHolder" }) 
	public View getView(final int position, final View convertView, 
			final ViewGroup parent) {
		// The context is cast to Activity, so a context of any other kind throws
		// ClassCastException on the first row.
		Activity activity = (Activity) this.context;
		LayoutInflater inflater = activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.text_livros_listview, null);

		TextView livroTxt = (TextView) view.findViewById(R.id.livro_txt);
		TextView livroSigla = (TextView) view.findViewById(R.id.livro_sigla);

		String livroTxtStr = this.books.get(position).name.trim();
		String livroSiglaStr = this.books.get(position).shortName.trim();
		
		String livrosCored = "";
		// chapterCount is a boxed number, and a count of 0 leaves the prefix empty. With 50
		// chapters, a label X becomes "50 X".
		if (this.books.get(position).chapterCount > 0) {
			livrosCored = this.books.get(position).chapterCount.toString();
		}

		// * Alguns livros não possuem sigla.
		if (livroSiglaStr.equals("")) {
			// An empty short name hides the label view, so that book shows no chapter count
			// either.
			livroSigla.setVisibility(View.GONE);
		} else if (this.books.get(position).chapterCount > 0) {
			livroSiglaStr = livrosCored + " " + livroSiglaStr;
		}

		livroTxt.setText(livroTxtStr);
		livroSigla.setText(livroSiglaStr);

		return view;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

}
