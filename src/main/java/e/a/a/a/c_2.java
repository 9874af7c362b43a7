package e.a.a.a;

import app.billing.QueryPurchasesCallback;

public abstract class c_2 {

  public abstract void d(e_2 listener);

  public abstract void a(a request, b_2 callback);

  /**
   * Takes a product id and reports through a QueryPurchasesCallback.
   */
  public abstract void c(String productId, QueryPurchasesCallback callback);

  public abstract boolean b();

}
