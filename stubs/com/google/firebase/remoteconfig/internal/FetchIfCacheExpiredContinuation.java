// Stand-in for the remote-config fetch step (obfuscated as e.b.d.u.l.d_2): keeps a fetch younger than the minimum interval, else fetches the held server values.
package e.b.d.u.l;

import e.b.d.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class d_2 implements Task.Continuation {
    public final l handler;
    public final long minimumFetchIntervalSeconds;

    public d_2(l handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    @Override
    public Task then(Task cached) throws Exception {
        Date now = new Date();
        k previous = (k) cached.result;
        if (previous != null && previous.b.getTime() + minimumFetchIntervalSeconds * 1000L > now.getTime()) {
            return cached;
        }
        k fetched = new k(new JSONObject(handler.serverValues), now, new JSONArray(), new JSONObject());
        return handler.g.c(fetched);
    }
}
