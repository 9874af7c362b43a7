// Stand-in for the Kotlin runtime's Function1 (obfuscated as g.j.a.b_2): a function of one argument.
package g.j.a;

public interface b_2<P, R> {
    R b(P p);
}
