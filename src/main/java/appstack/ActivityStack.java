/*
 * A singleton that answers foreground and top-screen questions by asking AppStateTracker and
 * ActivityLifecycleHelper; it keeps no state of its own.
 */
package appstack;

import android.app.Activity;

import com.netease.nim.uikit.business.session.swipeback.ActivityLifecycleHelper;

import lifecycle.AppStateTracker;

/** Where the app's screens stand: whether one is visible, and which one is in front. */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();

    public static ActivityStack getInstance() {
        return instance;
    }

    public boolean isAppInForeground() {
        return AppStateTracker.isForeground();
    }

    /** Whether the screen in front (the last resumed one) has this simple class name. */
    public boolean isActivityOnTop(String simpleName) {
        Activity top = ActivityLifecycleHelper.getResumedActivity();
        // A finishing activity does not count as on top. The comparison is on the exact simple
        // name, with no package.
        return top != null && !top.isFinishing() && top.getClass().getSimpleName().equals(simpleName);
    }
}
