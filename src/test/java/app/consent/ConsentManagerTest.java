/*
 * Checks ConsentManager.requestConsent against the consent SDK under Robolectric. Each call
 * reports one boolean to the recording callback, and the consent status is read back afterwards.
 * Outside the EEA consent is not required and is satisfied at once. In the EEA the form is shown,
 * and a failed load or a form error changes the outcome.
 */
package app.consent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.ads.admob.AdsManager;

import com.google.android.gms.internal.consent_sdk.zzd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private Activity activity;
    private final List<Boolean> results = new ArrayList<>();
    private final Function1<Boolean, Unit> record = result -> {
        results.add(result);
        return Unit.INSTANCE;
    };

    @Before
    public void setUp() {
        // The config is static and outlives each test, so it is cleared before the manager is
        // built.
        AdsManager.config = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void consentNotRequiredIsSatisfiedAtOnce() {
        ConsentManager manager = new ConsentManager(activity);
        manager.requestConsent(record);

        assertEquals(Arrays.asList(true), results);
        assertEquals(1, manager.getConsentInformation().getConsentStatus());
    }

    @Test
    public void requiredConsentShowsTheFormAndRetriesAfterAFormError() {
        zzd.setRegion(activity, zzd.REGION_EEA);
        ConsentManager manager = new ConsentManager(activity);
        manager.requestConsent(record);
        // After the form in the EEA the status is 3, compared with 1 above where no consent was
        // required.
        assertEquals(3, manager.getConsentInformation().getConsentStatus());

        // The form does not load: consent stays required, not satisfied
        manager.getConsentInformation().reset();
        // Once reset, the next form load fails, so the status below stays at 2 (required) and the
        // callback gets false.
        zzd.failNextLoad(activity, "offline");
        manager.requestConsent(record);
        assertEquals(2, manager.getConsentInformation().getConsentStatus());

        // The shown form reports an error: asked again, then obtained
        zzd.failNextShow(activity, "closed");
        // After a form error, consent is asked again and then obtained, so this single call adds a
        // single true.
        manager.requestConsent(record);
        assertEquals(3, manager.getConsentInformation().getConsentStatus());
        assertEquals(Arrays.asList(true, false, true), results);
    }
}
