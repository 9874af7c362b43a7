/*
 * Runs once consent is resolved and, if consent was obtained, starts Mobile Ads SDK initialization
 * for the activity. It uses an InitializationListener wrapping the given event listener. Under the
 * settings manager's lock it takes one of three paths. While initialization is in progress, it
 * queues the listener. When initialization is already done, it calls the listener at once with the
 * stored status. Otherwise it marks initialization as started, queues the listener and sets up the
 * SDK client. It returns Unit so it can serve as a Kotlin one-argument function.
 */
package app.ads.admob;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.ApplicationContextHolder;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.InitializationStatusNotifier;
import com.google.android.gms.ads.internal.client.LocalInitializationStatus;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.flags.Flag;
import com.google.android.gms.ads.internal.flags.Flags;
import com.google.android.gms.ads.internal.mediation.client.AdapterCreator;
import com.google.android.gms.ads.internal.util.client.MainThread;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.ads.internal.util.client.AdsLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InitializeAdsLambda extends Lambda implements Function1 {
    public final Activity activity;
    public final AdsEventListener listener;

    public InitializeAdsLambda(Activity activity, AdsEventListener listener) {
        super(1);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object consentObtained) {
        // The argument must be a non-null Boolean; anything else fails on the cast or on unboxing.
        if ((Boolean) consentObtained) {
            Activity activity = this.activity;
            AdsEventListener listener = this.listener;
            InitializationListener initializationListener = new InitializationListener(listener);
            MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
            // Holding the lock makes checking and setting isInitializing a single step, so
            // concurrent calls queue behind one setup instead of starting a second one.
            synchronized (settingManager.lock) {
                if (settingManager.isInitializing) {
                    MobileAdsSettingManager.getInstance().pendingListeners.add(initializationListener);
                } else if (settingManager.isInitialized) {
                    initializationListener.onInitializationComplete(settingManager.getInitializationStatus());
                } else {
                    settingManager.isInitializing = true;
                    // Queued before the client is created, so the listener is already in
                    // pendingListeners when initialize() runs.
                    MobileAdsSettingManager.getInstance().pendingListeners.add(initializationListener);
                    // Precondition: the activity must be non-null, or an IllegalArgumentException
                    // is thrown here.
                    if (activity == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        if (ApplicationContextHolder.instance == null) {
                            ApplicationContextHolder.instance = new ApplicationContextHolder();
                        }
                        // The application context holder is set up before ensureClient, which
                        // receives the same activity. The initialization callback and the adapter
                        // creator are attached before initialize() and fetchAppSettings() are
                        // called, so the client has both in place when it starts.
                        ApplicationContextHolder.instance.init(activity, null);
                        settingManager.ensureClient(activity);
                        settingManager.client.setInitializationCallback(new InitializationCallback(settingManager));
                        settingManager.client.setAdapterCreator(new AdapterCreator());
                        settingManager.client.initialize();
                        settingManager.client.fetchAppSettings(null, new ObjectWrapper<>(null));
                        Flags.initialize(activity);
                        Flag<Boolean> flag = Flags.INITIALIZATION_ENABLED;
                        // When the flag reads false and getVersionString() does not end in "0", a
                        // status is built locally and the listener is notified through a posted
                        // task.
                        if (!ClientSingletons.INSTANCE.flagReader.get(flag).booleanValue() && !settingManager.getVersionString().endsWith("0")) {
                            AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.initializationStatus = new LocalInitializationStatus(settingManager);
                            MainThread.HANDLER.post(new InitializationStatusNotifier(settingManager, initializationListener));
                        }
                    } catch (RemoteException ex) {
                        AdsLog.error("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }
        } else {
            // User data consent couldn't be requested, so ads stay uninitialized.
        }
        return Unit.INSTANCE;
    }
}
