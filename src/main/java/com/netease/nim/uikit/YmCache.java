package com.netease.nim.uikit;

public class YmCache {
    private static int tangDouOpen;

    public static void setTangDouOpen(int open) {
        tangDouOpen = open;
    }

    public static int getTangDouOpen() {
        return tangDouOpen;
    }
}
