// Stand-in for the ad SDK's initialisation status (obfuscated as e.b.b.b.e.a.es): every adapter the client knows, READY.
package e.b.b.b.e.a;

import e.b.b.b.a.w.a;

import java.util.HashMap;
import java.util.Map;

public final class es extends e.b.b.b.a.w.b_2 {
    public es(hs manager) {
        super(statuses());
    }

    private static Map<String, a> statuses() {
        Map<String, a> statuses = new HashMap<>();
        for (String adapter : w30.ADAPTERS) {
            statuses.put(adapter, new a("", a.a_2.READY));
        }
        return statuses;
    }
}
