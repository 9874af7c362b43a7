/*
 * Connection listener that ensureConnected passes to startConnection. It runs the stored
 * PurchaseCallback only when setup finishes with response code 0 and a callback is present.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class SetupListener implements BillingClientStateListener {
    public final PurchaseCallback callback;

    public SetupListener(PurchaseCallback purchaseCallback) {
        this.callback = purchaseCallback;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        PurchaseCallback purchaseCallback = this.callback;
        // A failed setup code or a null callback ends the call here, so the action is dropped and
        // this listener does not retry it.
        if (billingResult.responseCode != 0 || purchaseCallback == null) {
            return;
        }
        purchaseCallback.onSuccess();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Nothing is done when the connection drops.
    }
}
