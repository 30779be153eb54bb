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
}
