package app.billing;

/**
 * Adapts a no-argument function to PurchaseCallback so it can run after connecting.
 */
public final class ActionCallback extends PurchaseCallback {
    public final g.j.a.a<g.f_2> action;

    public ActionCallback(g.j.a.a<g.f_2> action) {
        this.action = action;
    }

    @Override
    public void onSuccess() {
        this.action.invoke();
    }
}
