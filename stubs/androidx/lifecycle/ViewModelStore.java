// Stand-in for AndroidX's ViewModelStore (obfuscated as c.o.b0): view models by key.
package c.o;

import java.util.HashMap;
import java.util.Map;

public final class b0 {
    public final Map<String, v> a = new HashMap<>();
}
