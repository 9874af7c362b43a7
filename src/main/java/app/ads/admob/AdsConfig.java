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
    
    /**
     * Equality and hashing consider only testDeviceIDs, and hashCode throws when that list is
     * null.
     */
    @Override
    public final boolean equals(Object other) {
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
     * Defaults: no ad-removing SKUs, interval 999, ads enabled, debug geography disabled; adCount
     * stays 0 and both IDs stay null.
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
