// Stand-in for the ad SDK's InterstitialAd (obfuscated as e.b.b.b.a.y.a): loads at once for a unit id; showing reports shown, then dismissed.
package e.b.b.b.a.y;

import android.app.Activity;
import android.content.Context;

import e.b.b.b.a.e_2;
import e.b.b.b.a.k;

public final class a {
    public final String adUnitId;
    public k callback;
    public boolean shown;

    public a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, b loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.b(new e.b.b.b.a.a(1, "Invalid ad unit id."));
        } else {
            loadCallback.a(new a(adUnitId));
        }
    }

    public void c(k callback) {
        this.callback = callback;
    }

    /**
     * An ad shows once; showing it again reports a failure.
     */
    public void d(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.b(new e.b.b.b.a.a(2, "The ad has already been shown."));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
