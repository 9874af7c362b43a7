// Stand-in for the ad SDK's client (hs.d): mute state, adapter registration and an initialisation that completes on the main thread.
package e.b.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class MobileAdsClient {
    public static final String VERSION = "1.0.0";

    public final Context context;
    public boolean muted;
    public gs initializationCallback;
    public w30 adapterCreator;

    public MobileAdsClient(Context context) {
        this.context = context;
    }

    public void T(boolean muted) throws RemoteException {
        this.muted = muted;
    }

    public void j2(gs callback) throws RemoteException {
        this.initializationCallback = callback;
    }

    public void w3(w30 adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    /**
     * Initialises the SDK; completion is reported from the main thread, as the real client does.
     */
    public void b() throws RemoteException {
        final gs callback = initializationCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.a();
                }
            });
        }
    }

    // Opens nothing: there is no debug menu without an ad network.
    public void X1(String appId, e.b.b.b.c.b_2<?> wrapper) throws RemoteException {
    }
}
