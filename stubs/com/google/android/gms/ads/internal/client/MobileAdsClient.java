// Stand-in for the ad SDK's client (MobileAdsSettingManager.client): mute state, adapter registration and an initialisation that completes on the main thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsClient {
    public static final String VERSION = "1.0.0";

    public final Context context;
    public boolean muted;
    public InitializationCallback initializationCallback;
    public AdapterCreator adapterCreator;

    public MobileAdsClient(Context context) {
        this.context = context;
    }

    public void setAppMuted(boolean muted) throws RemoteException {
        this.muted = muted;
    }

    public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /**
     * Initialises the SDK; completion is reported from the main thread, as the real client does.
     */
    public void initialize() throws RemoteException {
        final InitializationCallback callback = initializationCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onInitialized();
                }
            });
        }
    }

    // Fetches nothing: there are no app settings without an ad network.
    public void fetchAppSettings(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
    }
}
