// Stand-in for the ad SDK's banner delegate: holds the loaded remote banner.
package com.google.android.gms.ads.internal.client;

public final class AdViewDelegate {
    public RemoteBanner remoteBanner;
}
