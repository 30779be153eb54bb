package com.netease.nim.uikit.event;

/** Posted after a chat's local history was cleared, so an open message list empties itself. */
public class ClearSessionHistoryEvent {
}
