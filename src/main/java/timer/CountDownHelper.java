package timer;

import android.os.CountDownTimer;

/** Counts down on the main thread: onTick every interval, onFinish at the end. */
public abstract class CountDownHelper extends CountDownTimer {

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
