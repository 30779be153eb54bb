/*
 * Read-only list of LiveListBean rooms. partCoverMode is the only field with a setter, so code can
 * change how a room's cover is framed after the list is loaded.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The voice party rooms open now (audioLiveList). */
public class AudioLiveResponse {
    /**
     * null, not an empty list, when the answer has no liveList.
     */
    private List<LiveListBean> liveList;

    public List<LiveListBean> getLiveList() {
        return liveList;
    }

    public static class LiveListBean {
        private int roomId;
        private String roomName;
        private String cover;
        private int onlineNum;
        /** 2: the cover is shown in the room's own frame. */
        private int partCoverMode;

        public int getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        /** A path under the image host. */
        public String getCover() {
            return cover;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getPartCoverMode() {
            return partCoverMode;
        }

        /**
         * Changes this bean in place; the response's list holds the same object, so the change
         * shows there too.
         */
        public void setPartCoverMode(int partCoverMode) {
            this.partCoverMode = partCoverMode;
        }
    }
}
