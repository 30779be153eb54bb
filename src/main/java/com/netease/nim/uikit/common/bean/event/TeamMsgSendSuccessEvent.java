/*
 * Immutable event naming the team session and the text sent to it, both fixed at construction.
 */
package com.netease.nim.uikit.common.bean.event;

/** A text message was sent to a team. */
public class TeamMsgSendSuccessEvent {
    private final String sessionId;
    private final String content;

    public TeamMsgSendSuccessEvent(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }
}
