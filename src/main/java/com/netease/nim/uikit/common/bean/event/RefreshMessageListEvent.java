package com.netease.nim.uikit.common.bean.event;

/** Posted when a chat closed, so lists and counters that depend on it reload. */
public class RefreshMessageListEvent {
}
