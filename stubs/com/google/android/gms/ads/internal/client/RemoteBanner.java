// Stand-in for the ad SDK's remote banner (obfuscated as e.b.b.b.e.a.jq): c() destroys it.
package e.b.b.b.e.a;

import android.os.RemoteException;

public final class jq {
    public boolean destroyed;

    public void c() throws RemoteException {
        destroyed = true;
    }
}
