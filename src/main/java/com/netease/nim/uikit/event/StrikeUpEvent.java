/*
 * Carries the uid whose accost succeeded; the value is fixed at construction and read through
 * getUid.
 */
package com.netease.nim.uikit.event;

/** Posted when the user's accost (搭讪) to uid went through, so the user may now chat with uid. */
public class StrikeUpEvent {
    private final int uid;

    public StrikeUpEvent(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
