// Stand-in for the tasks library's Task as the remote-config client uses it: every task has completed when it is returned.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Task {
    private final Object result;
    private final Exception error;

    Task(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }

    // Runs the continuation on a result; an error passes through.
    public Task onSuccessTask(SuccessContinuation continuation) {
        return onSuccessTask(null, continuation);
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        if (error != null) {
            return this;
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    // Runs the continuation on this task, whatever its outcome.
    public Task continueWithTask(Executor executor, Continuation continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    // The task is complete, so the listener is told at once.
    public Task addOnCompleteListener(OnCompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
