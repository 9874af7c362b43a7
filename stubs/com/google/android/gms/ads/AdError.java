// Stand-in for the ad SDK's AdError (obfuscated as e.b.b.b.a.a): a code and a message.
package e.b.b.b.a;

public final class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
