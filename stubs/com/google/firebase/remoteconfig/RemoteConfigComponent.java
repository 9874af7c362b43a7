// Stand-in for the remote-config RemoteConfigComponent: getDefault() gives the app's remote-config client.
package com.google.firebase.remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    public final Context context;
    private FirebaseRemoteConfig client;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig getDefault() {
        if (client == null) {
            client = new FirebaseRemoteConfig(context);
        }
        return client;
    }
}
