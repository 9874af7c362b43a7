/*
 * No-argument function that asks the billing client for in-app purchases asynchronously and routes
 * the answer to QueryPurchasesCallback, and from there into BillingManager.processPurchases. Its
 * type matches what ActionCallback takes, so it can be run through ensureConnected.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueryInAppPurchases extends Lambda<Unit> implements Function0<Unit> {
    public final BillingManager manager;

    public QueryInAppPurchases(BillingManager billingManager) {
        super(0);
        this.manager = billingManager;
    }

    @Override
    public Unit invoke() {
        BillingManager billingManager = this.manager;
        billingManager.getBillingClient().queryPurchasesAsync("inapp", new QueryPurchasesCallback(billingManager));
        return Unit.INSTANCE;
    }
}
