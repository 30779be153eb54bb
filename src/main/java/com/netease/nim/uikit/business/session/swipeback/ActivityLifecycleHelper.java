/*
 * Tracks live activities by listening to the application's activity lifecycle, and exposes two
 * static lookups through the most recently built instance. Creation appends an activity to the end
 * of the list and destruction removes it, so the last element is the newest activity still alive.
 * Resumption separately records the last resumed activity. Both lookups return null until build()
 * has run and that instance receives callbacks.
 */
package com.netease.nim.uikit.business.session.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities, oldest first.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Replaced on every build(); an older instance's list and resumed activity are no longer read
     * by the static getters.
     */
    private static ActivityLifecycleHelper current;
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityLifecycleHelper build() {
        current = new ActivityLifecycleHelper();
        return current;
    }

    /** The activity on top, or null when none is alive. */
    public static Activity getLatestActivity() {
        if (current == null || current.activities.isEmpty()) {
            return null;
        }
        // This is the newest activity created and still alive, which can differ from what
        // getResumedActivity() returns.
        return current.activities.get(current.activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Removing first keeps each activity in the list once, and moves an activity that is
        // reported again to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Clearing drops the reference to a destroyed activity, so getResumedActivity() never
        // returns it.
        if (resumed == activity) {
            resumed = null;
        }
    }

    /** The activity last resumed (the one in front, or the one a new screen is opening over), or null. */
    private Activity resumed;

    public static Activity getResumedActivity() {
        return current == null ? null : current.resumed;
    }
}
