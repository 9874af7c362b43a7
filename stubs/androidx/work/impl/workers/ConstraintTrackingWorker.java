// Stand-in for WorkManager's ConstraintTrackingWorker: its lock (s), constraints-unmet flag (t), result future (u) and retry (b).
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object s = new Object();
    public volatile boolean t;
    public final e.b.c.a.a.a u = new e.b.c.a.a.a();

    public void b() {
        u.set(RETRY);
    }
}
