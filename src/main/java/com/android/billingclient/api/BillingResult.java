/*
 * Carries a billing response code as a mutable int.
 */
package com.android.billingclient.api;

public final class BillingResult {
    public int responseCode;
}
