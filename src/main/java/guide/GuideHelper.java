/*
 * Records each guide key as a boolean in PreferenceHelper under guide_ plus the key; shouldShow is
 * true until markShown writes true.
 */
package guide;

import app.config3.PreferenceHelper;

/** One-time guides: each key is shown until it is marked shown. */
public class GuideHelper {

    public static boolean shouldShow(String key) {
        // The default false means a key never marked reads as not yet shown.
        return !PreferenceHelper.getInstance().getBoolean("guide_" + key, false);
    }

    public static void markShown(String key) {
        PreferenceHelper.getInstance().putBoolean("guide_" + key, true);
    }
}
