// Stand-in for the Kotlin runtime's Lambda (obfuscated as g.j.b.e_2): the base of compiled lambdas.
package g.j.b;

public abstract class e_2 {
    public final int arity;

    public e_2(int arity) {
        this.arity = arity;
    }
}
