/*
 * Mutable record of one user's online state, level and royal badges, membership and intimacy. It
 * has a plain getter and setter for every field and no checks, so any value a caller sets is kept
 * as is. Numeric fields start at 0, model at false, and the strings and icon list at null until
 * set; code that reads them should allow for those defaults.
 */
package com.netease.nim.uikit.common.bean.clazz;

import java.util.List;

/** A user's online state and badges, as the recent-contacts list shows them. */
public class OnlineUser {
    private String accid;
    private int ydShowType;
    private int ydleftAmt;
    private long updateTime;
    private int royalLevel;
    private String royalIcon;
    private String levelIcon;
    private int isMem;
    private boolean model;
    private int onlineStatus;
    /**
     * Null until set. The getter hands back this same list, so changes made through it alter this
     * record.
     */
    private List<InteractiveIconBean> interactiveIcons;
    private int intimacy;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getYdShowType() {
        return ydShowType;
    }

    public void setYdShowType(int ydShowType) {
        this.ydShowType = ydShowType;
    }

    public int getYdleftAmt() {
        return ydleftAmt;
    }

    public void setYdleftAmt(int ydleftAmt) {
        this.ydleftAmt = ydleftAmt;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public String getRoyalIcon() {
        return royalIcon;
    }

    public void setRoyalIcon(String royalIcon) {
        this.royalIcon = royalIcon;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getIsMem() {
        return isMem;
    }

    public void setIsMem(int isMem) {
        this.isMem = isMem;
    }

    public boolean isModel() {
        return model;
    }

    public void setModel(boolean model) {
        this.model = model;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public List<InteractiveIconBean> getInteractiveIcons() {
        return interactiveIcons;
    }

    /**
     * Stores the caller's list as is, without copying, so later changes to that list show through
     * here.
     */
    public void setInteractiveIcons(List<InteractiveIconBean> interactiveIcons) {
        this.interactiveIcons = interactiveIcons;
    }

    public int getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }
}
