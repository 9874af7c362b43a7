// Stand-in for the toolkit's helpers (obfuscated as c.r.a): purchases wrapped for listeners, and a store page address.
package c.r;

import android.net.Uri;

import app.billing.BillingPurchase;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private a() {
    }

    public static List<BillingPurchase> j(List<Purchase> purchases) {
        List<BillingPurchase> wrapped = new ArrayList<>(purchases.size());
        for (Purchase purchase : purchases) {
            wrapped.add(new BillingPurchase(purchase));
        }
        return wrapped;
    }

    public static Uri x(String packageName) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }
}
