// Stand-in for the ad SDK's init provider: keeps the application context.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class ApplicationContextHolder {
    public static ApplicationContextHolder instance;

    public Context context;

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
