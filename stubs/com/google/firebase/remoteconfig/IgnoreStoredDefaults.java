// Stand-in for the remote-config client's continuation (obfuscated as e.b.d.u.b_2) that drops the stored defaults.
package e.b.d.u;

import e.b.d.Task;

public final class b_2 implements Task.SuccessContinuation {
    public static final b_2 a_4 = new b_2();

    @Override
    public Task then(Object storedDefaults) {
        return Task.forResult(null);
    }
}
