// Stand-in for the billing library's AcknowledgePurchaseResponseListener; the app's listener implements it empty.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
}
