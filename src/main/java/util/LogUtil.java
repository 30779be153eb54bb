/*
 * Sends debug messages to Android's log, all under one tag.
 */
package util;

import android.util.Log;

/** The app's debug log, under one tag. */
public class LogUtil {
    public static final String TAG = "ax";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
