// Stand-in for the remote-config fetch step: keeps a fetch younger than the minimum interval, else fetches the held server values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class FetchIfCacheExpiredContinuation implements Continuation {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task then(Task cached) throws Exception {
        Date now = new Date();
        ConfigContainer previous = (ConfigContainer) cached.getResult();
        if (previous != null && previous.fetchTime.getTime() + minimumFetchIntervalSeconds * 1000L > now.getTime()) {
            return cached;
        }
        // Uses the held serverValues with no network call or throttling check, unlike the library,
        // which asks the Remote Config backend.
        ConfigContainer fetched = new ConfigContainer(new JSONObject(handler.serverValues), now, new JSONArray(), new JSONObject());
        return handler.fetchedConfigsCache.put(fetched);
    }
}
