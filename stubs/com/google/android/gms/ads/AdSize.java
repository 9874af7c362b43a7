// Stand-in for the ad SDK's AdSize: width and height in dp.
package com.google.android.gms.ads;

public final class AdSize {
    // The fixed 320x50 banner.
    public static final AdSize BANNER = new AdSize(320, 50);
    // No usable size.
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    // Set on sizes computed for an adaptive banner.
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
