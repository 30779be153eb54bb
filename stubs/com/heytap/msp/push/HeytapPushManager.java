// Stand-in for OPPO (Heytap) push: init remembers that it ran and the debug flag; nothing is registered.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean initialized;
    private static boolean debug;

    public static void init(Context context, boolean debugMode) {
        initialized = true;
        debug = debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebug() {
        return debug;
    }
}
