/*
 * An event object that keeps none of the OnlineUser it is built with, so listeners get no state
 * from it.
 */
package com.netease.nim.uikit.event;

import com.netease.nim.uikit.common.bean.clazz.OnlineUser;

/** Posted when a chat entry just read a user's online state; no recent-contacts list here listens. */
public class RefreshRecentOnlineState {

    public RefreshRecentOnlineState(OnlineUser onlineUser) {
    }
}
