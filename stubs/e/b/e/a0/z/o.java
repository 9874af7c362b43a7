// Stand-in for Gson's TypeAdapters (obfuscated as e.b.e.a0.z.o): a_4 is the Class adapter.
package e.b.e.a0.z;

public final class o {
    public static final e.b.e.x<Class> a_4 = new e.b.e.x<Class>() {
    };
}
