/*
 * Holds one Gson, built by GsonFactory on first getValue.
 */
package app.remoteconfig;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemoteConfigProvider {
    public static final Lazy<Gson> gson = LazyKt.lazy(GsonFactory.instance);
}
