package app.bible.base;

import android.content.DialogInterface;

/** Пустой обработчик кнопки закрытия диалога согласия. */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
	/** Статический объект единственного экземпляра. */
	public static final NoOpClickListener INSTANCE = 
			new NoOpClickListener();
	
	/**
	 * AlertDialog dismisses on a button press by itself, so an empty body is enough.
	 */
	@Override
	public void onClick(final DialogInterface dialog,
						final int which) {
		// * Пустое действие.
		// * вызывается, чтобы закрыть диалог.
	}

}
