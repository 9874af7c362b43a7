// Stand-in for the ad SDK's banner AdView: a plain view as big as its ad size, taking a unit id, no ad network behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.AdViewDelegate;
import com.google.android.gms.ads.internal.client.RemoteBanner;

public final class AdView extends View {
    public final AdViewDelegate delegate = new AdViewDelegate();
    public String adUnitId;
    public AdSize adSize;
    public boolean paused;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** The ad size in dp times the display density; nothing while no size is set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.width * density),
                adSize == null ? 0 : Math.round(adSize.height * density));
    }

    /**
     * Loads a banner: it needs a unit id and a usable size, and creates the remote banner that
     * destroy releases.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId != null && !adUnitId.isEmpty() && adSize != null && adSize.width > 0) {
            delegate.remoteBanner = new RemoteBanner();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
