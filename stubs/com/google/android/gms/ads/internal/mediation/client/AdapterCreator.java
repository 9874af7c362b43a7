// Stand-in for the ad SDK's adapter creator (obfuscated as e.b.b.b.e.a.w30): names the adapters it provides.
package e.b.b.b.e.a;

public final class w30 {
    public static final String[] ADAPTERS = {"com.google.android.gms.ads.MobileAds"};
}
