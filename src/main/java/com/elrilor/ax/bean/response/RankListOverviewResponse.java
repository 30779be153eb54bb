/*
 * A list of rank cards, each holding a tab number, a title and avatar paths; records and avatars
 * are null when absent, so a caller checks them before looping.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The rank lists' cards on the home page (rankListOverview): each list's title and its first users. */
public class RankListOverviewResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        /** Which list: 1 week stars, 2 voice anchors, else the general rank. */
        private int tab;
        /**
         * Shown as given; the tab number, not the title, picks which list a card stands for.
         */
        private String title;
        /** The first users' avatars, paths under the image host. */
        private List<String> avatars;

        public int getTab() {
            return tab;
        }

        public String getTitle() {
            return title;
        }

        public List<String> getAvatars() {
            return avatars;
        }
    }
}
