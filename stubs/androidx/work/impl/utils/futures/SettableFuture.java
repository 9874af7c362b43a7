// Stand-in for Guava's ListenableFuture as WorkManager's settable future (obfuscated as e.b.c.a.a.a): set, or follow another future with m.
package e.b.c.a.a;

public class a {
    public Object value;
    public boolean done;
    public a source;

    public boolean set(Object value) {
        if (done || source != null) {
            return false;
        }
        this.value = value;
        this.done = true;
        return true;
    }

    /**
     * This future then completes as the given one does.
     */
    public boolean m(a future) {
        if (done || source != null) {
            return false;
        }
        this.source = future;
        return true;
    }

    public boolean isDone() {
        return source != null ? source.isDone() : done;
    }

    public Object get() {
        return source != null ? source.get() : value;
    }
}
