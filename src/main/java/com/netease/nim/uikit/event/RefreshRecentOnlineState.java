package com.netease.nim.uikit.event;

import com.netease.nim.uikit.common.bean.clazz.OnlineUser;

/** A user's online state as a chat entry just read it, for the recent-contacts list. */
public class RefreshRecentOnlineState {
    private final OnlineUser onlineUser;

    public RefreshRecentOnlineState(OnlineUser onlineUser) {
        this.onlineUser = onlineUser;
    }

    public OnlineUser getOnlineUser() {
        return onlineUser;
    }
}
