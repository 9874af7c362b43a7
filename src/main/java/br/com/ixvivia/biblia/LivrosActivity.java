/*
 * Shows the list of Bible books read from a local SQLite database, in numeric or alphabetical
 * order, and starts the ad flow. onCreate picks the view mode from the launching Intent or the
 * last saved choice, loads every book with its verse count, fills the ListView and scrolls to the
 * requested book. It then stores the ad settings in the static AdsManager.config and the Mobile
 * Ads request configuration. Once the post-install delay has passed, it starts ads directly, after
 * a purchase query, or after a consent request. onResume handles the rate dialog and kill switch
 * on a fresh start and an interstitial on later resumes.
 */
package br.com.ixvivia.biblia;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.ListView;

import br.com.ixvivia.toolkit.killSwitch.KillSwitchActivity;

import com.fabricadeapps.biblialivretextusreceptus.R;

import app.ads.admob.AdsConfig;
import app.ads.admob.AdsManager;
import app.ads.admob.InitializeAdsLambda;
import app.ads.admob.PurchaseRestoreListener;
import app.billing.ActionCallback;
import app.billing.BillingManager;
import app.billing.QueryInAppPurchases;
import app.consent.ConsentManager;
import app.consent.DebugGeography;
import app.bible.BookClickListener;
import app.bible.BooksController;
import app.bible.adapter.BookListAdapter;
import app.bible.base.BibleBaseActivity;
import app.bible.data.RateDialog;
import app.bible.favorites.BookDatabase;
import app.bible.favorites.BookItem;
import app.lib.modules.killswitch.helper.KillSwitch;
import app.killswitch.ui.KillSwitchState;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class LivrosActivity extends BibleBaseActivity {

    // <editor-fold desc="Members">
    public static int viewCount = 0;

    /**
     * Holds "alpha", "list" or another mode; onPrepareOptionsMenu only tests for the first two,
     * and "grid" is the fallback when nothing is stored.
     */
    public String viewMode;
    public ListView bookList;
    public BookDatabase database;
    public Boolean isAlphabetical = false;
    /**
     * True only when onCreate ran without saved state; the first onResume clears it, so the rate
     * and kill switch checks run once per fresh creation.
     */
    public Boolean isFreshStart = false;
    /**
     * Book id from the Intent, treated as 1-based; 0 or less means no initial scroll.
     */
    public Integer selectedPosition = 0;
    public ArrayList<BookItem> books = new ArrayList<BookItem>();
    // </editor-fold>

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Determina a exibição
        this.isFreshStart = savedInstanceState == null;

        // Modo de exibição: vem do Intent (e é salvo) ou da última escolha salva
        String mode;
        // An explicit "view" extra wins and is persisted under "view_livros", so a later launch
        // without the extra reopens in the same mode; an absent or empty stored value falls back
        // to "grid".
        if (intentArgs.intent.hasExtra("view")) {
            mode = intentArgs.extras.getString("view");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("view_livros", mode).apply();
        } else {
            String stored = PreferenceManager.getDefaultSharedPreferences(this).getString("view_livros", "");
            mode = stored == null || stored.equals("") ? "grid" : stored;
        }
        this.viewMode = mode;

        // Determina a view
        this.setContentView(R.layout.activity_livros_list);

        // Determina o livro selecionado
        this.selectedPosition = this.intentArgs.getBookId();

        // Determina o modo de exibição atual da listagem
        this.isAlphabetical = this.viewMode.equals("alpha");

        // Banco de dados dos livros
        this.database = new BookDatabase(this);

        // Cria ordem da exibição
        if(this.isAlphabetical) {
            // Sort key that turns É and Ê into E and strips the digits 1 to 3 and spaces, so "1
            // João" and "2 João" both sort as "João" and accented initials sort with E instead of
            // after the unaccented letters under SQLite's default byte-wise comparison; equal keys
            // are then ordered by the numeral column.
            this.database.orderBy = "replace(replace(replace(replace(replace(replace(titulo, 'É', 'E'), 'Ê', 'E'), '1', ''), '2', ''), '3', ''), ' ', '') ASC, numeral ASC";
        }

        // Carrega livros
        try {
            // The opened connection is also stored on database.database.
            SQLiteDatabase connection = this.database.database = this.database.getWritableDatabase();
            // The correlated subquery counts the verso rows of each book as total_versiculos,
            // computed per row of livro.
            String query = "SELECT (SELECT COUNT(*) FROM versiculo v WHERE v.id_livro = l._id) total_versiculos, * FROM livro l ORDER BY "
                    + this.database.orderBy;
            Cursor cursor = connection.rawQuery(query, null);
            // A null or empty cursor skips the loop and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each row is built in database.currentBook, appended to database.books and
                    // then cleared, so currentBook is null after the loop.
                    this.database.currentBook = new BookItem();
                    this.database.currentBook.bookNumber = cursor.getInt(cursor.getColumnIndex("_id"));
                    this.database.currentBook.name = cursor.getString(cursor.getColumnIndex("titulo"));
                    // Colunas lidas, mas não guardadas no livro
                    cursor.getString(cursor.getColumnIndex("descricao"));
                    cursor.getInt(cursor.getColumnIndex("ordem"));
                    this.database.currentBook.shortName = cursor.getString(cursor.getColumnIndex("sigla"));
                    // The numeral column is what becomes the chapter count.
                    this.database.currentBook.chapterCount = cursor.getInt(cursor.getColumnIndex("numeral"));
                    cursor.getInt(cursor.getColumnIndex("total_versiculos"));
                    this.database.books.add(this.database.currentBook);
                    this.database.currentBook = null;
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLException e) {
            throw e;
        }
        // Same list object as database.books; the rows are already copied into BookItem objects,
        // so closing the database below does not empty it.
        this.books = this.database.books;

        // Fecha conexão
        this.database.close();

        this.bookList = (ListView) findViewById(R.id.favoritos_lista);
        this.bookList.setAdapter(new BookListAdapter(this, books, !this.isAlphabetical));

        // Ao entrar na Activity, força o movimento da rolagem conforme seleção
        if (selectedPosition > 0) {
            // setSelection takes a 0-based row, so book id 5 scrolls to row 4.
            this.bookList.setSelection(selectedPosition - 1);
        }

        // Faz as ações de clique dos itens
        this.bookList.setOnItemClickListener(new BookClickListener(this));

        // Carrega o container do anúncio
        this.loadAdContainer();

        // Carrega o ADS
        AdsConfig config = new AdsConfig(
                Arrays.asList("08A86FCE64670471DDCD4609B7D91BBB", "9C992987C73CC30B574EC391AE7A17A8")
        );
        config.setDebugGeography(DebugGeography.NOT_EEA);
        config.setBannerAdId(remoteConfig.ads.getBannerAdId());
        config.setInterstitialAdId(remoteConfig.ads.getInterstitialAdId());
        config.setMaxOfInterstitialPerSession(remoteConfig.ads.getMaxOfInterstitialPerSession());
        config.setEnabled(remoteConfig.ads.isEnabled());
        config.setPostInstallDelayMinutes(remoteConfig.ads.getPostInstallDelayMinutes());

        BooksController listener = new BooksController(this);
        // Static, so the reads below and in onResume all see this configuration.
        AdsManager.config = config;

        // Dispositivos de teste para a configuração de requisição
        ArrayList<String> testDevices = new ArrayList<>(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB"));
        // The fixed device id is merged with any test devices from the config; a null config or
        // list adds nothing.
        AdsConfig currentConfig = AdsManager.config;
        if (currentConfig != null) {
            List<String> configTestDevices = currentConfig.getTestDevices();
            if (configTestDevices != null) {
                testDevices.addAll(configTestDevices);
            }
        }
        ArrayList<String> requestTestDevices = new ArrayList<>();
        requestTestDevices.clear();
        requestTestDevices.addAll(testDevices);
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, requestTestDevices);
        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        Preconditions.checkArgument(true, "Null passed to setRequestConfiguration.");
        // The request configuration is stored under mobileAds.lock.
        synchronized (mobileAds.lock) {
            // Stored under the manager's lock, matching how it guards this field.
            mobileAds.requestConfiguration = requestConfiguration;
        }

        if (config.isEnabled()) {
            AdsConfig delayConfig = AdsManager.config;
            // Minutes become milliseconds: a delay of 30 gives 1,800,000 ms; a null config gives
            // 0.
            int delay = (delayConfig == null ? 0 : delayConfig.getPostInstallDelayMinutes()) * 60 * 1000;
            long installTime = 0L;
            try {
                // If the lookup fails, installTime stays 0, so the check below reduces to delay <
                // now and passes.
                installTime = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
            } catch (Exception e) {
            }

            // Anúncios só depois do tempo mínimo desde a instalação
            if (delay + installTime < System.currentTimeMillis()) {
                // If ads were already initialized earlier in the process, the banner and
                // interstitial are requested straight away without billing or consent.
                if (AdsManager.initialized) {
                    BibleBaseActivity activity = listener.activity;
                    activity.adController.loadBanner(activity.adContainer);
                    listener.activity.adController.showInterstitial(null, null);
                } else {
                    AdsConfig purchaseConfig = AdsManager.config;
                    Collection<String> skus = purchaseConfig == null ? null : purchaseConfig.getPurchaseSkus();
                    // A null SKU list counts as empty; with any SKU the purchases are queried
                    // first, and PurchaseRestoreListener receives the result together with the
                    // controller.
                    if (!(skus == null ? Collections.<String>emptyList() : skus).isEmpty()) {
                        // Verifica as compras antes de iniciar os anúncios
                        BillingManager billingManager = new BillingManager(this);
                        billingManager.listener = new PurchaseRestoreListener(this, listener);
                        QueryInAppPurchases queryPurchases = new QueryInAppPurchases(billingManager);
                        // The purchase query is handed to ensureConnected, wrapped in an
                        // ActionCallback.
                        billingManager.ensureConnected(new ActionCallback(queryPurchases));
                    } else {
                        new ConsentManager(this).requestConsent(new InitializeAdsLambda(this, listener));
                    }
                }
            }
        }
    }

    // <editor-fold desc="Override">

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_livros, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // Disables the menu entry for the current mode; in grid mode both stay enabled.
        if (viewMode.equals("alpha")) {
            menu.findItem(R.id.menu_lista_alfabetica).setEnabled(false);
        } else if (viewMode.equals("list")) {
            menu.findItem(R.id.menu_listview).setEnabled(false);
        }

        ConsentManager consentManager = adController.getConsentManager();

        // The consent entry is shown only for consent status 2 or 3.
        menu.findItem(R.id.action_consent).setVisible(
                consentManager.getConsentInformation().getConsentStatus() == 3 || consentManager.getConsentInformation().getConsentStatus() == 2
        );

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(this.isFreshStart) {
            this.isFreshStart = false;

            // Verifica necessidade de exibir a avaliação do app
            if(!RateDialog.dialogShown && RateDialog.helper != null
                    && (RateDialog.launchCount >= 10 || new Date().getTime() - RateDialog.installDate.getTime() >= 604800 * 1000L)) {
                RateDialog.show(this);
            }

            // Abre a tela do kill switch, uma vez só, se estiver ativo
            if (!KillSwitch.launched) {
                if (remoteConfig.killSwitch.isEnabled(this)) {
                    // Set before starting the screen, so within the process it opens at most once.
                    KillSwitch.launched = true;
                    Intent intent = new Intent(this, KillSwitchActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        } else if(viewCount > 0) {
            // Exibe o interstitial
            AdsManager adsManager = adController;
            // Nothing is shown when this yields null, when ads are not initialized, or when the
            // session count has reached the configured maximum; a null config makes that maximum
            // 0.
            Activity activity = adsManager.activityRef.get();
            if (activity != null && AdsManager.initialized) {
                AdsConfig config = AdsManager.config;
                if (AdsManager.interstitialCount < (config == null ? 0 : config.getMaxOfInterstitialPerSession())) {
                    InterstitialAd interstitialAd = adsManager.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(activity);
                    }
                }
            }
        }
    }

    // </editor-fold>
}
