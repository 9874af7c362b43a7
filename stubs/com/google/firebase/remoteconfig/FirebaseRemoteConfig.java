// Stand-in for the remote-config client FirebaseRemoteConfig (obfuscated as e.b.d.u.j): defaults, fetch and get handlers over in-memory stores.
package e.b.d.u;

import android.content.Context;

import e.b.d.u.l.ConfigStore;
import e.b.d.u.l.l;
import e.b.d.u.l.m;

import java.util.concurrent.Executor;

public final class j {
    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigStore f = new ConfigStore();
    public final l g;
    public final m h;

    public j(Context context) {
        this.a = context;
        this.g = new l(context, c);
        this.h = new m(c, new ConfigStore(), f);
    }
}
