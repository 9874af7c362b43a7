// Stand-in for the ad SDK's initialisation status built on the device: every adapter the client knows, READY.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;

import java.util.HashMap;
import java.util.Map;

public final class LocalInitializationStatus extends InitializationStatus {
    public LocalInitializationStatus(MobileAdsSettingManager manager) {
        super(statuses());
    }

    private static Map<String, AdapterStatus> statuses() {
        Map<String, AdapterStatus> statuses = new HashMap<>();
        for (String adapter : AdapterCreator.ADAPTERS) {
            statuses.put(adapter, new AdapterStatus("", AdapterStatus.State.READY));
        }
        return statuses;
    }
}
