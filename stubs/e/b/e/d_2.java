// Stand-in for Gson's FieldNamingPolicy (obfuscated as e.b.e.d_2), handing on to the real policy.
package e.b.e;

import com.google.gson.FieldNamingPolicy;

public enum d_2 {
    LOWER_CASE_WITH_UNDERSCORES(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    public final FieldNamingPolicy policy;

    d_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
