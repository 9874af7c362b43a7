package com.android.billingclient.api;

public interface BillingClientStateListener {

  /**
   * Receives a BillingResult, whose only content is one int field.
   */
  void onBillingSetupFinished(BillingResult result);

  void onBillingServiceDisconnected();
}
