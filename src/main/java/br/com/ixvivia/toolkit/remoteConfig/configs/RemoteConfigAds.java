/*
 * Immutable holder for ad settings: an enabled flag, a post-install delay in minutes, a
 * per-session interstitial cap and two ad id strings, read through getters. The masked constructor
 * fills defaults for chosen arguments, and the no-argument constructor relies on it to build an
 * all-default instance.
 */
package br.com.ixvivia.toolkit.remoteConfig.configs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteConfigAds {
    private final String bannerAdId;
    private final String interstitialAdId;
    private final boolean isEnabled;
    private final int maxOfInterstitialPerSession;
    private final int postInstallDelayMinutes;

    public RemoteConfigAds(boolean isEnabled, int postInstallDelayMinutes, int maxOfInterstitialPerSession, String bannerAdId, String interstitialAdId) {
        this.isEnabled = isEnabled;
        this.postInstallDelayMinutes = postInstallDelayMinutes;
        this.maxOfInterstitialPerSession = maxOfInterstitialPerSession;
        this.bannerAdId = bannerAdId;
        this.interstitialAdId = interstitialAdId;
    }

    public final String getBannerAdId() {
        return this.bannerAdId;
    }

    public final String getInterstitialAdId() {
        return this.interstitialAdId;
    }

    public final int getMaxOfInterstitialPerSession() {
        return this.maxOfInterstitialPerSession;
    }

    public final int getPostInstallDelayMinutes() {
        return this.postInstallDelayMinutes;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public RemoteConfigAds(boolean isEnabled, int postInstallDelayMinutes, int maxOfInterstitialPerSession, String bannerAdId, String interstitialAdId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is isEnabled, 2 the delay, 4 the cap, 8 the banner id and 16 the interstitial id;
        // a mask of 24 keeps the first three arguments and sets both ids to empty strings.
        this((defaultsMask & 1) != 0 ? false : isEnabled, (defaultsMask & 2) != 0 ? 0 : postInstallDelayMinutes, (defaultsMask & 4) != 0 ? 0 : maxOfInterstitialPerSession, (defaultsMask & 8) != 0 ? "" : bannerAdId, (defaultsMask & 16) != 0 ? "" : interstitialAdId);
    }

    public RemoteConfigAds() {
        // Mask 31 sets all five bits, so the nulls passed here are replaced and the result is
        // false, 0, 0 and two empty strings.
        this(false, 0, 0, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }
}
