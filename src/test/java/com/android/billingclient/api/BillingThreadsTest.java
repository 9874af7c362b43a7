/*
 * Robolectric tests of two billing stubs: how BillingThreadFactory names its threads, and how
 * BillingClientImpl reacts when a connection's disconnect runnable runs after a successful
 * startConnection.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingThreadsTest {

    @Test
    public void threadNamesCount() {
        // Names count up from 1 within one factory: the first thread is PlayBillingLibrary-1, the
        // second PlayBillingLibrary-2.
        BillingThreadFactory factory = new BillingThreadFactory(null);
        assertEquals("PlayBillingLibrary-1", factory.newThread(() -> { }).getName());
        assertEquals("PlayBillingLibrary-2", factory.newThread(() -> { }).getName());
    }

    @Test
    public void disconnectLeavesTheClientNotReadyAndReportsIt() {
        BillingClientImpl client = new BillingClientImpl(null, true, RuntimeEnvironment.getApplication(), null);
        List<BillingResult> results = new ArrayList<>();
        BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                results.add(result);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        };
        // The stub connects at once and reports OK, so results holds one entry before the
        // disconnect.
        client.startConnection(listener);
        assertTrue(client.isReady());
        new ServiceDisconnectedRunnable(new BillingServiceConnection(client, listener)).run();
        assertFalse(client.isReady());
        // The disconnect arrives as a second onBillingSetupFinished call, not through
        // onBillingServiceDisconnected, and must be the shared SERVICE_DISCONNECTED instance,
        // hence assertSame.
        assertEquals(2, results.size());
        assertSame(BillingResults.SERVICE_DISCONNECTED, results.get(1));
    }
}
