/*
 * Read-only bag with an id and two long times. The class never assigns them, so they read 0 unless
 * populated directly.
 */
package com.netease.nim.uikit.common.bean.clazz;

/** A lucky bag (福袋) of a fan group: ms until it opens and ms it stays open. */
public class LuckBag {
    private int id;
    private long startTime;
    private long endTime;

    public int getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
