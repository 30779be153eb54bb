package com.netease.nim.uikit.event;

/** Posted when the user's chat cards (free call time) changed. */
public class ChatCardEvent {
}
