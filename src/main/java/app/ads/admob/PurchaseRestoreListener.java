/*
 * Decides from restored purchases whether ads should start. It collects the product ids of every
 * purchase and compares them with the ad-removal SKUs in the static AdsManager.config. Only when
 * none match does it request user consent. It passes an InitializeAdsLambda that initializes ads
 * if consent is obtained.
 */
package app.ads.admob;

import android.app.Activity;

import app.billing.BillingPurchase;
import app.billing.PurchasesListener;
import app.consent.ConsentManager;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public final class PurchaseRestoreListener implements PurchasesListener {
    public final Activity activity;
    public final AdsEventListener listener;
    
    @Override
    public void onPurchasesUpdated(List<BillingPurchase> purchases, List<BillingPurchase> pending) {
        List<String> skus;
        // A missing config or a missing SKU list becomes an empty list, so no purchase can match
        // and ads go ahead.
        AdsConfig config = AdsManager.config;
        if ((config == null ? null : config.skus) == null) skus = Collections.emptyList();
        else skus = config.skus;
        ArrayList<String> purchasedSkus = new ArrayList<>();
        for (BillingPurchase billingPurchase : purchases) {
            Purchase purchase = billingPurchase.purchase;
            ArrayList<String> productSkus = new ArrayList<>();
            // productIds takes precedence over productId when both keys exist; a purchase with
            // neither key adds nothing.
            if (purchase.parsedJson.has("productIds")) {
                JSONArray array = purchase.parsedJson.optJSONArray("productIds");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        productSkus.add(array.optString(i));
                    }
                }
            } else if (purchase.parsedJson.has("productId")) {
                productSkus.add(purchase.parsedJson.optString("productId"));
            }
            // Each purchase's ids are appended in order to the running list.
            ArrayList<String> combined = new ArrayList<>(purchasedSkus.size() + productSkus.size());
            combined.addAll(purchasedSkus);
            combined.addAll(productSkus);
            purchasedSkus = combined;
        }
        boolean removesAds = false;
        // For example, with config SKUs [A] and a purchase listing [B, A], A matches and consent
        // is never requested.
        for (String sku : purchasedSkus) {
            if (skus.contains(sku)) {
                removesAds = true;
                break;
            }
        }
        if (!removesAds) {
            Activity activity = this.activity;
            AdsEventListener listener = this.listener;
            new ConsentManager(activity).requestConsent(new InitializeAdsLambda(activity, listener));
        }
        else {
            // There are some purchases for removing ads, so ads are not initialized.
        }
    }

    public PurchaseRestoreListener(Activity activity, AdsEventListener adsEventListener) {
        super();
        this.activity = activity;
        this.listener = adsEventListener;
    }
}
