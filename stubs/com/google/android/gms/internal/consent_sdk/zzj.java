// Stand-in for the consent SDK's internal zzj, its ConsentInformation implementation: the status, updated from the region zzd holds.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    public final zzd owner;
    public int status;

    public zzj(zzd owner) {
        this.owner = owner;
    }

    @Override
    public synchronized int getConsentStatus() {
        return this.status;
    }

    /**
     * No server: the region decides. The debug settings stay on the params and are not applied,
     * as for any device not registered as a test device.
     */
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onError) {
        synchronized (this) {
            if (this.owner.region != zzd.REGION_EEA) {
                this.status = 1;
            } else if (this.status != 3) {
                this.status = 2;
            }
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public synchronized void reset() {
        this.status = 0;
    }

    @Override
    public synchronized boolean isConsentFormAvailable() {
        return this.status == 2 || this.status == 3;
    }

    public synchronized void obtained() {
        this.status = 3;
    }
}
