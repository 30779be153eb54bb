/*
 * Getter-only holder for the headline banner: a list of user records whose avatars are relative
 * paths.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** 女神头条: the users on the home page's headline banner (listTopQueen). */
public class ListTopQueenResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int uid;
        private String nickname;
        private String avatar;
        /**
         * Free text shown for the record; it stays null when the source omits it.
         */
        private String content;
        /** 1: the user has a home page to open. */
        private int hasHomePage;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        /** A path under the image host. */
        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getHasHomePage() {
            return hasHomePage;
        }
    }
}
