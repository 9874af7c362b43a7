// Stand-in for the consent SDK's ConsentRequestParameters (obfuscated as e.b.b.d.d_2): what an update is asked with.
package e.b.b.d;

public final class d_2 {
    public final e.b.b.d.a a;

    public d_2(d_2.a builder) {
        this.a = builder.a;
    }

    public static final class a {
        public e.b.b.d.a a;
    }
}
