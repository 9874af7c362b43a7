// Stand-in for the remote-config ConfigGetParameterHandler (obfuscated as e.b.d.u.l.m): listeners (a) run on b, over the active (c) and default (d) stores.
package e.b.d.u.l;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class m {
    public final Set<e.b.b.b.b.j.b_2> a = new LinkedHashSet<>();
    public final Executor b;
    public final ConfigStore c;
    public final ConfigStore d;

    public m(Executor executor, ConfigStore active, ConfigStore defaults) {
        this.b = executor;
        this.c = active;
        this.d = defaults;
    }

    public static k a(ConfigStore store) {
        return store.value;
    }
}
