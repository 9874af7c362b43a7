// Stand-in for the ad SDK's initialisation callback (obfuscated as e.b.b.b.e.a.gs): marks the SDK initialised and tells the queued listeners.
package e.b.b.b.e.a;

import java.util.ArrayList;
import java.util.List;

public final class gs {
    public final hs manager;

    public gs(hs manager) {
        this.manager = manager;
    }

    public void a() {
        List<e.b.b.b.a.w.c_2> listeners;
        synchronized (manager.c) {
            manager.e_4 = false;
            manager.f = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        e.b.b.b.a.w.b_2 status = manager.c();
        for (e.b.b.b.a.w.c_2 listener : listeners) {
            listener.a(status);
        }
    }
}
