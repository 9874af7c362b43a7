// Stand-in for the remote-config client's continuation (obfuscated as e.b.d.u.a) that drops the fetch response.
package e.b.d.u;

import e.b.d.Task;

public final class a implements Task.SuccessContinuation {
    public static final a a_4 = new a();

    @Override
    public Task then(Object fetchResponse) {
        return Task.forResult(null);
    }
}
