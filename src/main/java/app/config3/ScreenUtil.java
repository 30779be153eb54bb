/*
 * Screen measures in pixels, taken from the app resources' display metrics through AppContext.
 */
package app.config3;

public class ScreenUtil {

    public static int getScreenWidth() {
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** Width of the edge strip that starts a swipe back: a tenth of the screen width. */
    public static int getSwipeEdgeSize() {
        // Integer division: a 1080 px wide screen gives 108.
        return getScreenWidth() / 10;
    }

    public static float getDensity() {
        return AppContext.getContext().getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight() {
        return AppContext.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
