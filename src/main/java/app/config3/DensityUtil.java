package app.config3;

import android.content.res.Resources;

/** dp to px on this screen. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
