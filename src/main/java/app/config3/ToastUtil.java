/*
 * Shows short or long toasts, using either the context stored by init or one passed in. Every
 * method does nothing for a null context or an empty message.
 */
package app.config3;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    private static Context appContext;

    public static void init(Context context) {
        // Storing the application context lets this static field outlive any activity.
        appContext = context.getApplicationContext();
    }

    public static void show(String msg) {
        if (appContext != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void show(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLong(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    public static void showLong(String msg) {
        // Before init, appContext is null and this shows nothing.
        showLong(appContext, msg);
    }
}
