// Stand-in for the app's statistics SDK (com.ymi.statisticlib): there is no statistics host here, so the
// events the app reports are dropped.
package com.ymi.statisticlib;

public class StatisticHelper {
    private static final StatisticHelper INSTANCE = new StatisticHelper();

    public static StatisticHelper getInstance() {
        return INSTANCE;
    }

    /** A page was shown: the user, the page, what it is ("screen|part"), extra detail. */
    public void stay(int uid, String page, String desc, String extra) {
    }

    /** A tap: the user, the page, what was tapped ("screen|button"), extra detail. */
    public void click(int uid, String page, String desc, String extra) {
    }

    /** Sets the SDK up: the app key, device, channel, version code and name, the SDK's key and secret. */
    public static void init(android.content.Context context, String appKey, String deviceId, String channel,
                            String versionCode, String versionName, String sdkKey, String sdkSecret) {
    }

    /** A failed request: the user, the address, the kind of failure ("1" server, "2" parse, "3" other), detail. */
    public void apiFault(int uid, String url, String type, String detail) {
    }
}
