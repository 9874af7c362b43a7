/*
 * Value wrapper around a billing library Purchase that is handed to PurchasesListener. Equality,
 * hash code and toString all delegate to the wrapped purchase, so two wrappers around equal
 * purchases compare equal and hash alike.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchase {
    public final Purchase purchase;

    public BillingPurchase(Purchase purchase) {
        // A null purchase is rejected with Kotlin's null-check exception.
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        this.purchase = purchase;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingPurchase)) {
            return false;
        }
        BillingPurchase otherPurchase = (BillingPurchase) obj;
        if (!Intrinsics.areEqual(this.purchase, otherPurchase.purchase)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.purchase.hashCode();
    }

    public String toString() {
        return new StringBuilder("BillingPurchase(purchase=").append(this.purchase).append(')').toString();
    }
}
