// Stand-in for the Kotlin string-builder helper (obfuscated as e.a.b.a.a).
package e.a.b.a;

public final class a {
    private a() {
    }

    public static StringBuilder n(String text) {
        return new StringBuilder(text);
    }
}
