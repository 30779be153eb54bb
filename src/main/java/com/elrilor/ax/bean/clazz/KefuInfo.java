/*
 * Holds two groups of read-only values: the account's uid, nickname and avatar, and the settings
 * for its session in the session list.
 */
package com.elrilor.ax.bean.clazz;

/** The customer-service account given to this user: its IM account, name and avatar. */
public class KefuInfo {
    private String uid;
    private String nickname;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** Its model id, the line its session shows, and whether that session is listed / pinned (1). */
    private int mid;
    /**
     * null when the answer has no content.
     */
    private String content;
    private int isShow;
    private int isTop;

    public int getMid() {
        return mid;
    }

    public String getContent() {
        return content;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIsTop() {
        return isTop;
    }
}
