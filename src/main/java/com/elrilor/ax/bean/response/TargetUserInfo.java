/*
 * Two ints: the user's id and a home-page flag that is compared as a number.
 */
package com.elrilor.ax.bean.response;

/** Another user's basic info. */
public class TargetUserInfo {
    private int uid;
    private int hasHomePage;

    public int getUid() {
        return uid;
    }

    public int getHasHomePage() {
        return hasHomePage;
    }
}
