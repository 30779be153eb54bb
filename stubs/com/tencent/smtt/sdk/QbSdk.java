// Stand-in for Tencent's X5 SDK set-up: no X5 core can be had here, so set-up reports the system web view.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class QbSdk {
    private static final Map<String, Object> settings = new HashMap<>();
    private static boolean downloadWithoutWifi;

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** @param isX5 true when the X5 core loaded, false when the system web view is used */
        void onViewInitFinished(boolean isX5);
    }

    public static void setDownloadWithoutWifi(boolean allowed) {
        downloadWithoutWifi = allowed;
    }

    public static void initTbsSettings(Map<String, Object> map) {
        settings.putAll(map);
    }

    /**
     * Calls both callbacks at once on the caller's thread, before returning, whereas the real SDK
     * reports them later, once its core has loaded.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
