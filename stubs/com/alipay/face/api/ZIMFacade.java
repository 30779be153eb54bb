// Stand-in for Alipay face verification (ZIM): install only remembers that it ran; no verification happens here.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    private static boolean installed;

    public static void install(Context context) {
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }
}
