// Stand-in for the billing library's BillingClientImpl: no store, so it answers unpaid unless a test adds a purchase.
package com.android.billingclient.api;

import android.content.Context;

import app.billing.BillingHolder;
import app.billing.QueryPurchasesCallback;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClientImpl extends BillingClient {
    private static Context storeApplication;
    private static List<Purchase> store;

    public final Context context;
    /** 0 disconnected, 2 connected. */
    public int clientState;
    /** The service: this application's in-app purchases; null while disconnected. */
    public List<Purchase> service;

    public BillingClientImpl(String unused, boolean enablePending, Context context, BillingHolder holder) {
        this.context = context.getApplicationContext();
    }

    /**
     * The in-app purchases of this application, empty for a new one.
     */
    private static synchronized List<Purchase> purchases(Context application) {
        if (store == null || storeApplication != application) {
            storeApplication = application;
            store = Collections.synchronizedList(new ArrayList<Purchase>());
        }
        return store;
    }

    /** For tests: this application owns the purchase with this JSON. */
    public static void addPurchase(Context context, String json) throws JSONException {
        purchases(context.getApplicationContext()).add(new Purchase(json));
    }

    /**
     * Connects at once and reports OK to the listener before returning, with no service binding.
     * The Play Billing Library instead binds to the Play Store service and reports setup later.
     */
    @Override
    public void startConnection(BillingClientStateListener listener) {
        BillingServiceConnection connection = new BillingServiceConnection(this, listener);
        this.service = purchases(this.context);
        this.clientState = 2;
        connection.notifySetupResult(BillingResults.OK);
    }

    @Override
    public boolean isReady() {
        return this.clientState == 2 && this.service != null;
    }

    /**
     * Never calls the listener, and does nothing while not ready. The library's client reports
     * each acknowledgement through the listener.
     */
    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        List<Purchase> purchases = this.service;
        if (!isReady()) {
            return;
        }
        synchronized (purchases) {
            for (int index = 0; index < purchases.size(); index++) {
                Purchase purchase = purchases.get(index);
                if (params.purchaseToken.equals(purchase.parsedJson.optString("token", purchase.parsedJson.optString("purchaseToken")))) {
                    try {
                        JSONObject acknowledged = new JSONObject(purchase.originalJson);
                        acknowledged.put("acknowledged", true);
                        purchases.set(index, new Purchase(acknowledged.toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public void queryPurchasesAsync(String type, QueryPurchasesCallback callback) {
        List<Purchase> purchases = this.service;
        if (!isReady()) {
            callback.onQueryPurchases(BillingResults.SERVICE_DISCONNECTED, new ArrayList<Purchase>());
            return;
        }
        ArrayList<Purchase> result = new ArrayList<>();
        // Only in-app purchases are held.
        if ("inapp".equals(type)) {
            synchronized (purchases) {
                result.addAll(purchases);
            }
        }
        callback.onQueryPurchases(BillingResults.OK, result);
    }
}
