package com.netease.nim.uikit;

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
}
