package app.ads.admob;

import android.os.RemoteException;

import app.bible.BooksController;
import app.bible.base.BibleBaseActivity;

import e.b.b.b.e.a.hs;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InitializationListener implements e.b.b.b.a.w.c_2 {
    public final AdsEventListener listener;
    
    @Override
    public final void a(e.b.b.b.a.w.b_2 initializationStatus) {
        AdsEventListener listener = this.listener;
        // Initialized as soon as any adapter reports the READY state
        boolean ready = false;
        // One READY adapter is enough; an empty status map leaves ready false, and ads stay off.
        Set<Map.Entry<String, e.b.b.b.a.w.a>> statuses = initializationStatus.a().entrySet();
        for (Map.Entry<String, e.b.b.b.a.w.a> entry : statuses) {
            if (entry.getValue().b().name().equals("READY")) {
                ready = true;
                break;
            }
        }
        AdsManager.initialized = ready;
        if (AdsManager.initialized) {
            // Ads start muted
            hs settingManager = hs.a();
            // Muting runs under the settings lock and fails fast if the SDK client is absent; a
            // RemoteException is only logged.
            synchronized (settingManager.c) {
                e.b.b.b.b.h.j.j(settingManager.d != null,
                        "MobileAds.initialize() must be called prior to setting app muted state.");
                try {
                    settingManager.d.T(true);
                } catch (RemoteException ex) {
                    e.b.b.b.a.v.a.P3("Unable to set app mute state.", ex);
                }
            }
            // This cast assumes the listener is a BooksController; any other AdsEventListener
            // subclass throws ClassCastException here.
            BooksController controller = (BooksController) listener;
            BibleBaseActivity activity = controller.activity;
            activity.adController.loadBanner(activity.adContainer);
            controller.activity.adController.loadInterstitial(null, null);
        }
        else {
            // The message comes from the first entry in iteration order, then that entry's state
            // name, then a fixed text; an empty map gives the fixed text.
            Iterator<Map.Entry<String, e.b.b.b.a.w.a>> iterator = initializationStatus.a().entrySet().iterator();
            Map.Entry<String, e.b.b.b.a.w.a> firstEntry = iterator.hasNext() ? iterator.next() : null;
            e.b.b.b.a.w.a firstStatus = firstEntry == null ? null : firstEntry.getValue();
            String message = firstStatus != null ? firstStatus.a() : null;
            if (message == null) {
                e.b.b.b.a.w.a.a_2 state = firstStatus != null ? firstStatus.b() : null;
                message = state != null ? state.name() : "Ads initialization fail.";
            }
            // The failure message is not passed on to the listener.
        }
    }
    
    public InitializationListener(AdsEventListener listener) {
        super();
        this.listener = listener;
    }
}
