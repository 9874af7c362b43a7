// Stand-in for the consent SDK's form-load failure listener (obfuscated as e.b.b.d.f_2).
package e.b.b.d;

public interface f_2 {
    void b(e_2 formError);
}
