// Stand-in for the consent SDK's ConsentInformation implementation (obfuscated as zzj): the status, updated from the region zzd holds.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import e.b.b.d.c_2;
import e.b.b.d.d_2;

public final class zzj implements c_2 {
    public final zzd owner;
    public int status;

    public zzj(zzd owner) {
        this.owner = owner;
    }

    @Override
    public synchronized int c() {
        return this.status;
    }

    /**
     * No server: the region decides. The debug settings stay on the params and are not applied,
     * as for any device not registered as a test device.
     */
    @Override
    public void b(Activity activity, d_2 params, c_2.b_2 onSuccess, c_2.a onError) {
        synchronized (this) {
            if (this.owner.region != zzd.REGION_EEA) {
                this.status = 1;
            } else if (this.status != 3) {
                this.status = 2;
            }
        }
        onSuccess.a();
    }

    @Override
    public synchronized void reset() {
        this.status = 0;
    }

    @Override
    public synchronized boolean d() {
        return this.status == 2 || this.status == 3;
    }

    public synchronized void obtained() {
        this.status = 3;
    }
}
