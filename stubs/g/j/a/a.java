// Stand-in for the Kotlin runtime's Function0 (obfuscated as g.j.a.a): a function of no argument.
package g.j.a;

public interface a<R> {
    R invoke();
}
