// Stand-in for the billing library's AcknowledgePurchaseParams: the token to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
