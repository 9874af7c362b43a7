// Stand-in for the play-services Preconditions helper (obfuscated as e.b.b.b.b.h.j).
package e.b.b.b.b.h;

public final class j {
    private j() {
    }

    public static void b(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void j(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
