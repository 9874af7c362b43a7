// Stand-in for the consent SDK's FormError (obfuscated as e.b.b.d.e_2): an error message.
package e.b.b.d;

public final class e_2 {
    public final String a;

    public e_2(String message) {
        this.a = message;
    }
}
