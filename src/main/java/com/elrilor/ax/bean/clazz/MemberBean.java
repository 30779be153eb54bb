/*
 * Read-only member record: int uid and mid, a hasHomePage int flag, and the nickname and avatar.
 */
package com.elrilor.ax.bean.clazz;

/** One member of a fan group. */
public class MemberBean {
    private int uid;
    private int mid;
    private int hasHomePage;
    private String nickname;
    private String avatar;

    public int getUid() {
        return uid;
    }

    public int getMid() {
        return mid;
    }

    public int getHasHomePage() {
        return hasHomePage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
