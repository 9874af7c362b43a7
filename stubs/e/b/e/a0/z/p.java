// Stand-in for Gson's type-adapter factory for one type (obfuscated as e.b.e.a0.z.p).
package e.b.e.a0.z;

public final class p {
    public final Class<?> type;
    public final e.b.e.x<?> adapter;

    public p(Class<?> type, e.b.e.x<?> adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
