// Stand-in for the billing library's AcknowledgePurchaseParams (obfuscated as e.a.a.a.a): the token to acknowledge.
package e.a.a.a;

public final class a {
    public String a;
}
