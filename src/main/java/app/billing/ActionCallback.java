/*
 * Adapts a Kotlin no-argument function into a PurchaseCallback, running that function each time
 * onSuccess is called.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback extends PurchaseCallback {
    public final Function0<Unit> action;

    public ActionCallback(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onSuccess() {
        this.action.invoke();
    }
}
