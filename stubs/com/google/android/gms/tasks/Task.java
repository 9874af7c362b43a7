// Stand-in for the tasks library's Task as the remote-config client uses it: every task has completed when it is returned.
package e.b.d;

import java.util.concurrent.Executor;

public final class Task {
    public final Object result;
    public final Exception error;

    private Task(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forError(Exception error) {
        return new Task(null, error);
    }

    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public interface CompleteListener {
        void onComplete(Task task);
    }

    // onSuccessTask: runs the continuation on a result; an error passes through.
    public Task m(SuccessContinuation continuation) {
        return n(null, continuation);
    }

    public Task n(Executor executor, SuccessContinuation continuation) {
        if (error != null) {
            return this;
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return forError(e);
        }
    }

    // continueWithTask: runs the continuation on this task, whatever its outcome.
    public Task g(Executor executor, Continuation continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return forError(e);
        }
    }

    // addOnCompleteListener: the task is complete, so the listener is told at once.
    public Task b(CompleteListener listener) {
        listener.onComplete(this);
        return this;
    }
}
