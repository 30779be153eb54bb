/*
 * Immutable pair of a status text and the session it belongs to, letting a listener match the
 * event to its own session.
 */
package com.netease.nim.uikit.common.bean.event;

/** A session's status text changed (empty: nothing to show). */
public class ModelOnlineStatusEvent {
    private final String status;
    private final String sessionId;

    public ModelOnlineStatusEvent(String status, String sessionId) {
        this.status = status;
        this.sessionId = sessionId;
    }

    public String getStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }
}
