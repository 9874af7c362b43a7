package e.a.a.a;

import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;

public final class i implements Runnable {

  public final BillingServiceConnection m;

  public i(BillingServiceConnection m) {
    this.m = m;
  }

  @Override
  public final void run() {
    // m.client's two fields are cleared before m.notifySetupResult runs, so it sees them reset.
    this.m.client.clientState = 0;
    this.m.client.service = null;
    this.m.notifySetupResult(BillingResults.SERVICE_DISCONNECTED);
  }
}
