/*
 * Holds a list of News entries. Each entry names the sender (nickname and avatar), the receiver's
 * nickname, the gift's name and picture, and a count.
 */
package com.elrilor.ax.bean.axresponse;

import java.util.List;

/** The gifts lately sent, for the TV wall. */
public class TvWallNewsResponse {
    /**
     * Has no default, so it is null rather than empty when the answer has no list; check it before
     * iterating.
     */
    private List<News> list;

    public List<News> getList() {
        return list;
    }

    public static class News {
        private String fromNickname;
        private String fromUserAvatar;
        private String toNickname;
        /**
         * Keep this name as it stands: without a mapping annotation, the field name is the key it
         * is read from, and its getter follows the same spelling.
         */
        private String gift_name;
        private String giftPic;
        private int num;

        public String getFromNickname() {
            return fromNickname;
        }

        public String getFromUserAvatar() {
            return fromUserAvatar;
        }

        public String getToNickname() {
            return toNickname;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGiftPic() {
            return giftPic;
        }

        public int getNum() {
            return num;
        }
    }
}
