// Stand-in for the Kotlin runtime's DefaultConstructorMarker (obfuscated as g.j.b.c_2).
package g.j.b;

public final class c_2 {
    private c_2() {
    }
}
