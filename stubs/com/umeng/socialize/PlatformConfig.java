// Stand-in for Umeng share's platform registry: keeps each platform's keys and file provider in memory.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final String WEIXIN = "weixin";
    public static final String QQ = "qq";
    public static final String SINA = "sina";

    private static final Map<String, String[]> keys = new HashMap<>();
    private static final Map<String, String> fileProviders = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        keys.put(WEIXIN, new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        fileProviders.put(WEIXIN, authority);
    }

    public static void setQQZone(String appId, String appKey) {
        keys.put(QQ, new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        fileProviders.put(QQ, authority);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        keys.put(SINA, new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setSinaFileProvider(String authority) {
        fileProviders.put(SINA, authority);
    }

    /** The keys given for a platform, in the order they were passed, or null. */
    public static String[] getKeys(String platform) {
        return keys.get(platform);
    }

    public static String getFileProvider(String platform) {
        return fileProviders.get(platform);
    }
}
