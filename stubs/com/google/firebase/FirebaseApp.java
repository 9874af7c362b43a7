// Stand-in for FirebaseApp: one per running application, with its component registry componentRuntime.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * No manifest provider starts it, so it takes the running application as its context.
     */
    public static synchronized FirebaseApp getInstance() {
        // Builds an app when none exists; the real getInstance throws IllegalStateException if
        // Firebase was never initialised.
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public void checkNotDeleted() {
        if (context == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public final class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            Object component = components.get(type);
            // Only remote config is built here; any other type gives null.
            if (component == null && type == RemoteConfigComponent.class) {
                component = new RemoteConfigComponent(context);
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
