package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class SetupListener implements e.a.a.a.e_2 {
    public final PurchaseCallback callback;

    public SetupListener(PurchaseCallback purchaseCallback) {
        this.callback = purchaseCallback;
    }

    /**
     * The callback runs only for result code 0. Failures and a null callback are ignored, and
     * setup is never retried.
     */
    @Override
    public void a(e.a.a.a.f_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        PurchaseCallback purchaseCallback = this.callback;
        if (billingResult.a != 0 || purchaseCallback == null) {
            return;
        }
        purchaseCallback.onSuccess();
    }

    @Override
    public void b() {
        // Nothing is done when the connection drops.
    }
}
