package app.config3;

import android.content.res.Resources;

public class DensityUtil {

    /** dp as whole pixels on this screen, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
