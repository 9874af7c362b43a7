/*
 * Lazy initializer that builds the billing client for BillingManager the first time it is needed.
 * invoke wraps the manager in a BillingHolder, rejects a null activity with
 * IllegalArgumentException, and then constructs the client around the activity and the holder. The
 * result is returned as a plain Object, so callers cast it to BillingClient.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClientImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillingClientFactory extends Lambda implements Function0 {
    public final Activity activity;
    public final BillingManager manager;

    public BillingClientFactory(Activity activity, BillingManager billingManager) {
        super(0);
        this.activity = activity;
        this.manager = billingManager;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        BillingManager billingManager = this.manager;
        BillingHolder billingHolder = new BillingHolder(billingManager);
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClientImpl billingClient = new BillingClientImpl(null, true, activity, billingHolder);
        Intrinsics.checkNotNullExpressionValue(billingClient, "newBuilder(activity)\n   \u2026es()\n            .build()");
        return billingClient;
    }
}
