package com.elrilor.ax.bean.event;

/** Posted before a new IM login, so a chat room still joined is left. */
public class LeaveChatRoomEvent {
}
