/*
 * Reads navigation bar facts from the framework's own resources by name. A resource that is not
 * found (id 0) counts as no bar.
 */
package app.config3;

import android.content.Context;
import android.content.res.Resources;

public class NavBarUtil {

    /** The system navigation bar's height in px, 0 when the system has none. */
    public static int getNavBarHeight() {
        Resources res = AppContext.getContext().getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // This reads the size only and does not consult hasNavigationBar, so the two methods can
        // disagree on a device.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether the system draws a navigation bar on this device. */
    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A framework without this flag counts as having no bar.
        return id > 0 && res.getBoolean(id);
    }
}
