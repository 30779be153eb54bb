package app.config3;

import android.view.Window;
import android.view.WindowManager;

/** Window settings. */
public class WindowUtil {

    /** How much the screen behind the window is dimmed, 0 (not at all) to 1. */
    public static void setDimAmount(Window window, float amount) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = amount;
        window.setAttributes(params);
    }
}
