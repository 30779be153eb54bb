package app.config3;

import android.os.SystemClock;

/** Tells a tap that follows the previous one within 500 ms, so one gesture does not act twice. */
public class ClickGuard {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - lastClickTime;
        if (since >= 0 && since < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
