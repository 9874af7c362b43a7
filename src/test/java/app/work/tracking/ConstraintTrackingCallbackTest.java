/*
 * Checks ConstraintTrackingCallback. With constraints unmet it sets the worker's future to RETRY;
 * otherwise the worker's future follows the completer passed in and finishes only when the
 * completer does.
 */
package app.work.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class ConstraintTrackingCallbackTest {

    @Test
    public void retriesWhenUnmetElseFollowsTheCompleter() {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        new ConstraintTrackingCallback(unmet, new SettableFuture<>()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.mFuture.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        SettableFuture<Object> completer = new SettableFuture<>();
        new ConstraintTrackingCallback(met, completer).run();
        // The future is not done before the completer is set, and the completer's value then
        // passes through unchanged.
        assertFalse(met.mFuture.isDone());
        completer.set("success");
        assertEquals("success", met.mFuture.get());
    }
}
