// Stand-in for the ad SDK's banner delegate (obfuscated as e.b.b.b.e.a.cs): holds the loaded remote banner.
package e.b.b.b.e.a;

public final class cs {
    public jq i;
}
