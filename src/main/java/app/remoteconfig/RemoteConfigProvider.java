package app.remoteconfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemoteConfigProvider {
    /**
     * Holds the value built by GsonFactory.instance; the manager constructor reads it via
     * getValue().
     */
    public static final Lazy remoteConfigLazy = LazyKt.lazy(GsonFactory.instance);
}
