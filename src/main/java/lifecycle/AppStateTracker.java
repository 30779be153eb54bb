/*
 * Counts started activities through the Application's lifecycle callbacks and calls its listener
 * when the count moves 0→1 (foreground) or 1→0 (background). One instance is kept per Application.
 * register installs the callbacks and sets the listener; unregister removes both. isForeground
 * reads the same counter, which changes only while the callbacks are registered.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Tells its listener when the app's first activity starts (foreground) and its last one stops (background). */
public class AppStateTracker implements Application.ActivityLifecycleCallbacks {
    private static AppStateTracker instance;
    private final Application application;
    private AppStateListener listener;
    private int started;

    private AppStateTracker(Application application) {
        this.application = application;
    }

    public static synchronized AppStateTracker get(Application application) {
        // A different Application replaces the kept instance, so its counter starts again from 0.
        if (instance == null || instance.application != application) {
            instance = new AppStateTracker(application);
        }
        return instance;
    }

    public void register(AppStateListener listener) {
        this.listener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        application.unregisterActivityLifecycleCallbacks(this);
        listener = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the 0→1 step fires. Switching from A to B
        // starts B (count 2) before A stops (count 1), so moving between activities never reports
        // background.
        if (started++ == 0 && listener != null) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new count, so only the step down to 0 fires onBackground.
        if (--started == 0 && listener != null) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** Whether one of the app's activities is started (visible). */
    public static synchronized boolean isForeground() {
        // Static and synchronized like get, so it sees the instance that get last made; if none
        // was made, it answers false.
        return instance != null && instance.started > 0;
    }
}
