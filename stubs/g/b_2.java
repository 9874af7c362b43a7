// Stand-in for the Kotlin runtime's Lazy (obfuscated as g.b_2): a value computed on first use.
package g;

public interface b_2<T> {
    T getValue();
}
