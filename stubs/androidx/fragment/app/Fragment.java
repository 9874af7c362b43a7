// Stand-in for AndroidX's Fragment, on the platform Fragment so the platform inflates <fragment> tags: mHost, mCalled, getViewModelStore(), getDefaultViewModelProviderFactory(), getViewLifecycleOwner(), and H(Bundle), which is AndroidX's onActivityCreated under its scrambled name (see below).
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class Fragment extends android.app.Fragment {
    public FragmentHostCallback mHost;
    public boolean mCalled;
    public final ViewModelStore store = new ViewModelStore();

    // The platform calls onActivityCreated and then checks its own (package-private) called flag, which
    // an override can only set through super. The app's override of AndroidX's onActivityCreated sets
    // AndroidX's mCalled instead (the super call inlined), so it cannot override the platform method:
    // it stays H, called from here.
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHost = new FragmentHostCallback(getActivity());
        H(savedInstanceState);
    }

    public void H(Bundle savedInstanceState) {
        mCalled = true;
    }

    public ViewModelStore getViewModelStore() {
        return store;
    }

    // Creates view models through their no-argument constructor.
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        };
    }

    public Object getViewLifecycleOwner() {
        return this;
    }
}
