/*
 * Holds three join rules, which the owner edits through setters, and three isShow int flags, which
 * have getters only. The server sets the flags to say which of the rules the owner may set.
 */
package com.elrilor.ax.bean.clazz;

/** A fan group's join rules, and which of them the server lets the owner set. */
public class JoinThre {
    private int needApply;
    /** Days the joiner must have followed the owner; 0 for no rule. */
    private int followCondition;
    /** Fan-club level the joiner needs; 0 for no rule. */
    private int fensGroupLevel;
    /**
     * These flags have no setters, so their values only come from the answer.
     */
    private int isShowFc;
    private int isShowFgl;
    private int isShowNa;

    public int getNeedApply() {
        return needApply;
    }

    public void setNeedApply(int needApply) {
        this.needApply = needApply;
    }

    public int getFollowCondition() {
        return followCondition;
    }

    public void setFollowCondition(int followCondition) {
        this.followCondition = followCondition;
    }

    public int getFensGroupLevel() {
        return fensGroupLevel;
    }

    public void setFensGroupLevel(int fensGroupLevel) {
        this.fensGroupLevel = fensGroupLevel;
    }

    public int getIsShowFc() {
        return isShowFc;
    }

    public int getIsShowFgl() {
        return isShowFgl;
    }

    public int getIsShowNa() {
        return isShowNa;
    }
}
