/*
 * Helpers shared by the screen tests: a clock jump per test, a tap that runs the main looper
 * before and after the click, and a recorder of EventBus events.
 */
package com.elrilor.ax.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Taps, a fresh clock and the posted events for the screen tests. */
public final class Ui {

    /**
     * Counts freshClock calls in the JVM, so the nth test jumps n days and the jumps never repeat.
     */
    private static int tests;

    private Ui() {
    }

    /**
     * Robolectric restarts the clock at each test while the fast-click guard keeps its last tap: each test's
     * clock starts a day later than the one before, so no tap looks like a quick second one of an earlier test.
     */
    static void freshClock() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(++tests));
    }

    /** A tap well after the previous one, so no fast-click guard drops it. */
    static void tap(View view) {
        // A 600 ms gap before the click gets it past the fast-click guard; the idle afterwards
        // runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the events posted on the app's EventBus while registered. */
    public static class Events {
        /**
         * Events in posting order, kept for the life of this recorder.
         */
        final List<Object> posted = new ArrayList<>();

        Events register() {
            EventBus.getDefault().register(this);
            return this;
        }

        void unregister() {
            EventBus.getDefault().unregister(this);
        }

        /**
         * A subscriber to Object receives events of every type posted to the default bus while it
         * is registered.
         */
        @Subscribe
        public void onEvent(Object event) {
            posted.add(event);
        }

        <T> List<T> of(Class<T> type) {
            List<T> found = new ArrayList<>();
            for (Object event : posted) {
                if (type.isInstance(event)) {
                    found.add(type.cast(event));
                }
            }
            return found;
        }
    }
}
