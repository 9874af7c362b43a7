// Stand-in for WorkManager's SettableFuture, a Guava ListenableFuture: set, or follow another future with setFuture. get does not block: it gives null until done.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SettableFuture<V> implements ListenableFuture<V> {
    public V value;
    public boolean done;
    public ListenableFuture<? extends V> source;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(V value) {
        if (done || source != null) {
            return false;
        }
        this.value = value;
        this.done = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
        return true;
    }

    /**
     * This future then completes as the given one does.
     */
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (done || source != null) {
            return false;
        }
        this.source = future;
        for (Runnable listener : listeners) {
            future.addListener(listener, Runnable::run);
        }
        listeners.clear();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (source != null) {
            source.addListener(listener, executor);
        } else if (done) {
            executor.execute(listener);
        } else {
            listeners.add(() -> executor.execute(listener));
        }
    }

    @Override
    public boolean isDone() {
        return source != null ? source.isDone() : done;
    }

    @Override
    public V get() {
        if (source == null) {
            return value;
        }
        try {
            return source.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return get();
    }

    /**
     * Cancellation is ignored in this stub: cancel always returns false and the future never
     * becomes cancelled, unlike WorkManager's SettableFuture, which can be cancelled.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }
}
