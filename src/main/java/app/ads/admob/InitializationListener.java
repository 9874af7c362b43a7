/*
 * Reacts to the Mobile Ads SDK finishing initialization. It scans the adapter status map and
 * stores the outcome in the static AdsManager.initialized. On success it mutes app audio through
 * the settings manager's client. It then asks the activity's ad controller to load the banner into
 * its ad container and to load an interstitial. On failure it only works out a message from the
 * first adapter status.
 */
package app.ads.admob;

import android.os.RemoteException;

import app.bible.BooksController;
import app.bible.base.BibleBaseActivity;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.internal.util.client.AdsLog;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class InitializationListener implements OnInitializationCompleteListener {
    public final AdsEventListener listener;
    
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdsEventListener listener = this.listener;
        // Initialized as soon as any adapter reports the READY state
        boolean ready = false;
        // An empty adapter map leaves ready false, so it counts as a failure; states are matched
        // by their enum name.
        Set<Map.Entry<String, AdapterStatus>> statuses = initializationStatus.getAdapterStatusMap().entrySet();
        for (Map.Entry<String, AdapterStatus> entry : statuses) {
            if (entry.getValue().getInitializationState().name().equals("READY")) {
                ready = true;
                break;
            }
        }
        AdsManager.initialized = ready;
        if (AdsManager.initialized) {
            // Ads start muted
            MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
            // This is the same lock InitializeAdsLambda holds while setting up the client.
            // checkState throws IllegalStateException if no client exists, while a RemoteException
            // from setAppMuted is only logged.
            synchronized (settingManager.lock) {
                Preconditions.checkState(settingManager.client != null,
                        "MobileAds.initialize() must be called prior to setting app muted state.");
                try {
                    settingManager.client.setAppMuted(true);
                } catch (RemoteException ex) {
                    AdsLog.warn("Unable to set app mute state.", ex);
                }
            }
            // The stored listener must be a BooksController, or this cast throws
            // ClassCastException. The banner is requested before the interstitial, and the
            // interstitial is given null arguments.
            BooksController controller = (BooksController) listener;
            BibleBaseActivity activity = controller.activity;
            activity.adController.loadBanner(activity.adContainer);
            controller.activity.adController.loadInterstitial(null, null);
        }
        else {
            Iterator<Map.Entry<String, AdapterStatus>> iterator = initializationStatus.getAdapterStatusMap().entrySet().iterator();
            // The message comes from the first entry in the map's iteration order: its
            // description, else its state name, else the fixed fallback text when the map is
            // empty.
            Map.Entry<String, AdapterStatus> firstEntry = iterator.hasNext() ? iterator.next() : null;
            AdapterStatus firstStatus = firstEntry == null ? null : firstEntry.getValue();
            String message = firstStatus != null ? firstStatus.getDescription() : null;
            if (message == null) {
                AdapterStatus.State state = firstStatus != null ? firstStatus.getInitializationState() : null;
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
