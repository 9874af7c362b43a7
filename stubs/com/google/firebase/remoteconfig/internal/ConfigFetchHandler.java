// Stand-in for the remote-config ConfigFetchHandler (obfuscated as e.b.d.u.l.l). No server: a fetch returns the values this stand-in holds (serverValues), empty unless a caller sets them.
package e.b.d.u.l;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class l {
    // Twelve hours, the default minimum fetch interval.
    public static final long a_4 = 43200L;

    public final Executor e_4;
    public final ConfigStore g = new ConfigStore();
    public final FetchMetadata i;
    public final Map<String, String> serverValues = new HashMap<>();

    public l(Context context, Executor executor) {
        this.e_4 = executor;
        this.i = new FetchMetadata(context);
    }
}
