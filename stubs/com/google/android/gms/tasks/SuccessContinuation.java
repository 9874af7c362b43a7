// Stand-in for the tasks library's SuccessContinuation: the next task from a successful task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
