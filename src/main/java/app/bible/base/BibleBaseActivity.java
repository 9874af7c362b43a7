/*
 * Shared base for the screens. onCreate creates the intent helper and the settings store. The
 * options menu is wired to the font, mode, book list view, search, favourites, sharing, rating and
 * ad consent actions, and pause, resume and destroy are passed on to the ad manager. Settings are
 * written straight to the SharedPreferences held by readingSettings, so super.onCreate must have
 * run before any menu action. loadAdContainer only finds a container once a layout holding that id
 * is set.
 */
package app.bible.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ads.admob.AdsManager;
import app.bible.data.BibleDatabase;
import app.bible.data.IntentArgs;
import app.bible.data.RateDialog;
import app.bible.data.SettingsStore;
import app.remoteconfig.RemoteConfigManager;
import br.com.ixvivia.biblia.BuscaActivity;
import br.com.ixvivia.biblia.FavoritosActivity;
import br.com.ixvivia.biblia.VersiculosActivity;

import androidx.appcompat.app.AppCompatActivity;

import com.fabricadeapps.biblialivretextusreceptus.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.AdViewDelegate;
import com.google.android.gms.ads.internal.client.RemoteBanner;
import com.google.android.gms.ads.internal.util.client.AdsLog;

/** Базовая активность приложения: меню, реклама и настройки. */
public abstract class BibleBaseActivity extends AppCompatActivity {
	
	/** Нулевое значение. */
	public static final int NONE = 0;

	/** Управление рекламой. */
	public AdsManager adController = new AdsManager(this);

	/** Вспомогательный объект, создаётся в onCreate. */
	public IntentArgs intentArgs;

	/** Настройки. */
	public SettingsStore readingSettings;

	/** Контейнер рекламы. */
	public FrameLayout adContainer;

	/** База данных. */
	public BibleDatabase bibleDatabase;

	/** Общий экземпляр {@link RemoteConfigManager}. */
	public RemoteConfigManager remoteConfig = RemoteConfigManager.instance;

	/** Сбрасывает размер текста к значению по-умолчанию. */
	public void resetFontSize() {
		// Removing the key, rather than writing a value, lets each reader fall back to its own
		// default. FavoritesAdapter's default is 20.
		SharedPreferences sp = this.readingSettings.prefs.preferences;
		sp.edit().remove("font_size").apply();
	}


	/** Сохраняет вид списка книг и перезапускает экран. */
	public final void setBooksView(final String value) {
		SharedPreferences.Editor spe = 
				this.readingSettings.prefs.preferences.edit();
		spe.putString("view_livros", value);
		spe.apply();
		// Relaunching the same intent and then finishing replaces this screen with a fresh one
		// that reads the new view_livros value.
		startActivity(getIntent());
		finish();
	}

	/** Сохраняет в настройках режим отображения. */
	public void setMode(final String value) {

		SharedPreferences.Editor spe = 
				this.readingSettings.prefs.preferences.edit();
		spe.putString("modo", value);
		// This only writes "modo". Unlike setBooksView, it does not restart the screen.
		spe.apply();
	}

	/** Осуществляет переход на последнюю читаемую страницу. */
	public final void continueReading () {
		SharedPreferences sp = this.readingSettings.prefs.preferences;
		int position = sp.getInt("onde_parei", 0);

		// A stored 0, which is also the default when nothing was saved, means there is nothing to
		// continue. Any other value goes to the reader as "pagina".
		if (position == 0) {
			// * Mensagem de aviso.
			Toast toast = Toast.makeText(this, R.string.texto_continuar_erro,
					Toast.LENGTH_LONG);
			toast.show();
		} else {
			Intent nextIntent = new Intent(this, VersiculosActivity.class);
			Bundle pageIndex = new Bundle();
			pageIndex.putInt("pagina", position);
			nextIntent.putExtras(pageIndex);
			startActivity(nextIntent);
		}
	}

