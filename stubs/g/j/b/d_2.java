// Stand-in for the Kotlin runtime's Intrinsics (obfuscated as g.j.b.d_2): null checks and string joins.
package g.j.b;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void c(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void d(Object value, String parameter) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
        }
    }

    public static String f(String prefix, Object value) {
        return prefix + value;
    }
}
