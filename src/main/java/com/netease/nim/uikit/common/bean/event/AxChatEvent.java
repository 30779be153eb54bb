/*
 * Read-only call description. The class never assigns its fields, so chatType and role read 0
 * (voice, not invited) and videoMatch reads false unless populated directly.
 */
package com.netease.nim.uikit.common.bean.event;

/** A voice or video call as the call views show it: its type, this side's role, and whether it came from matching. */
public class AxChatEvent {
    /** 1 = video, anything else voice. */
    private int chatType;
    /** 1 = this side was invited and may accept. */
    private int role;
    private boolean videoMatch;

    public int getChatType() {
        return chatType;
    }

    public int getRole() {
        return role;
    }

    public boolean isVideoMatch() {
        return videoMatch;
    }
}
