package com.netease.nim.uikit.common.bean.event;

/** Posted when the IM unread count changed, so the badges redraw. */
public class RefreshImUnreadNumEvent {
}
