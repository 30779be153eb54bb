/*
 * Read-only list of home page models, each with id, name, avatar path and party room; the outer
 * list stays null when the source omits it.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The models picked for the home page (listChooseModel), each with the party room they are in (0: none). */
public class ListChooseModelResponse {
    private List<ModelListBean> modelList;

    public List<ModelListBean> getModelList() {
        return modelList;
    }

    public static class ModelListBean {
        private int mid;
        private String nickname;
        private String avatarUrl;
        /**
         * Since 0 means no room, a check for a positive value tells whether there is a room to
         * open.
         */
        private int partyRoom;

        public int getMid() {
            return mid;
        }

        public String getNickname() {
            return nickname;
        }

        /** A path under the image host. */
        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getPartyRoom() {
            return partyRoom;
        }
    }
}
