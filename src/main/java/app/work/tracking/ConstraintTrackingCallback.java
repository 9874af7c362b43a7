/*
 * Runnable that settles a ConstraintTrackingWorker's result from a given future.
 */
package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingCallback implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<?> completer;
    
    public ConstraintTrackingCallback(ConstraintTrackingWorker worker, ListenableFuture<?> completer) {
        this.worker = worker;
        this.completer = completer;
    }
    
    @Override
    public void run() {
        // Under the worker's lock, unmet constraints turn the result into a retry. Otherwise the
        // worker's future is bound to the completer future and finishes when it does.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) worker.setFutureRetry();
            else worker.mFuture.setFuture(completer);
        }
    }
}
