// Stand-in for the remote-config service's FirebaseApp (obfuscated as e.b.d.g_2): one per running application, with its component registry g.
package e.b.d;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static g_2 instance;

    public final Context context;
    public final Registry g = new Registry();

    private g_2(Context context) {
        this.context = context;
    }

    /**
     * No manifest provider starts it, so it takes the running application as its context.
     */
    public static synchronized g_2 b() {
        Context application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new g_2(application);
        }
        return instance;
    }

    public void a() {
        if (context == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public final class Registry {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null && type == e.b.d.u.k.class) {
                component = new e.b.d.u.k(context);
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
