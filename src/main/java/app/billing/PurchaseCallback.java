/*
 * Base type for actions that ensureConnected runs once the billing client is ready.
 */
package app.billing;

public abstract class PurchaseCallback {
    public abstract void onSuccess();
}
