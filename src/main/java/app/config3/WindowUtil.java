/*
 * Static helpers that change an activity's or window's system appearance. Each call reads or
 * writes the window's current state, so a later call overrides an earlier one for the same
 * setting. The status-bar helpers do nothing below the platform levels they check for.
 */
package app.config3;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Window settings: the status bar's colour and icons, the dim behind a dialog. */
public class WindowUtil {

    /** Light (white) status-bar icons, for dark pages. */
    public static void setLightBarText(Activity activity) {
        // Below Android 6.0 (API 23) the light-status-bar flag does not exist, so the icons are
        // left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clears only the light-status-bar bit and keeps every other system UI flag the decor
            // view already has.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Dark status-bar icons, for light pages. */
    public static void setDarkBarText(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Sets only the light-status-bar bit and keeps the other flags as they are.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Colours the status bar; alpha 0..1 darkens the colour by that much. */
    public static void setStatusBarColor(Window window, int color, float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Each RGB channel is scaled by 1 - alpha and truncated, while the colour's own alpha
            // is kept. Example: red 200 with alpha 0.25 gives (int) (200 * 0.75) = 150. Alpha 0
            // leaves the colour unchanged and alpha 1 gives black.
            float keep = 1 - alpha;
            window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                    (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
        }
    }

    /** How much the screen behind the window is dimmed, 0 (not at all) to 1. */
    public static void setDimAmount(Window window, float amount) {
        // Changing the attributes object on its own has no effect; setAttributes pushes the change
        // to the window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = amount;
        window.setAttributes(params);
    }
}
