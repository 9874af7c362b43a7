// Stand-in for the toolkit's helpers: purchases wrapped for listeners, and a store page address.
package br.com.ixvivia.toolkit;

import android.net.Uri;

import app.billing.BillingPurchase;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public final class ToolkitUtils {
    private ToolkitUtils() {
    }

    public static List<BillingPurchase> toBillingPurchases(List<Purchase> purchases) {
        List<BillingPurchase> wrapped = new ArrayList<>(purchases.size());
        for (Purchase purchase : purchases) {
            wrapped.add(new BillingPurchase(purchase));
        }
        return wrapped;
    }

    public static Uri storePageUri(String packageName) {
        return Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
    }
}
