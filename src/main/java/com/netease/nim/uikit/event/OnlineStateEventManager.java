package com.netease.nim.uikit.event;

public class OnlineStateEventManager {
    private static boolean inited;

    public static void init() {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }
}
