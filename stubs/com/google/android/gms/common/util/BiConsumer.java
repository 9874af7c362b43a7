// Stand-in for the play-services BiConsumer (obfuscated as e.b.b.b.b.j.b_2): told each active remote-config value read.
package e.b.b.b.b.j;

public interface b_2 {
    void a(String key, e.b.d.u.l.k config);
}
