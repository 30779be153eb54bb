package app.config3;

import android.os.SystemClock;

/** Drops a click that follows the last accepted one too closely. */
public class ClickGuard {
    private static long lastClick = -1;

    /** True when the last accepted click was less than intervalMillis ago; otherwise this click is accepted. */
    public static boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now >= lastClick && now - lastClick < intervalMillis) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
