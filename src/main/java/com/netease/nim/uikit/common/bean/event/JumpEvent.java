package com.netease.nim.uikit.common.bean.event;

/** Asks the main screen to open a page for a user; type says which (3: report, 14: profile). */
public class JumpEvent {
    private final int type;
    private String uid;

    public JumpEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
