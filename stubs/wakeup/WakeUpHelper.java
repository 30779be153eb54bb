// Stand-in for the app's OpenInstall wrapper: no OpenInstall service here, so there is no install or wake-up data.
package wakeup;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.model.AppData;

import wakeuplistener.AppDataCallback;
import wakeuplistener.WakeUpListener;

public class WakeUpHelper {

    /** Answers the install data on the main thread, as OpenInstall does: an empty channel and no custom data. */
    public static void getWakeUp(AppDataCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAppData(new AppData("", "")));
    }

    /** Whether the intent carried wake-up data for the listener; never here, so the listener is not called. */
    public static boolean getWakeUp(Intent intent, WakeUpListener listener) {
        return false;
    }
}
