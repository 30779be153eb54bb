package app.config3;

import android.os.SystemClock;

/** Drops repeated taps: a tap within 500 ms of the previous one is "fast". */
public class ClickGuard {
    private static final long MIN_INTERVAL = 500;
    /** So that the first tap is never fast, however soon after boot. */
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        lastClickTime = now;
        // a clock set back (a new test run in the same process) does not count as fast
        return elapsed >= 0 && elapsed < MIN_INTERVAL;
    }
}
