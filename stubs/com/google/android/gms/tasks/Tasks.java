// Stand-in for the tasks library's Tasks: tasks already completed with a result or an error.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        return new Task(result, null);
    }

    public static Task forException(Exception error) {
        return new Task(null, error);
    }
}
