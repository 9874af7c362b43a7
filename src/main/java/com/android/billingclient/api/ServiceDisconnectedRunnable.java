package com.android.billingclient.api;

public final class ServiceDisconnectedRunnable implements Runnable {

  public final BillingServiceConnection connection;

  public ServiceDisconnectedRunnable(BillingServiceConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void run() {
    // The client's two fields are cleared before notifySetupResult runs, so it sees them reset.
    this.connection.client.clientState = 0;
    this.connection.client.service = null;
    this.connection.notifySetupResult(BillingResults.SERVICE_DISCONNECTED);
  }
}
