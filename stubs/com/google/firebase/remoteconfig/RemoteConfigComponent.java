// Stand-in for the remote-config component (obfuscated as e.b.d.u.k): c() gives the app's remote-config client.
package e.b.d.u;

import android.content.Context;

public final class k {
    public final Context context;
    private j client;

    public k(Context context) {
        this.context = context;
    }

    public synchronized j c() {
        if (client == null) {
            client = new j(context);
        }
        return client;
    }
}
