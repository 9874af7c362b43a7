// Stand-in for the ad SDK's client singletons, whose flagReader reads feature flags.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.internal.flags.Flag;

public final class ClientSingletons {
    public static final ClientSingletons INSTANCE = new ClientSingletons();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public <T> T get(Flag<T> flag) {
            return flag.value;
        }
    }
}
