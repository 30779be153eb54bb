/*
 * Keeps one process-wide application Context; init must run before getContext is used, or
 * getContext returns null.
 */
package app.config3;

import android.content.Context;

/** Holds the application context for code that has no context of its own. */
public class AppContext {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
