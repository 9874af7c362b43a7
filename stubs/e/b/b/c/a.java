// Stand-in for the Kotlin runtime's lazy() (obfuscated as e.b.b.c.a.C): a Lazy that computes once.
package e.b.b.c;

public final class a {
    private a() {
    }

    public static <T> g.b_2<T> C(final g.j.a.a<T> initializer) {
        return new g.b_2<T>() {
            private g.j.a.a<T> pending = initializer;
            private T value;

            @Override
            public synchronized T getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }
        };
    }
}
