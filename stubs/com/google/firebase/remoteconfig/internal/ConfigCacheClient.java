// Stand-in for the remote-config ConfigCacheClient: one container kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    public ConfigContainer container;

    public synchronized Task put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task get() {
        return Tasks.forResult(container);
    }
}
