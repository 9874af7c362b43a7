// Stand-in for the ad SDK's OnInitializationCompleteListener (obfuscated as e.b.b.b.a.w.c_2).
package e.b.b.b.a.w;

public interface c_2 {
    void a(b_2 initializationStatus);
}
