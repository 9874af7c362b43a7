/*
 * Shared single listener instance that BillingManager passes along with each purchase
 * acknowledgement request.
 */
package app.billing;

public final class AcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();
}
