/*
 * Drives the device vibrator through AppContext's context. start repeats a pattern until stop
 * cancels it, and vibrate gives a single pulse. Every method does nothing when there is no context
 * or no vibrator service.
 */
package app.config3;

import android.content.Context;
import android.os.Vibrator;

/** Vibrates, one second on and one off, while an incoming call waits to be answered. */
public class ClickThrottle {
    /**
     * Wait 0, vibrate 1000 ms, pause 1000 ms. The repeat index 0 passed in start() loops the whole
     * pattern.
     */
    private static final long[] PATTERN = {0, 1000, 1000};

    public static void start() {
        Vibrator vibrator = vibrator();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(PATTERN, 0);
        }
    }

    public static void stop() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            // cancel also ends a pulse started by vibrate().
            vibrator.cancel();
        }
    }

    private static Vibrator vibrator() {
        Context context = AppContext.getContext();
        return context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** One short buzz, for a tap that a page wants felt. */
    public static void vibrate(long millis) {
        Vibrator vibrator = vibrator();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}
