// Stand-in for the remote-config client's continuation that drops the fetch response.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IgnoreFetchResponse implements SuccessContinuation {
    public static final IgnoreFetchResponse INSTANCE = new IgnoreFetchResponse();

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
