// Stand-in for AndroidX's Fragment, on the platform Fragment so the platform inflates <fragment> tags: mHost, getViewModelStore(), getDefaultViewModelProviderFactory(), getViewLifecycleOwner() and onActivityCreated, which sets the host.
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public class Fragment extends android.app.Fragment {
    public FragmentHostCallback mHost;
    public final ViewModelStore store = new ViewModelStore();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHost = new FragmentHostCallback(getActivity());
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
