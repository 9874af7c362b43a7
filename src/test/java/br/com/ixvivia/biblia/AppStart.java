package br.com.ixvivia.biblia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** Does the host's part of a start: launches MainActivity and lets its copy and hand-off run. */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the app as the launcher does and returns the book list it opens. */
    public static LivrosActivity start() {
        return open(launch(), LivrosActivity.class);
    }

    /** Launches MainActivity and runs its copy task and the 200 ms hand-off. */
    public static MainActivity launch() {
        PausedExecutorService executor = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(executor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        executor.runAll();
        idle(200);
        return main;
    }

    /** Builds the activity that the given one started last, from its intent. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
