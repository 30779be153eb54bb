/*
 * Adds nothing to CountDownTimer, so subclasses still write onTick and onFinish themselves.
 */
package timer;

import android.os.CountDownTimer;

/** Counts down on the main thread: {@link #onTick} every interval with the time left, then {@link #onFinish}. */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
