// Stand-in for the ad SDK's FullScreenContentCallback (obfuscated as e.b.b.b.a.k): dismissed, failed to show, shown.
package e.b.b.b.a;

public abstract class k {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }
}
