/*
 * Sizes and loads the owner's banner AdView once its container has been laid out. Registered as a
 * global layout listener, it shares the owner's layoutDone flag and adView field. The first
 * callback that finds layoutDone false sets it. It then picks either the fixed BANNER size or an
 * adaptive size computed from the container width and the screen height. It applies that size to
 * the AdView, then builds a plain AdRequest and loads the ad, so the size is always set before
 * loadAd runs.
 */
package app.ads.admob;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.NoWhenBranchMatchedException;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AdsManager owner;
    public final AdSizeType type;
    public final FrameLayout container;
    public final Activity activity;
    
    @Override
    public final void onGlobalLayout() {
        AdsManager owner = this.owner;
        AdSizeType type = this.type;
        FrameLayout containerView = this.container;
        Context activity = this.activity;
        // Setting the flag first makes later layout passes skip this block, so the ad is sized and
        // requested only once while the flag stays set.
        if (!owner.layoutDone) {
            owner.layoutDone = true;
            AdView adView = owner.adView;
            if (adView != null) {
                // Branches on declaration order: ordinal 0 is BANNER and 1 is ADAPTIVE. Reordering
                // the enum swaps the branches, and any new constant reaches the throw.
                int ordinal = type.ordinal();
                AdSize adSize;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                    float containerWidth = containerView.getWidth();
                    // Width in density-independent units, taken from the container's pixel width
                    // and falling back to the system screen width when the container is still zero
                    // wide; for example, 1080 px at density 3.0 gives 360.
                    int adWidth = (int) ((containerWidth == 0.0F ? displayMetrics.widthPixels : containerWidth)
                            / displayMetrics.density);
                    Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                            .getResources();
                    // Screen height in dp, left at -1 when resources, metrics or configuration are
                    // missing, which yields AdSize.INVALID below.
                    int screenHeight;
                    if (resources != null) {
                        DisplayMetrics screenMetrics = resources.getDisplayMetrics();
                        if (screenMetrics != null) {
                            Configuration configuration = resources.getConfiguration();
                            if (configuration != null) {
                                int orientation = configuration.orientation;
                                // Always true: the current orientation is compared with itself
                                if (orientation == orientation) {
                                    screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
                                } else {
                                    screenHeight = Math.round(screenMetrics.widthPixels / screenMetrics.density);
                                }
                            } else {
                                screenHeight = -1;
                            }
                        } else {
                            screenHeight = -1;
                        }
                    } else {
                        screenHeight = -1;
                    }
                    if (screenHeight == -1) {
                        adSize = AdSize.INVALID;
                    } else {
                        // The height is capped at 15% of the screen height and at 90, then floored
                        // at 50, so the floor wins if the cap drops below it. For adWidth 360 on a
                        // 640 dp screen: 360 is not above 432, so round(360/320*50)=56; the cap is
                        // min(90,96)=90, giving 360x56. For adWidth 700: round(700/728*90)=87.
                        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                        int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                                : adWidth > 632 ? 81
                                : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                                : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight), 50);
                        adSize = new AdSize(adWidth, height);
                    }
                    adSize.isAdaptive = true;
                } else {
                    adSize = AdSize.BANNER;
                }
                adView.setAdSize(adSize);
            }
            AdView bannerView = owner.adView;
            if (bannerView != null) {
                // A builder with no options set, so the request carries no targeting or extras.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = new AdRequest(builder);
                bannerView.loadAd(request);
            }
        }
    }
    
    public BannerLayoutListener(AdsManager owner, AdSizeType type, FrameLayout container, Activity activity) {
        this.owner = owner;
        this.type = type;
        this.container = container;
        this.activity = activity;
    }
}
