package app.billing;

import com.android.billingclient.api.Purchase;

/**
 * Wraps a Purchase. Equality and hash code delegate to the wrapped purchase, so wrappers of equal
 * purchases compare equal. toString gives "BillingPurchase(purchase=...)".
 */
public final class BillingPurchase {
    public final Purchase purchase;

    public BillingPurchase(Purchase purchase) {
        g.j.b.d_2.d(purchase, "purchase");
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
        if (!g.j.b.d_2.a(this.purchase, otherPurchase.purchase)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.purchase.hashCode();
    }

    public String toString() {
        return e.a.b.a.a.n("BillingPurchase(purchase=").append(this.purchase).append(')').toString();
    }
}
