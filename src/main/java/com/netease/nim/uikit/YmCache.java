package com.netease.nim.uikit;

import java.util.HashSet;
import java.util.Set;

public class YmCache {
    private static int tangDouOpen;

    public static void setTangDouOpen(int open) {
        tangDouOpen = open;
    }

    public static int getTangDouOpen() {
        return tangDouOpen;
    }

    /** Whether the model's task-finished reward screen is showing. */
    public static boolean isTaskFinishShow;
    /** The account of the 连心 helper (customer service), which gets the report notices. */
    public static String ymServiceAccid = "";
    private static final Set<String> stars = new HashSet<>();

    /** Official accounts have no profile, and can't be blocked or followed. */
    public static boolean isOfficialAccount(String accid) {
        return accid != null && !accid.isEmpty() && accid.equals(ymServiceAccid);
    }

    /** Marks the account as starred by the user. */
    public static synchronized void addStar(String accid) {
        stars.add(accid);
    }

    public static synchronized void removeStar(String accid) {
        stars.remove(accid);
    }
}
