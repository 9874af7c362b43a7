package app.billing;

/**
 * Queries "inapp" purchases and passes them to processPurchases. Its type matches the action
 * ActionCallback expects.
 */
public final class QueryInAppPurchases extends g.j.b.e_2 implements g.j.a.a<g.f_2> {
    public final BillingManager manager;

    public QueryInAppPurchases(BillingManager billingManager) {
        super(0);
        this.manager = billingManager;
    }

    @Override
    public g.f_2 invoke() {
        BillingManager billingManager = this.manager;
        billingManager.getBillingClient().c("inapp", new QueryPurchasesCallback(billingManager));
        return g.f_2.a;
    }
}
