/*
 * Keeps a back-key hook for the camera beauty panel. Callers take false to mean the back key was
 * not handled here.
 */
package beauty;

import android.app.Activity;

/**
 * The camera beauty panel. This build has no beauty panel (the camera screens are not part of it), so there is
 * never one open for the back key to close.
 */
public class BeautyManager {

    /** true when the back key closed an open beauty panel of the activity. */
    public static boolean handleBackPressed(Activity activity) {
        return false;
    }
}
