/*
 * Receives the outcome of an in-app purchase query. It forwards the purchase list to
 * BillingManager.processPurchases only when the response code is 0, the billing library's OK code.
 * Any other code drops the result and the listener is not notified.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QueryPurchasesCallback {
    public final BillingManager manager;

    public QueryPurchasesCallback(BillingManager manager) {
        this.manager = manager;
    }

    public final void onQueryPurchases(BillingResult billingResult, List<? extends Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        if (billingResult.responseCode == 0) {
            this.manager.processPurchases(list);
        }
    }
}
