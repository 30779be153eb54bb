/*
 * Read-only page of draw records; each gives a user name and a reward text, and the list is null
 * when absent.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** A page of the wheel's draw records, newest first. */
public class PageAllRotaryTableDrawRecordResponse {
    private List<TurntableRecordBean> records;

    public List<TurntableRecordBean> getRecords() {
        return records;
    }

    /** Who won what ("玫瑰x2"). */
    public static class TurntableRecordBean {
        private String username;
        /**
         * Ready-to-show text, not a prize id, so nothing here can count or sum rewards.
         */
        private String rewardDesc;

        public String getUsername() {
            return username;
        }

        public String getRewardDesc() {
            return rewardDesc;
        }
    }
}
