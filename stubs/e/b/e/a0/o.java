// Stand-in for Gson's Excluder (obfuscated as e.b.e.a0.o): the default one.
package e.b.e.a0;

public final class o {
    public static final o m = new o();
}
