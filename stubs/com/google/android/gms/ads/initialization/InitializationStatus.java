// Stand-in for the ad SDK's InitializationStatus (obfuscated as e.b.b.b.a.w.b_2): each adapter's status by name.
package e.b.b.b.a.w;

import java.util.Map;

public class b_2 {
    public final Map<String, a> statuses;

    public b_2(Map<String, a> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a> a() {
        return statuses;
    }
}
