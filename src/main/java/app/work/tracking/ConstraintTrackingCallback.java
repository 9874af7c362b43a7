package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class ConstraintTrackingCallback implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final e.b.c.a.a.a completer;
    
    public ConstraintTrackingCallback(ConstraintTrackingWorker worker, e.b.c.a.a.a completer) {
        this.worker = worker;
        this.completer = completer;
    }
    
    @Override
    public void run() {
        // The flag check and the hand-off both run under the same lock, so another holder of that
        // lock cannot interleave between them.
        synchronized (worker.s) {
            if (worker.t) worker.b();
            else worker.u.m(completer);
        }
    }
}
