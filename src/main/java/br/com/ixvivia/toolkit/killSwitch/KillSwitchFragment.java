/*
 * Shows the kill switch screen: onCreateView inflates the layout and caches the title, message and
 * two buttons in fields, and onActivityCreated, which runs later, wires them up. It fetches the
 * KillSwitchViewModel from the fragment's ViewModelStore and subscribes observers to five of its
 * LiveData fields with the view's lifecycle owner. The update and later buttons get click
 * listeners; each observer and listener is given the fragment itself.
 */
package br.com.ixvivia.toolkit.killSwitch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.killswitch.ui.ButtonTextObserver;
import app.killswitch.ui.ButtonVisibilityObserver;
import app.killswitch.ui.FinishClickListener;
import app.killswitch.ui.KillSwitchViewModel;
import app.killswitch.ui.MessageObserver;
import app.killswitch.ui.OpenStoreListener;
import app.killswitch.ui.PackageNameObserver;
import app.killswitch.ui.TitleObserver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider.KeyedFactory;
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory;
import androidx.lifecycle.ViewModelStore;

import com.fabricadeapps.biblialivretextusreceptus.R;

public final class KillSwitchFragment extends Fragment {
    public KillSwitchViewModel viewModel;

    public View rootView;

    public TextView titleView;
    public TextView messageView;
    public Button updateButton;
    public Button laterButton;
    public String lastMessage;
    public static final int INITIAL_STATE = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container; the parent is passed only for layout parameters.
        rootView = layoutInflater.inflate(R.layout.fragment_kill_switch, viewGroup, false);
        // findViewById returns null when the layout lacks the id, so these fields can be null and
        // onActivityCreated checks the buttons before use.
        titleView = rootView == null ? null : (TextView) rootView.findViewById(R.id.title);
        messageView = rootView == null ? null : (TextView) rootView.findViewById(R.id.message);
        updateButton = rootView == null ? null : (Button) rootView.findViewById(R.id.update);
        laterButton = rootView == null ? null : (Button) rootView.findViewById(R.id.later);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reuse the view model kept in the store under its default key, or create and store a new one
        ViewModelStore store = getViewModelStore();
        Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = KillSwitchViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider uses by default, here
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.killswitch.ui.KillSwitchViewModel,
        // so a model stored by that provider is found and reused.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.mMap.get(key);
        if (KillSwitchViewModel.class.isInstance(model)) {
            // A reused model is still passed to a requery factory so it can act on each retrieval.
            if (factory instanceof OnRequeryFactory) {
                ((OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // A keyed factory receives the store key as well as the class.
            model = factory instanceof KeyedFactory ? ((KeyedFactory) factory).create(key, KillSwitchViewModel.class)
                    : factory.create(KillSwitchViewModel.class);
            // A new model replaces whatever was under the key, and the replaced one gets onCleared()
            // before being dropped.
            ViewModel previous = store.mMap.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        KillSwitchViewModel viewModel = (KillSwitchViewModel) model;
        this.viewModel = viewModel;

        // Subscriptions tied to the view lifecycle deliver only while the view is started and are
        // removed when the view is destroyed, so observers never touch views from an old layout.
        viewModel.titleResId.observe(getViewLifecycleOwner(), new TitleObserver(this));
        viewModel.messageResId.observe(getViewLifecycleOwner(), new MessageObserver(this));
        viewModel.buttonTextResId.observe(getViewLifecycleOwner(), new ButtonTextObserver(this));
        viewModel.newPackage.observe(getViewLifecycleOwner(), new PackageNameObserver(this));
        viewModel.buttonVisible.observe(getViewLifecycleOwner(), new ButtonVisibilityObserver(this));
        Button button = updateButton;
        if (button != null) {
            button.setOnClickListener(new OpenStoreListener(this));
        }

        Button button2 = laterButton;
        if (button2 != null) {
            button2.setOnClickListener(new FinishClickListener(this));
        }
    }
}
