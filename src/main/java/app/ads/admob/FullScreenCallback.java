/*
 * Forwards one interstitial's full-screen events to its AdsManager. When the ad closes or fails to
 * show, it passes the ad id and the dismiss callback on to manager.onDismissed.
 */
package app.ads.admob;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdsManager manager;

    public final String adId;

    public final Function0<Unit> onDismiss;

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("ADMOBKIT", "Ad dismissed fullscreen content.");
        this.manager.onDismissed(this.adId, this.onDismiss);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is not counted; the ad is dropped and the caller goes on as if dismissed.
        Log.d("ADMOBKIT", "Ad failed to show.");
        this.manager.interstitialAd = null;
        this.manager.onDismissed(this.adId, this.onDismiss);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("ADMOBKIT", "Ad showed fullscreen content.");
        // The static session count rises only on a successful show. Clearing interstitialAd then
        // drops the manager's reference to the ad that was just shown.
        AdsManager.interstitialCount++;
        AdsManager manager = this.manager;
        manager.interstitialAd = null;
    }

    public FullScreenCallback(AdsManager adsManager, String adId, Function0<Unit> onDismiss) {
        super();
        this.manager = adsManager;
        this.adId = adId;
        this.onDismiss = onDismiss;
    }
}
