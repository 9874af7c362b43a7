// Stand-in for the remote-config client's activate step: the fetched values become the active ones when newer.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements SuccessContinuation {
    public final FirebaseRemoteConfig client;

    public ActivateContinuation(FirebaseRemoteConfig client) {
        this.client = client;
    }

    @Override
    public Task then(Object unused) {
        ConfigContainer fetched = client.fetchHandler.fetchedConfigsCache.container;
        ConfigContainer active = client.getHandler.activatedConfigsCache.container;
        if (fetched == null || (active != null && !fetched.fetchTime.after(active.fetchTime))) {
            return Tasks.forResult(false);
        }
        // Unlike the remote-config library, which clears the fetched cache after activating, this
        // stub leaves the fetched container in place.
        client.getHandler.activatedConfigsCache.put(fetched);
        return Tasks.forResult(true);
    }
}
