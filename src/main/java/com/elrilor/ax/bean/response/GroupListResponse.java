/*
 * Holds the groups a post can be shared to; each GroupInfo implements Serializable, so a single
 * entry can be serialized on its own.
 */
package com.elrilor.ax.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The group chats the user may share a post to. */
public class GroupListResponse {
    /**
     * Starts as an empty list, so a newly built object returns an empty list rather than null, and
     * the getter hands out this same list.
     */
    private List<GroupInfo> groupList = new ArrayList<>();

    public List<GroupInfo> getGroupList() {
        return groupList;
    }

    /**
     * Serializable while the outer class is not, so only single entries can be serialized, not the
     * whole answer.
     */
    public static class GroupInfo implements Serializable {
        private String groupId;
        private String groupName;
        private String cover;
        private int memberNum;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getCover() {
            return cover;
        }

        public int getMemberNum() {
            return memberNum;
        }
    }
}
