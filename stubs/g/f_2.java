// Stand-in for the Kotlin runtime's Unit (obfuscated as g.f_2): the one "no value" result.
package g;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