	/** Выводит на экран диалог "О приложении". */
	public final void showAboutDialog () {
		String appName = getString(R.string.app_name) ;
		String versionName = 
		 "1.0.0";
		String number =
		 String.valueOf(103);

		// The name, version and build number fill the placeholders of the about text, which is
		// then parsed as HTML.
		final String about = getString(R.string.texto_sobre, appName,
				versionName, number);

		new AlertDialog.Builder(this)
				.setTitle(R.string.menu_sobre)
				.setMessage(Html.fromHtml(about))
				.setPositiveButton(R.string.compartilhar,
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, 
							final int i) {
						BibleBaseActivity.this.shareApp();
					}
				})
				.setNegativeButton(R.string.fechar,
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, 
							final int i) {
					}
				})
				.show();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// intentArgs and readingSettings stay null until this runs, and the menu and font methods
		// dereference readingSettings.
		super.onCreate(savedInstanceState);
		this.intentArgs = new IntentArgs(this);
		this.readingSettings = new SettingsStore(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// * Освобождает рекламный баннер.
		AdView adView = this.adController.adView;
		// Reaches through the banner's delegate to destroy its remote banner. A RemoteException is
		// logged, not rethrown.
		if (adView != null) {
			AdViewDelegate delegate = adView.delegate;
			try {
				RemoteBanner remote = delegate.remoteBanner;
				if (remote != null) {
					remote.destroy();
				}
			} catch (RemoteException ex) {
				AdsLog.warn("#007 Could not call remote method.", ex);
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		int id = item.getItemId();
		// Any exception from a menu action is swallowed, and super.onOptionsItemSelected runs for
		// every item, handled or not.
		try {
			// * Пункты меню.
			if (id == R.id.menu_sobre) {
				this.showAboutDialog();
			} else if (id == R.id.menu_listview) {
				this.setBooksView("list");
			} else if (id == R.id.menu_lista_alfabetica) {
				this.setBooksView("alpha");
			} else if (id == R.id.menu_fonte_mais) {
				this.increaseFont();
			} else if (id == R.id.menu_fonte_menos) {
				this.decreaseFont();
			} else if (id == R.id.menu_fonte_padrao) {
				this.resetFontSize();
			} else if (id == R.id.menu_modo_normal) {
				this.setMode("normal");
			} else if (id == R.id.menu_modo_noturo) {
				this.setMode("noturno");
			} else if (id == R.id.menu_search) {
				this.onSearchRequested();
			} else if (id == R.id.menu_continue) {
				this.continueReading();
			} else if (id == R.id.menu_favoritos) {
				startActivity(new Intent(this, FavoritosActivity.class));
			} else if (id == R.id.menu_compartilhar) {
				this.shareApp();
			} else if (id == R.id.menu_avaliar) {
				RateDialog.rate(this);
			} else if (id == R.id.menu_aleatorio) {
				startActivity(new Intent(this, VersiculosActivity.class));
			} else if (id == R.id.action_privacy) {
				// Opens the privacy policy page in whatever app handles ACTION_VIEW for this URI.
				Uri uri = Uri.parse("http://apps.example/privacy/holy-bible.html");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);			
			} else if (id == R.id.action_consent) {
				// * Показывает диалог с возможностью отозвать согласие.
				new android.app.AlertDialog.Builder(this)
				   .setTitle(R.string.admobkit_consent_policy)
				   .setMessage(R.string.admobkit_consent_revoke_text)
				   .setPositiveButton(R.string.fechar, 
						   NoOpClickListener.INSTANCE)
				   .setNegativeButton(R.string.admobkit_revoke, 
						   new ConsentRevokeListener(this))
				   .show();
			}
		} catch (Exception e) {
			// * Ошибки игнорируются.
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Ads follow the activity lifecycle: they are paused here and resumed in onResume, each
		// after the super call.
		this.adController.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.adController.resume();
	}

	@Override
	public boolean onSearchRequested() {
		// Overriding the system search request opens BuscaActivity directly and returns true to
		// report it handled. The menu search item goes through this as well.
		Intent intent = new Intent(this, BuscaActivity.class);
		startActivity(intent);
		return true;
	}

	/** Подгружает рекламу в контейнер. */
	public void loadAdContainer () {
		this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
		// findViewById returns null when the current layout has no adContainer, and then no ad is
		// loaded.
		if (this.adContainer != null) {
			this.adController.loadAd(this.adContainer);
		}
	}

	/** Увеличивает шрифт текста. */
	public void increaseFont() {
		int size = this.readingSettings.getFontSize();
		// Each step adds 2 points with no upper bound, so 20 becomes 22, and the result is written
		// back under font_size.
		size += 2;

		SharedPreferences sp = this.readingSettings.prefs.preferences;
		SharedPreferences.Editor spe = sp.edit();
		spe.putInt("font_size", size);
		spe.apply();
	}


	/** Открывает диалог отправки ссылки на приложение. */
	public void shareApp() {
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		// The shared text is the app name, a newline, and the store page link built from the
		// package name.
		share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) 
				+ "\n" 
				+ "https://play.google.com/store/apps/details?id=" 
				+ getPackageName());
		startActivity(Intent.createChooser(share, 
				getString(R.string.compartilhar)));
	}


	/** Уменьшает шрифт текста. */
	public void decreaseFont() {
		int size = this.readingSettings.getFontSize();
		// The step is 2 points down, e.g. 20 becomes 18, and stops at 8 so that the favourites'
		// date, drawn 6 points smaller, keeps a size above zero.
		size = Math.max(size - 2, 8);

		SharedPreferences sp = this.readingSettings.prefs.preferences;
		SharedPreferences.Editor spe = sp.edit();
		spe.putInt("font_size", size);
		spe.apply();
	}

}
