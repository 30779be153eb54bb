// Stand-in for OPPO (Heytap) push: init does nothing; nothing is registered.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static void init(Context context, boolean debugMode) {
    }
}
