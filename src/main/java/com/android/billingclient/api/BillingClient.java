/*
 * Abstract billing client: startConnection reports setup to a BillingClientStateListener, and
 * purchases are acknowledged or queried by product id through callbacks; each method is left to a
 * subclass.
 */
package com.android.billingclient.api;

import app.billing.QueryPurchasesCallback;

public abstract class BillingClient {

  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void acknowledgePurchase(AcknowledgePurchaseParams request, AcknowledgePurchaseResponseListener callback);

  /**
   * Takes a product id and reports through a QueryPurchasesCallback.
   */
  public abstract void queryPurchasesAsync(String productId, QueryPurchasesCallback callback);

  public abstract boolean isReady();

}
