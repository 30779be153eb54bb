/*
 * Polls a condition up to 500 times, each time sleeping 20 ms of real time and then advancing the
 * paused main looper by 20 ms, and fails the test if the condition is still false at the end.
 */
package com.elrilor.ax;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits (up to 10 s) for work done off the main thread that then posts to it, such as a request to the stand-in. */
public final class Waits {

    private Waits() {
    }

    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Sleeping first gives background threads time to finish; idling afterwards runs the
            // callbacks they posted, which the condition usually depends on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
