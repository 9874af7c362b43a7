package app.bible;

import app.ads.admob.AdsEventListener;
import br.com.ixvivia.biblia.LivrosActivity;

/** Слушатель событий рекламы для экрана списка книг. */
public class BooksController extends AdsEventListener {
	/**
	 * Экран списка книг.
	 */
	public final LivrosActivity activity;;

	/**
	 * Конструктор от экрана списка книг.
	 * @param thisActivity Экран списка книг.
	 */
	public BooksController(final LivrosActivity thisActivity) {
		super();
		// Only keeps the books screen. No other setup happens here.
		this.activity = thisActivity;
	}	

}
