/*
 * Static visibility helpers that do nothing for a null view; hiding means GONE, so a hidden view
 * takes no layout space.
 */
package extension;

import android.view.View;

/** Show and hide for views that may be null. */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The default-argument form of show(view, visible = true): bit 0 of mask set means visible
     * takes its default.
     */
    public static void show$default(View view, boolean visible, int mask, Object unused) {
        // Example: mask 1 shows the view whatever visible says, while mask 0 uses the visible
        // value passed in, so false hides the view.
        if ((mask & 1) != 0) {
            visible = true;
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
