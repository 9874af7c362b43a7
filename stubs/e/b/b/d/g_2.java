// Stand-in for the consent SDK's form-load success listener (obfuscated as e.b.b.d.g_2).
package e.b.b.d;

public interface g_2 {
    void a(b_2 consentForm);
}
