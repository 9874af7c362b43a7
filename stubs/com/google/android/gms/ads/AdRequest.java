// Stand-in for the ad SDK's AdRequest (obfuscated as e.b.b.b.a.e_2) and its builder: a request with no options.
package e.b.b.b.a;

public final class e_2 {
    public e_2(e_2.a builder) {
    }

    public static final class a {
    }
}
