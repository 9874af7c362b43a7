// Stand-in for the billing library's internal service connection: reports connection results to the setup listener.
package com.android.billingclient.api;

public final class BillingServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public final void notifySetupResult(BillingResult result) {
        this.listener.onBillingSetupFinished(result);
    }
}
