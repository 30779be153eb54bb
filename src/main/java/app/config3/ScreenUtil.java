package app.config3;

import android.content.res.Resources;

/** Screen measures in px. */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Width of the edge strip that starts a swipe back: a tenth of the screen width. */
    public static int getSwipeEdgeSize() {
        return getScreenWidth() / 10;
    }
}
