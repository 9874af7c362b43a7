// Stand-in for the consent SDK's ConsentDebugSettings (obfuscated as e.b.b.d.a): debug geography and test devices.
package e.b.b.d;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class a {
    public final List<String> a;
    public final int c;

    public a(a_2 builder) {
        this.a = new ArrayList<>(builder.a);
        this.c = builder.c;
    }

    public static final class a_2 {
        public final List<String> a = new ArrayList<>();
        public int c;

        public a_2(Context context) {
            // Without a server there is nothing to read from the context.
        }

        public e.b.b.d.a a() {
            return new e.b.b.d.a(this);
        }
    }
}
