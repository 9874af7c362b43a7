// Stand-in for the billing library's internal shared results.
package com.android.billingclient.api;

public final class BillingResults {
    /** Code 0: done. */
    public static final BillingResult OK = result(0);
    /** Code -1: the service is disconnected. */
    public static final BillingResult SERVICE_DISCONNECTED = result(-1);

    private BillingResults() {
    }

    private static BillingResult result(int code) {
        BillingResult result = new BillingResult();
        result.responseCode = code;
        return result;
    }
}
