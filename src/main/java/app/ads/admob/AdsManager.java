package app.ads.admob;

import android.app.Activity;
import android.widget.FrameLayout;

import app.consent.ConsentManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Banner and interstitial of one screen. The config, the initialised flag and the count of
 * interstitials shown are static, shared by every screen of the session.
 */
public final class AdsManager {
    public static AdsConfig config;
    public static boolean initialized;
    public static int interstitialCount;

    public final WeakReference<Activity> activityRef;
    public final ConsentManager consentManager;
    public AdView adView;
    public InterstitialAd interstitialAd;
    public boolean layoutDone;

    public AdsManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.consentManager = new ConsentManager(activity);
    }

    public final ConsentManager getConsentManager() {
        return this.consentManager;
    }

    /**
     * Loads the banner only once the ad SDK is initialised.
     */
    public final void loadAd(FrameLayout container) {
        if (initialized) {
            loadBanner(container);
        }
    }

    /**
     * Puts a new banner in the container; BannerLayoutListener sizes it and requests the ad once
     * the container is laid out.
     */
    public final void loadBanner(FrameLayout container) {
        Activity activity = this.activityRef.get();
        if (activity == null || config == null || container == null) {
            return;
        }
        this.layoutDone = false;
        this.adView = new AdView(activity);
        this.adView.setAdUnitId(config.primaryId);
        container.removeAllViews();
        container.addView(this.adView);
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new BannerLayoutListener(this, AdSizeType.ADAPTIVE, container, activity));
    }

    /**
     * Loads an interstitial under the given id, or the config's when it is null; the loaded ad
     * reports back through a FullScreenCallback.
     */
    public final void loadInterstitial(final String adId, final Function0<Unit> onDismiss) {
        Activity activity = this.activityRef.get();
        if (activity == null || config == null) {
            return;
        }
        InterstitialAd.load(activity, adId == null ? config.secondaryId : adId,
                new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        AdsManager.this.interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenCallback(AdsManager.this, adId, onDismiss));
                    }

                    @Override
                    public void onAdFailedToLoad(AdError adError) {
                        AdsManager.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Shows the loaded interstitial while fewer than the session maximum were shown; without one,
     * loads it first.
     */
    public final void showInterstitial(String adId, Function0<Unit> onDismiss) {
        if (this.interstitialAd == null) {
            loadInterstitial(adId, onDismiss);
        }
        Activity activity = this.activityRef.get();
        int max = config == null ? 0 : config.adCount;
        if (this.interstitialAd != null && activity != null && interstitialCount < max) {
            this.interstitialAd.show(activity);
        }
    }

    /**
     * Loads the next interstitial, then runs the caller's callback.
     */
    public final void onDismissed(String adId, Function0<Unit> onDismiss) {
        loadInterstitial(adId, onDismiss);
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    public final void pause() {
        if (this.adView != null) {
            this.adView.pause();
        }
    }

    public final void resume() {
        if (this.adView != null) {
            this.adView.resume();
        }
    }

    /**
     * Requests the banner and an interstitial again, after consent was given anew.
     */
    public final void reloadAds() {
        if (!initialized) {
            return;
        }
        if (this.adView != null) {
            this.adView.resume();
            this.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        }
        loadInterstitial(null, null);
    }
}
