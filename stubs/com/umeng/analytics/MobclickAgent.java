// Stand-in for Umeng analytics: keeps the page collection mode and whether the process was reported killed; sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;
    private static boolean killed;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static PageMode getPageCollectionMode() {
        return pageMode;
    }

    public static void onKillProcess(Context context) {
        killed = true;
    }

    public static boolean isProcessKilled() {
        return killed;
    }

    /** An analytics event: nothing is sent from here. */
    public static void onEvent(Context context, String eventId) {
    }

    private static String profileId;

    /** The account that the statistics are counted for from now on. */
    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static String getProfileId() {
        return profileId;
    }

    /** An analytics event with its attributes: nothing is sent from here. */
    public static void onEvent(Context context, String eventId, java.util.Map<String, String> attributes) {
    }
}
