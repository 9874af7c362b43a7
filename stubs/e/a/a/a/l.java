// Stand-in for the billing library's shared results (obfuscated as e.a.a.a.l).
package e.a.a.a;

public final class l {
    /** Code 0: done. */
    public static final f_2 g = result(0);
    /** Code -1: the service is disconnected. */
    public static final f_2 j = result(-1);

    private l() {
    }

    private static f_2 result(int code) {
        f_2 result = new f_2();
        result.a = code;
        return result;
    }
}
