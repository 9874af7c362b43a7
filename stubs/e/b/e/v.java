// Stand-in for Gson's LongSerializationPolicy (obfuscated as e.b.e.v), handing on to the real policy.
package e.b.e;

import com.google.gson.LongSerializationPolicy;

public enum v {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    v(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
