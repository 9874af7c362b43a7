package e.a.a.a;

import app.billing.QueryPurchasesCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;

public abstract class c_2 {

  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void acknowledgePurchase(AcknowledgePurchaseParams request, AcknowledgePurchaseResponseListener callback);

  /**
   * Takes a product id and reports through a QueryPurchasesCallback.
   */
  public abstract void queryPurchasesAsync(String productId, QueryPurchasesCallback callback);

  public abstract boolean isReady();

}
