// Stand-in for the remote-config client's continuation that drops the stored defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IgnoreStoredDefaults implements SuccessContinuation {
    public static final IgnoreStoredDefaults INSTANCE = new IgnoreStoredDefaults();

    @Override
    public Task then(Object storedDefaults) {
        return Tasks.forResult(null);
    }
}
