package app.bible;

import android.app.Activity;
import android.content.Intent;

import br.com.ixvivia.biblia.MainActivity;

/** Открывает активity и закрывает текущую. */
public final class LaunchFinishTask implements Runnable {
	/** Текущая активность. */
	public final MainActivity activity;
	/** Параметры для новой активити. */
	public final Intent intent;

	/**
	 * Конструктор от {@link #activity} и {@link #intent}.
	 * @param thisActivity Текущая активность.
	 * @param newIntent Параметры для новой активити.
	 */
	public LaunchFinishTask(final MainActivity thisActivity,
							final Intent newIntent) {
		this.activity = thisActivity;
		this.intent = newIntent;
	}

	@Override
	public void run() {
		// The new screen is started first and this one then finishes, so Back from the new screen
		// does not return here.
		this.activity.startActivity(this.intent);
		this.activity.finish();
	}
}
