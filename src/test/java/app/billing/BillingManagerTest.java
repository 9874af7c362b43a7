/*
 * Checks how restoring ad-removal purchases decides whether consent and ads start. Each test
 * starts the app with the remote ads setting off, then sets the config's SKUs. restorePurchases
 * connects a BillingManager, queries in-app purchases into a PurchaseRestoreListener and lets
 * pending work run. A purchase of a configured SKU keeps ads uninitialised and consent untouched,
 * and it is acknowledged; otherwise consent is asked and ads start.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.admob.AdsManager;
import app.ads.admob.PurchaseRestoreListener;
import app.bible.BooksController;
import br.com.ixvivia.biblia.AdsTest;
import br.com.ixvivia.biblia.AppStart;
import br.com.ixvivia.biblia.LivrosActivity;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.ServiceDisconnectedRunnable;
import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad-removal purchases, driven as LivrosActivity does when AdsConfig has purchase SKUs. */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private LivrosActivity livros;

    @Before
    public void setUp() {
        AdsTest.resetAds(false, 0, 1);
        livros = AppStart.start();
        // Set after AppStart.start, so only the restores driven by these tests see this SKU list.
        AdsManager.config.skus = Arrays.asList("remove_ads");
    }

    private BillingManager restorePurchases() {
        BillingManager manager = new BillingManager(livros);
        manager.listener = new PurchaseRestoreListener(livros, new BooksController(livros));
        manager.ensureConnected(new ActionCallback(new QueryInAppPurchases(manager)));
        AppStart.idle(0);
        return manager;
    }

    private int consentStatus() {
        return zzd.a(livros).b().getConsentStatus();
    }

    @Test
    public void withoutPurchasesConsentAndAdsStart() {
        restorePurchases();

        // With no purchase to restore, consent is requested and ends at status 1, the not-required
        // status outside the EEA, and ads initialise.
        assertEquals(1, consentStatus());
        assertTrue(AdsManager.initialized);
    }

    @Test
    public void aPurchaseOfAConfiguredSkuKeepsAdsOffAndIsAcknowledged() throws Exception {
        BillingClientImpl.addPurchase(livros, "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t1\",\"acknowledged\":false}");
        BillingManager manager = restorePurchases();
        assertFalse(AdsManager.initialized);
        assertEquals(0, consentStatus());
        // The stored purchase, first in the client's service list, was marked acknowledged by the
        // restore.
        assertTrue(((BillingClientImpl) manager.getBillingClient()).service.get(0).parsedJson.getBoolean("acknowledged"));

        // This purchase lists several ids under productIds; it counts when any one of them, here
        // premium, is a configured SKU.
        BillingClientImpl.addPurchase(livros, "{\"productIds\":[\"gold\",\"premium\"],\"purchaseToken\":\"t2\"}");
        AdsManager.config.skus = Arrays.asList("premium");
        restorePurchases();
        assertFalse(AdsManager.initialized);

        // Neither stored purchase names silver, so no purchase matches and ads start.
        AdsManager.config.skus = Arrays.asList("silver");
        restorePurchases();
        assertTrue(AdsManager.initialized);
    }

    @Test
    public void aFailedQueryDropsTheListAndAPendingPurchaseDoesNotCount() throws Exception {
        // A purchase with purchaseState 4 is treated as pending and does not count, so ads start.
        BillingClientImpl.addPurchase(livros, "{\"productId\":\"remove_ads\",\"purchaseToken\":\"t3\",\"purchaseState\":4}");
        BillingManager manager = restorePurchases();
        assertTrue(AdsManager.initialized);

        AdsTest.resetAds(false, 0, 1);
        // The disconnect callback resets the client's state and service, so the next query fails.
        // The failed query drops the purchase list without starting ads.
        new ServiceDisconnectedRunnable(new BillingServiceConnection((BillingClientImpl) manager.getBillingClient(), new SetupListener(null))).run();
        new QueryInAppPurchases(manager).invoke();
        AppStart.idle(0);
        assertFalse(AdsManager.initialized);
    }
}
