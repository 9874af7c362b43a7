// Stand-in for the ad SDK's remote banner: destroy() destroys it.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class RemoteBanner {
    public boolean destroyed;

    public void destroy() throws RemoteException {
        destroyed = true;
    }
}
