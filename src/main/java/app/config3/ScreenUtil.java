package app.config3;

import android.content.res.Resources;

public class ScreenUtil {

    /** The screen's width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
