// Stand-in for the ad SDK's task (obfuscated as e.b.b.b.e.a.ds) that tells a listener the locally built status.
package e.b.b.b.e.a;

public final class ds implements Runnable {
    public final hs manager;
    public final e.b.b.b.a.w.c_2 listener;

    public ds(hs manager, e.b.b.b.a.w.c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.h);
    }
}
