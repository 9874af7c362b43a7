/*
 * Receives the purchases that BillingManager has split into non-pending and pending lists.
 */
package app.billing;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesUpdated(List<BillingPurchase> purchased, List<BillingPurchase> pending);
}
