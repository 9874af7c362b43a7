// Stand-in for AndroidX's Fragment, on the platform Fragment so the platform inflates <fragment> tags: F host, P called flag, H(Bundle) at onActivityCreated, i() store, g() factory, D() owner.
package androidx.fragment.app;

import android.os.Bundle;

import c.l.b.y;
import c.o.b0;
import c.o.v;
import c.o.x;

public class Fragment extends android.app.Fragment {
    public y F;
    public boolean P;
    public final b0 store = new b0();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        F = new y(getActivity());
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        P = true;
    }

    public b0 i() {
        return store;
    }

    // Creates view models through their no-argument constructor.
    public x g() {
        return new x() {
            @Override
            public <T extends v> T a(Class<T> modelClass) {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    public Object D() {
        return this;
    }
}
