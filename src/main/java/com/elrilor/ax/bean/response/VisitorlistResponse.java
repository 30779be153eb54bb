/*
 * visitCount counts all visits while visitorList holds only one page of them, so the list can be
 * shorter than the count, for example a count of 50 with a page of 20 entries.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** One page of the users who visited the account's profile, and how many visited in all. */
public class VisitorlistResponse {
    private int visitCount;
    private List<VisitorBean> visitorList;

    public int getVisitCount() {
        return visitCount;
    }

    public List<VisitorBean> getVisitorList() {
        return visitorList;
    }

    public static class VisitorBean {
        private int uid;
        private String nickname;
        private String avatar;
        /** When the visit was, in ms since the epoch. */
        private String visitTime;
        /** 1 when the visitor has a profile page to open. */
        private int hasHomePage;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the time as a string; a caller needing a number parses it, for example with
         * Long.parseLong, and handles a value that isn't numeric.
         */
        public String getVisitTime() {
            return visitTime;
        }

        public int getHasHomePage() {
            return hasHomePage;
        }
    }
}
