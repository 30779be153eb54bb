/*
 * Immutable event for a session switch: the constructor stores its six values, and the getters
 * return them unchanged.
 */
package com.netease.nim.uikit.event;

/** Asks the open chat sheet to switch to another session (type 2 from a chat sheet). */
public class ChangeSessionEvent {
    private final int type;
    private final String sessionId;
    private final boolean team;
    private final int inviteId;
    private final int bizId;
    private final int scene;

    /**
     * Argument order matters: the three trailing ints are inviteId, bizId and scene, and passing
     * them in another order still compiles.
     */
    public ChangeSessionEvent(int type, String sessionId, boolean team, int inviteId, int bizId, int scene) {
        this.type = type;
        this.sessionId = sessionId;
        this.team = team;
        this.inviteId = inviteId;
        this.bizId = bizId;
        this.scene = scene;
    }

    public int getType() {
        return type;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isTeam() {
        return team;
    }

    public int getInviteId() {
        return inviteId;
    }

    public int getBizId() {
        return bizId;
    }

    public int getScene() {
        return scene;
    }
}
