// Stand-in for the billing library's service connection (obfuscated as e.a.a.a.k): reports connection results to the setup listener.
package e.a.a.a;

public final class k {
    public final d_2 c;
    public final e_2 listener;

    public k(d_2 client, e_2 listener) {
        this.c = client;
        this.listener = listener;
    }

    public final void a(f_2 result) {
        this.listener.a(result);
    }
}
