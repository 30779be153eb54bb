/*
 * Holds one fan group's settings and members. The two pending counts, blacklist and new
 * applications, have setters so the screen can change them locally; everything else is read-only.
 */
package com.elrilor.ax.bean.response;

import com.elrilor.ax.bean.clazz.JoinThre;
import com.elrilor.ax.bean.clazz.MemberBean;

import java.util.List;

/** A fan group's settings and members, as the group settings screen shows them. */
public class GroupInfoResponse {
    private int memberNum;
    /**
     * Has no default, so it stays null until filled; it is kept apart from memberNum, and nothing
     * here keeps the two counts in step.
     */
    private List<MemberBean> members;
    private String cover;
    private String groupName;
    private String groupNotice;
    private String groupWelcome;
    private String groupNoticePattern;
    private int blacklistNum;
    private int newApplyNum;
    /**
     * Null when the answer leaves it out, so callers check it before reading its fields.
     */
    private JoinThre joinThre;

    public int getMemberNum() {
        return memberNum;
    }

    public List<MemberBean> getMembers() {
        return members;
    }

    public String getCover() {
        return cover;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getGroupWelcome() {
        return groupWelcome;
    }

    public String getGroupNoticePattern() {
        return groupNoticePattern;
    }

    public int getBlacklistNum() {
        return blacklistNum;
    }

    /**
     * Stores the value as given, with no range check, so the caller keeps it at 0 or above when it
     * counts down after handling an entry.
     */
    public void setBlacklistNum(int blacklistNum) {
        this.blacklistNum = blacklistNum;
    }

    public int getNewApplyNum() {
        return newApplyNum;
    }

    /**
     * Stores the count as given, like setBlacklistNum, with no range check; the caller keeps it
     * from going below 0.
     */
    public void setNewApplyNum(int newApplyNum) {
        this.newApplyNum = newApplyNum;
    }

    public JoinThre getJoinThre() {
        return joinThre;
    }
}
