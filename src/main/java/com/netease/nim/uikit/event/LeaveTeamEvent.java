/*
 * Carries the id of the group that was left or dismissed; the id is set once, at construction, and
 * only read afterwards.
 */
package com.netease.nim.uikit.event;

/** Posted when the user left or dismissed a group, so screens showing it can close or drop it. */
public class LeaveTeamEvent {
    private final String teamId;

    public LeaveTeamEvent(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamId() {
        return teamId;
    }
}
