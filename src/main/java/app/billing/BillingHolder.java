/*
 * Carries a reference to a BillingManager; BillingClientFactory passes it into the billing client
 * it builds.
 */
package app.billing;

public final class BillingHolder {
    public final BillingManager manager;

    public BillingHolder(BillingManager manager) {
        this.manager = manager;
    }
}
