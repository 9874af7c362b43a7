// Stand-in for the consent SDK's ConsentInformation (obfuscated as e.b.b.d.c_2): the consent status and its update.
package e.b.b.d;

import android.app.Activity;

public interface c_2 {

    /**
     * 0 unknown, 1 not required, 2 required, 3 obtained.
     */
    int c();

    void b(Activity activity, d_2 params, b_2 onSuccess, a onError);

    void reset();

    /**
     * Whether a consent form can be loaded for the current status.
     */
    boolean d();

    /** Reports a failed update. */
    interface a {
        void a(e_2 formError);
    }

    /** Reports a finished update. */
    interface b_2 {
        void a();
    }
}
