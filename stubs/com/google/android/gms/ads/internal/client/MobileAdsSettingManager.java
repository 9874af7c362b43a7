// Stand-in for the ad SDK's MobileAds settings manager: one per process, no ad network behind it.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    // Listeners waiting for initialisation to complete.
    public final ArrayList<OnInitializationCompleteListener> pendingListeners = new ArrayList<>();
    public final Object lock = new Object();
    public MobileAdsClient client;
    // Initialisation started, and completed.
    public boolean isInitializing;
    public boolean isInitialized;
    public RequestConfiguration requestConfiguration;
    public LocalInitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /**
     * Gives a fixed string in this stub, not the version of the real SDK.
     */
    public String getVersionString() {
        return MobileAdsClient.VERSION;
    }

    public InitializationStatus getInitializationStatus() {
        return new LocalInitializationStatus(this);
    }

    public void ensureClient(Context context) {
        if (client == null) {
            client = new MobileAdsClient(context);
        }
    }
}
