/*
 * Both methods send a stay event with the user id, the screen's simple class name and a label
 * built from a fixed prefix and the type.
 */
package app.chat;

import android.app.Activity;

import com.ymi.statisticlib.StatisticHelper;

import app.config.UserSession;

/** Page statistics, sent through the statistics SDK. */
public class StatisticsHelper {

    /** A screen was shown; type says which of its kinds (1: the recharge centre). */
    public static void recordPageView(Activity activity, int type) {
        // For example, type 1 gives the label "页面展示|1".
        StatisticHelper.getInstance().stay(UserSession.getUid(), activity.getClass().getSimpleName(), "页面展示|" + type, "");
    }

    /** A chat was opened from a screen's entrance; type says which (1: a homepage's private-chat button). */
    public static void recordEntrance(Activity activity, int type) {
        StatisticHelper.getInstance().stay(UserSession.getUid(), activity.getClass().getSimpleName(), "入口点击|" + type, "");
    }
}
