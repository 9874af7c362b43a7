// Stand-in for the ad SDK's feature flag: a default value.
package com.google.android.gms.ads.internal.flags;

public final class Flag<T> {
    public final T value;

    public Flag(T value) {
        this.value = value;
    }
}
