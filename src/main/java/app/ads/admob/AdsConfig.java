/*
 * Mutable holder for ad settings: two ad unit ids, SKUs whose purchase removes ads, a post-install
 * delay in minutes, a debug consent geography, a per-session interstitial cap, an on/off switch
 * and test device ids. The fields are public, and the setters and getters write or read them
 * directly with no checks or copies.
 */
package app.ads.admob;

import app.consent.DebugGeography;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdsConfig {
    public String primaryId;
    public String secondaryId;
    public List<String> skus;
    public int interval;
    public DebugGeography adMode;
    public int adCount;
    public boolean enabled;
    public List<String> testDeviceIDs;

    public final void setBannerAdId(String id) {
        primaryId = id;
    }

    public final void setInterstitialAdId(String id) {
        secondaryId = id;
    }

    public final List<String> getPurchaseSkus() {
        return skus;
    }

    public final int getPostInstallDelayMinutes() {
        return interval;
    }

    public final void setPostInstallDelayMinutes(int minutes) {
        interval = minutes;
    }

    public final void setDebugGeography(DebugGeography geography) {
        adMode = geography;
    }

    public final int getMaxOfInterstitialPerSession() {
        return adCount;
    }

    public final void setMaxOfInterstitialPerSession(int count) {
        adCount = count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final List<String> getTestDevices() {
        return testDeviceIDs;
    }
    
    @Override
    public final boolean equals(Object other) {
        // Only testDeviceIDs takes part in equality, hashing and toString, so two configs that
        // differ in every other setting still compare equal.
        if (this == other) return true;
        if (!(other instanceof AdsConfig)) return false;
        AdsConfig config = (AdsConfig) other;
        return Objects.equals(testDeviceIDs, config.testDeviceIDs);
    }
    
    @Override
    public final int hashCode() {
        return testDeviceIDs.hashCode();
    }
    
    @Override
    public final String toString() {
        return new StringBuilder("AdsConfig(testDeviceIDs=").append(testDeviceIDs).append(')').toString();
    }
    
    /**
     * Defaults are an empty SKU list, a delay of 999, enabled, and debug geography DISABLED; both
     * ad ids stay null and the interstitial cap stays 0 until set.
     */
    public AdsConfig(List<String> testDeviceIDs) {
        super();
        this.testDeviceIDs = testDeviceIDs;
        skus = Collections.emptyList();
        interval = 999;
        enabled = true;
        adMode = DebugGeography.DISABLED;
    }
}
