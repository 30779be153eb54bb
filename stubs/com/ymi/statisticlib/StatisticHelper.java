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
}
