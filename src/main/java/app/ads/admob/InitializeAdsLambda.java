package app.ads.admob;

import android.app.Activity;
import android.os.RemoteException;

import e.b.b.b.e.a.ds;
import e.b.b.b.e.a.es;
import e.b.b.b.e.a.gs;
import e.b.b.b.e.a.hs;
import e.b.b.b.e.a.jt;
import e.b.b.b.e.a.ld0;
import e.b.b.b.e.a.pp;
import e.b.b.b.e.a.s30;
import e.b.b.b.e.a.st;
import e.b.b.b.e.a.w30;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Consent callback taking a Boolean and returning the unit value; only true starts SDK
 * initialization.
 */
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
        if ((Boolean) consentObtained) {
            Activity activity = this.activity;
            AdsEventListener listener = this.listener;
            InitializationListener initializationListener = new InitializationListener(listener);
            hs settingManager = hs.a();
            // Under the settings lock: if the first flag is set the listener is queued, if the
            // second is set it is called at once, otherwise this call sets the first flag and runs
            // setup.
            synchronized (settingManager.c) {
                if (settingManager.e_4) {
                    hs.a().b.add(initializationListener);
                } else if (settingManager.f) {
                    initializationListener.a(settingManager.c());
                } else {
                    settingManager.e_4 = true;
                    hs.a().b.add(initializationListener);
                    if (activity == null) {
                        throw new IllegalArgumentException("Context cannot be null.");
                    }
                    try {
                        if (s30.a == null) {
                            s30.a = new s30();
                        }
                        s30.a.a(activity, null);
                        settingManager.d(activity);
                        settingManager.d.j2(new gs(settingManager));
                        settingManager.d.w3(new w30());
                        settingManager.d.b();
                        settingManager.d.X1(null, new e.b.b.b.c.b_2<>(null));
                        st.a(activity);
                        jt<Boolean> flag = st.j3;
                        // When the flag reads false and settingManager.b() does not end in "0", a
                        // status is built locally and the listener is notified through a posted
                        // task.
                        if (!pp.a.d.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                            e.b.b.b.a.v.a.I3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                            settingManager.h = new es(settingManager);
                            ld0.a.post(new ds(settingManager, initializationListener));
                        }
                    } catch (RemoteException ex) {
                        // A RemoteException is only logged; the listener stays in the queue.
                        e.b.b.b.a.v.a.j4("MobileAdsSettingManager initialization failed", ex);
                    }
                }
            }
        } else {
            // User data consent couldn't be requested, so ads stay uninitialized.
        }
        return Unit.INSTANCE;
    }
}
