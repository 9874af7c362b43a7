// Stand-in for the ad SDK's banner AdView (obfuscated as e.b.b.b.a.j): a plain view as big as its ad size, taking a unit id, no ad network behind it.
package e.b.b.b.a;

import android.content.Context;
import android.view.View;

import e.b.b.b.e.a.cs;
import e.b.b.b.e.a.jq;

public final class j extends View {
    public final cs m = new cs();
    public String adUnitId;
    public f_2 adSize;
    public boolean paused;

    public j(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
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
    public void a(e_2 request) {
        if (adUnitId != null && !adUnitId.isEmpty() && adSize != null && adSize.width > 0) {
            m.i = new jq();
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
