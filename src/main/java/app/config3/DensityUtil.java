/*
 * Converts dp to px using the system resources' density, so it needs no app context.
 */
package app.config3;

import android.content.res.Resources;

/** Unit conversion against the screen's density. */
public class DensityUtil {

    /** Rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        // At density 2.75, 5 dp is 13.75 and becomes 14 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
