// Stand-in for QiYu (Unicorn) customer service: init remembers the app key; no service is reached: the user info
// and the service pages asked for are kept.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.text.TextUtils;

public class Unicorn {
    private static String appKey;
    private static boolean initialized;

    /**
     * The context, options and image loader are ignored here, and only a non-empty key decides
     * success, while QiYu's init sets the SDK up with them.
     */
    public static boolean init(Context context, String key, YSFOptions ysfOptions, UnicornImageLoader loader) {
        appKey = key;
        initialized = !TextUtils.isEmpty(key);
        return initialized;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static YSFUserInfo userInfo;
    private static String openedTitle;
    private static ConsultSource openedSource;

    /**
     * The options are dropped in this stub, while QiYu applies them to its settings.
     */
    public static void updateOptions(YSFOptions ysfOptions) {
    }

    /** Kept on this device (nothing to send it to); answers success. */
    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** No service page here: the title and source of the page asked for are kept. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        openedTitle = title;
        openedSource = source;
    }

    public static String getOpenedTitle() {
        return openedTitle;
    }

    public static ConsultSource getOpenedSource() {
        return openedSource;
    }
}
