/*
 * Immutable one-flag request; false asks for the content without forcing a new fetch.
 */
package com.netease.nim.uikit.common.bean.event;

/** Posted when a chat sheet opens; true asks for the private-chat content to be fetched again. */
public class UserPrivateChatContentRequestEvent {
    private final boolean refresh;

    public UserPrivateChatContentRequestEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
