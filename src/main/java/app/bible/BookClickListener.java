/*
 * Opens the chapter screen for the tapped book. The list position indexes the activity's books
 * list, and that book's number and name go to the chapter activity as the "id_livro" and "titulo"
 * extras.
 */
package app.bible;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import br.com.ixvivia.biblia.CapitulosActivity;
import br.com.ixvivia.biblia.LivrosActivity;

/** Обработчик нажатия на строку выбора книги. */
public class BookClickListener implements AdapterView.OnItemClickListener {
	/** Экран списка книг. */
	public final LivrosActivity activity;;

	/**
	 * Конструктор предназначен только для указания активity.
	 * @param thisActivity Экран списка книг.
	 */
	public BookClickListener(final LivrosActivity thisActivity) {
		super();
		this.activity = thisActivity;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view, 
			final int position, final long id) {
		Intent intent = new Intent(this.activity.getApplicationContext(), 
				CapitulosActivity.class);
		Bundle bundle = new Bundle();
		// The position selects the book, not the id argument, so the books list must keep the same
		// order the adapter shows.
		bundle.putInt("id_livro", this.activity.books.get(position).bookNumber);
		bundle.putString("titulo", this.activity.books.get(position).name);
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}
