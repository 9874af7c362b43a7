// Stand-in for the billing library's BillingClientImpl (obfuscated as e.a.a.a.d_2): no store, so it answers unpaid unless a test adds a purchase.
package e.a.a.a;

import android.content.Context;

import app.billing.BillingHolder;
import app.billing.QueryPurchasesCallback;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 extends c_2 {
    private static Context storeApplication;
    private static List<Purchase> store;

    public final Context context;
    /** 0 disconnected, 2 connected. */
    public int a_4;
    /** The service: this application's in-app purchases; null while disconnected. */
    public List<Purchase> f;

    public d_2(String unused, boolean enablePending, Context context, BillingHolder holder) {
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

    @Override
    public void d(e_2 listener) {
        k connection = new k(this, listener);
        this.f = purchases(this.context);
        this.a_4 = 2;
        connection.a(l.g);
    }

    @Override
    public boolean b() {
        return this.a_4 == 2 && this.f != null;
    }

    @Override
    public void a(a params, b_2 listener) {
        List<Purchase> purchases = this.f;
        if (!b()) {
            return;
        }
        synchronized (purchases) {
            for (int index = 0; index < purchases.size(); index++) {
                Purchase purchase = purchases.get(index);
                if (params.a.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                    try {
                        JSONObject acknowledged = new JSONObject(purchase.a);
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
    public void c(String type, QueryPurchasesCallback callback) {
        List<Purchase> purchases = this.f;
        if (!b()) {
            callback.onQueryPurchases(l.j, new ArrayList<Purchase>());
            return;
        }
        ArrayList<Purchase> result = new ArrayList<>();
        // Only in-app purchases are held.
        if ("inapp".equals(type)) {
            synchronized (purchases) {
                result.addAll(purchases);
            }
        }
        callback.onQueryPurchases(l.g, result);
    }
}
