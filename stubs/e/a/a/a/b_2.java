// Stand-in for the billing library's acknowledge listener (obfuscated as e.a.a.a.b_2); the app's listener implements it empty.
package e.a.a.a;

public interface b_2 {
}
