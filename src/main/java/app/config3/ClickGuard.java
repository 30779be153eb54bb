/*
 * Keeps one timestamp shared by every caller in the process, so a tap on one button can block a
 * tap on another within the interval.
 */
package app.config3;

import android.os.SystemClock;

/** Drops a click that follows the last accepted one too closely. */
public class ClickGuard {
    private static final long MIN_INTERVAL = 500;
    /**
     * -1 means no click has been accepted yet, so the first call always passes.
     */
    private static long lastClick = -1;

    public static boolean isFastClick() {
        return isFastClick(MIN_INTERVAL);
    }

    /** True when the last accepted click was less than intervalMillis ago; otherwise this click is accepted. */
    public static boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // Example with 500 ms: after a click accepted at 1000, a tap at 1200 is dropped and
        // lastClick stays 1000; a tap at 1500 is accepted.
        if (lastClick >= 0 && now >= lastClick && now - lastClick < intervalMillis) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
