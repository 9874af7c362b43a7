/*
 * Connects to the billing service and sorts reported purchases into non-pending and pending lists
 * for one listener. The client is built lazily by BillingClientFactory on the first
 * getBillingClient call. ensureConnected runs a PurchaseCallback once the client is ready, and
 * query results reach processPurchases through QueryPurchasesCallback. processPurchases sends an
 * acknowledgement for each unacknowledged non-pending purchase before it notifies the listener.
 */
package app.billing;

import android.app.Activity;

import br.com.ixvivia.toolkit.ToolkitUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    /**
     * Receives each processed result and may be null; in that case processPurchases still sends
     * acknowledgements but reports nothing.
     */
    public PurchasesListener listener;
    /**
     * Holds a BillingClientFactory, so the client is created on the first getBillingClient call
     * and the same instance is reused afterwards.
     */
    public final Lazy billingClient;

    public BillingManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        new WeakReference(activity);
        this.billingClient = LazyKt.lazy(new BillingClientFactory(activity, this));
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) this.billingClient.getValue();
    }

    /**
     * Splits the purchases by their raw purchaseState field, acknowledges unacknowledged
     * non-pending ones, and reports both groups converted by ToolkitUtils.toBillingPurchases. A
     * missing purchaseState counts as 1 and a missing acknowledged flag counts as true, so such a
     * purchase is treated as non-pending and already acknowledged. Example: states 1, 4 and 1 give
     * two purchased entries and one pending entry.
     */
    public final void processPurchases(List<? extends Purchase> purchases) {
        // An empty input skips all filtering and acknowledgement and reports two empty lists.
        if (purchases.isEmpty()) {
            PurchasesListener purchasesListener = this.listener;
            if (purchasesListener != null) {
                EmptyList emptyList = EmptyList.INSTANCE;
                purchasesListener.onPurchasesUpdated(emptyList, emptyList);
                return;
            }
            return;
        }
        // A raw purchase state of 4 marks a pending purchase.
        ArrayList purchased = new ArrayList();
        for (Object item : purchases) {
            if (((Purchase) item).parsedJson.optInt("purchaseState", 1) != 4) {
                purchased.add(item);
            }
        }
        Iterator it = purchased.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // The listener below is notified without waiting for any acknowledgement result.
            if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                JSONObject json = purchase.parsedJson;
                // The token field is preferred, and purchaseToken is used when token is absent.
                String token = json.optString("token", json.optString("purchaseToken"));
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                params.purchaseToken = token;
                Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           \u2026ken)\n            .build()");
                getBillingClient().acknowledgePurchase(params, AcknowledgeListener.INSTANCE);
            }
        }
        // This second pass over the original list keeps only state 4, so the two groups together
        // hold every purchase exactly once.
        ArrayList pending = new ArrayList();
        for (Object item : purchases) {
            if (((Purchase) item).parsedJson.optInt("purchaseState", 1) == 4) {
                pending.add(item);
            }
        }
        PurchasesListener purchasesListener = this.listener;
        if (purchasesListener != null) {
            purchasesListener.onPurchasesUpdated(ToolkitUtils.toBillingPurchases(purchased), ToolkitUtils.toBillingPurchases(pending));
        }
    }

    /**
     * Runs the callback at once when isReady(); otherwise startConnection() gets a SetupListener, which
     * runs it only on result code 0. A null callback is allowed.
     */
    public final void ensureConnected(PurchaseCallback purchaseCallback) {
        if (getBillingClient().isReady()) {
            if (purchaseCallback != null) {
                purchaseCallback.onSuccess();
                return;
            }
            return;
        }
        // Each call made while the client is not ready starts a connection with a fresh
        // SetupListener.
        getBillingClient().startConnection(new SetupListener(purchaseCallback));
    }
}
