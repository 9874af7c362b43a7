// Stand-in for the ad SDK's InterstitialAdLoadCallback (obfuscated as e.b.b.b.a.y.b): loaded or failed.
package e.b.b.b.a.y;

public abstract class b {
    public abstract void a(a interstitialAd);

    public abstract void b(e.b.b.b.a.a adError);
}
