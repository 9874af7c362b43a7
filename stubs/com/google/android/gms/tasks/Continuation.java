// Stand-in for the tasks library's Continuation, as continueWithTask takes it: the next task from a completed one.
package com.google.android.gms.tasks;

public interface Continuation {
    Task then(Task task) throws Exception;
}
