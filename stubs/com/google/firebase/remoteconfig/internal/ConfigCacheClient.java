// Stand-in for the remote-config client's config cache: one container kept in memory.
package e.b.d.u.l;

import e.b.d.Task;

public final class ConfigStore {
    public k value;

    // put
    public synchronized Task c(k container) {
        this.value = container;
        return Task.forResult(container);
    }

    // get
    public synchronized Task b() {
        return Task.forResult(value);
    }
}
