/*
 * Handles the revoke button of the consent dialog. It pauses ads and clears the stored consent
 * information. It then restarts the consent flow, passing reset a ReloadAdLambda bound to the same
 * manager as its callback.
 */
package app.bible.base;

import android.content.DialogInterface;

import app.ads.admob.AdsManager;
import app.ads.admob.ReloadAdLambda;

/** Обработчик кнопки отзыва согласия на рекламу. */
public final class ConsentRevokeListener implements DialogInterface.OnClickListener {

	/** Активность, показавшая диалог. */
	public final BibleBaseActivity owner;

	/** Конструктор от активности, показавшей диалог. */
	public ConsentRevokeListener(final BibleBaseActivity thisOwner) {
		super();
		this.owner = thisOwner;
	}

	@Override
	public void onClick(final DialogInterface diag, final int id) {
		AdsManager manager = this.owner.adController;
		manager.pause();
		manager.getConsentManager().getConsentInformation().reset();
		ReloadAdLambda loader = new ReloadAdLambda(manager);
		manager.getConsentManager().reset(loader);
	}
}
