// Stand-in for the play-services ObjectWrapper (obfuscated as e.b.b.b.c.b_2).
package e.b.b.b.c;

public final class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
