// Stand-in for the ad SDK's MobileAds settings manager (obfuscated as e.b.b.b.e.a.hs): one per process, no ad network behind it.
package e.b.b.b.e.a;

import android.content.Context;

import java.util.ArrayList;

public final class hs {
    private static hs instance;

    // Listeners waiting for initialisation to complete.
    public final ArrayList<e.b.b.b.a.w.c_2> b = new ArrayList<>();
    public final Object c = new Object();
    public MobileAdsClient d;
    // Initialisation started, and completed.
    public boolean e_4;
    public boolean f;
    public e.b.b.b.a.o g;
    public es h;

    public static synchronized hs a() {
        if (instance == null) {
            instance = new hs();
        }
        return instance;
    }

    public String b() {
        return MobileAdsClient.VERSION;
    }

    public e.b.b.b.a.w.b_2 c() {
        return new es(this);
    }

    public void d(Context context) {
        if (d == null) {
            d = new MobileAdsClient(context);
        }
    }
}
