// Stand-in for the ad SDK's adapter creator: names the adapters it provides.
package com.google.android.gms.ads.internal.mediation.client;

public final class AdapterCreator {
    public static final String[] ADAPTERS = {"com.google.android.gms.ads.MobileAds"};
}
