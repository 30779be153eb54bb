/*
 * A list of users, each with an int uid and a nickname; the list is null when the answer lacks it.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** One of the user lists (星标 / 粉丝 / 金主 / 访客). */
public class UserListResponse {
    private List<User> list;

    public List<User> getList() {
        return list;
    }

    public static class User {
        private int uid;
        private String nickname;

        public int getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
