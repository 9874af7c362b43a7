/*
 * Runs the user consent flow and reports a boolean outcome to a callback supplied by the caller.
 * requestConsent sends an information update. On success, ConsentStatusCallback marks the form as
 * loaded and, if a form is available, calls requestConsentInfoUpdate to load it, so that
 * ConsentInfoSuccessCallback can show it when the status is 2. Both update and form-load failures
 * log the error and report isConsentSatisfied. reset clears the stored status and starts the flow
 * again.
 */
package app.consent;

import android.app.Activity;

import app.ads.admob.AdsConfig;
import app.ads.admob.AdsManager;

import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    /**
     * Read again on each request; once the activity is gone, requestConsent reports the current
     * result without sending a request, and requestConsentInfoUpdate returns without doing
     * anything.
     */
    public WeakReference<Activity> activityRef;
    public final Lazy consentInformation;
    /**
     * Set by ConsentStatusCallback after a successful update and cleared by reset; when it is set
     * and the status is satisfied, requestConsent skips the update request.
     */
    public boolean formLoaded;

    public ConsentManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference<>(activity);
        this.consentInformation = LazyKt.lazy(new ConsentInformationFactory(activity));
    }

    public final ConsentInformation getConsentInformation() {
        return (ConsentInformation) this.consentInformation.getValue();
    }

    /**
     * True for status 1 (not required) or 3 (obtained); status 0 (unknown) and status 2 (required)
     * give false.
     */
    public final boolean isConsentSatisfied() {
        return getConsentInformation().getConsentStatus() == 3 || getConsentInformation().getConsentStatus() == 1;
    }

    /**
     * Starts loading a consent form for the current activity, with ConsentInfoSuccessCallback and
     * ConsentFormErrorCallback as the load listeners. When the activity is gone, it returns
     * without ever invoking onConsent.
     */
    public final void requestConsentInfoUpdate(Function1<? super Boolean, Unit> onConsent) {
        Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }
        ConsentInfoSuccessCallback consentInfoSuccessCallback = new ConsentInfoSuccessCallback(this, activity, onConsent);
        ConsentFormErrorCallback consentFormErrorCallback = new ConsentFormErrorCallback(onConsent, this);
        zzd.a(activity).c().a(consentInfoSuccessCallback, consentFormErrorCallback);
    }

    public final void requestConsent(Function1<? super Boolean, Unit> onConsentResult) {
        Intrinsics.checkNotNullParameter(onConsentResult, "onConsentResult");
        // Shortcut: when a form has already loaded and the status is satisfied, the answer is true
        // at once.
        if (this.formLoaded && isConsentSatisfied()) {
            onConsentResult.invoke(isConsentSatisfied());
            return;
        }
        Activity activity = this.activityRef.get();
        if (activity == null) {
            onConsentResult.invoke(isConsentSatisfied());
            return;
        }
        ConsentInformation consentInfo = getConsentInformation();
        ConsentRequestParameters.Builder consentBuilder = new ConsentRequestParameters.Builder();
        // Debug settings are added only when an activity is still present and AdsManager.config is
        // set; otherwise the request goes out with default parameters.
        Activity activity2 = this.activityRef.get();
        if (activity2 != null) {
            AdsConfig adsConfig = AdsManager.config;
            if (adsConfig != null) {
                // Debug settings: geography from the config plus the test devices.
                ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(activity2);
                debugSettingsBuilder.setDebugGeography(((Number) adsConfig.adMode.debugValue.getValue()).intValue());
                // A fixed hashed device ID is always added before the IDs from the configuration.
                debugSettingsBuilder.addTestDeviceHashedId("B3EEABB8EE11C2BE770B684D95219ECB");
                for (String str : adsConfig.testDeviceIDs) {
                    debugSettingsBuilder.addTestDeviceHashedId(str);
                }
                consentBuilder.setConsentDebugSettings(debugSettingsBuilder.build());
            }
        }
        ConsentRequestParameters build = new ConsentRequestParameters(consentBuilder);
        Intrinsics.checkNotNullExpressionValue(build, "consentBuilder().build()");
        // Success goes to ConsentStatusCallback and failure goes to ConsentInfoErrorCallback, and
        // both share the same onConsentResult.
        consentInfo.requestConsentInfoUpdate(activity, build, new ConsentStatusCallback(this, onConsentResult), new ConsentInfoErrorCallback(onConsentResult, this));
    }

    /**
     * Asks for consent again: the form is no longer counted as loaded and the status is cleared.
     */
    public final void reset(Function1<? super Boolean, Unit> onConsent) {
        // formLoaded is cleared first so that requestConsent cannot take its shortcut and must
        // send a fresh request.
        this.formLoaded = false;
        getConsentInformation().reset();
        requestConsent(onConsent);
    }
}
