// Stand-in for the play-services BiConsumer: told each active remote-config value read.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T t, U u);
}
