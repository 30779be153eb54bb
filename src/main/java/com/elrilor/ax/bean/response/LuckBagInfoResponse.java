/*
 * Pairs the bag itself with what it gives, both getter-only and null when absent; info being null
 * marks a bag that has ended.
 */
package com.elrilor.ax.bean.response;

/** A fan club's lucky bag: the bag (null once it has ended) and its reward. */
public class LuckBagInfoResponse {
    private InfoBean info;
    private RewardInfoBean rewardInfo;

    public InfoBean getInfo() {
        return info;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    /**
     * Declares no members, so a caller can only test info against null.
     */
    public static class InfoBean {
    }

    /** type: 1 gold beans, 2 candy beans, 3 a dress-up item, 4 a goods prize. */
    public static class RewardInfoBean {
        /**
         * The reward kind as a code, held next to typeName.
         */
        private int type;
        private String typeName;
        private String name;
        private String time;
        private String iconH5;
        /**
         * The price is text while currency is an int code, so the price is shown as given and not
         * computed on here.
         */
        private String price;
        private int currency;
        /**
         * Three counts held independently; nothing here checks that joinNum stays within totalNum.
         */
        private int num;
        private int totalNum;
        private int joinNum;

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getIconH5() {
            return iconH5;
        }

        public String getPrice() {
            return price;
        }

        public int getCurrency() {
            return currency;
        }

        public int getNum() {
            return num;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getJoinNum() {
            return joinNum;
        }
    }
}
