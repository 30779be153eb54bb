/*
 * Carries the two strings a group creation returns; both stay null until filled and have no
 * setters, so callers only read them.
 */
package com.elrilor.ax.bean.response;

/** A fan group just created: its team id, and the hint shown in it when it has no notice yet. */
public class CreateGroupChatResponse {
    private String tid;
    private String groupNoticeTips;

    public String getTid() {
        return tid;
    }

    public String getGroupNoticeTips() {
        return groupNoticeTips;
    }
}
