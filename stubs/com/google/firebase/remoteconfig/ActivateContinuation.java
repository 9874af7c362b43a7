// Stand-in for the remote-config client's activate step (obfuscated as e.b.d.u.c_2): the fetched values become the active ones when newer.
package e.b.d.u;

import e.b.d.Task;
import e.b.d.u.l.k;

public final class c_2 implements Task.SuccessContinuation {
    public final j client;

    public c_2(j client) {
        this.client = client;
    }

    @Override
    public Task then(Object unused) {
        k fetched = client.g.g.value;
        k active = client.h.c.value;
        if (fetched == null || (active != null && !fetched.b.after(active.b))) {
            return Task.forResult(false);
        }
        client.h.c.c(fetched);
        return Task.forResult(true);
    }
}
