package com.netease.nim.uikit.common.bean.event;

/** Posted when the user sent a chat message (an action that counts for tasks). */
public class ProduceActionEvent {
}
