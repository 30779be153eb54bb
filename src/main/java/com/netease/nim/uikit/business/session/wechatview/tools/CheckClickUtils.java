/*
 * Debounces taps app-wide through one shared timestamp on the monotonic clock.
 */
package com.netease.nim.uikit.business.session.wechatview.tools;

/** Drops a second tap within half a second of the last one accepted. */
public class CheckClickUtils {
    private static long lastClick;

    public static synchronized boolean isFastClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        // Example: a tap accepted at 10000 ms; one at 10300 returns true without moving lastClick;
        // one at 10600 returns false.
        if (now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
