/*
 * Read-only holder for the reply to joining a fan group; its four fields have getters only, so
 * nothing in this class changes them once they are filled.
 */
package com.elrilor.ax.bean.response;

/** A fan group just joined: its welcome text, the member's state (1 active), cover and owner. */
public class JoinGroupChatResponse {
    private String groupWelcome;
    private int fensGroupState;
    private String cover;
    private int mid;

    public String getGroupWelcome() {
        return groupWelcome;
    }

    public int getFensGroupState() {
        return fensGroupState;
    }

    public String getCover() {
        return cover;
    }

    public int getMid() {
        return mid;
    }
}
