// Stand-in for Umeng analytics: no Umeng host here, so it sends and keeps nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onKillProcess(Context context) {
    }

    /** An analytics event: nothing is sent from here. */
    public static void onEvent(Context context, String eventId) {
    }

    /** The account that the statistics are counted for from now on. */
    public static void onProfileSignIn(String id) {
    }

    /** An analytics event with its attributes: nothing is sent from here. */
    public static void onEvent(Context context, String eventId, java.util.Map<String, String> attributes) {
    }
}
