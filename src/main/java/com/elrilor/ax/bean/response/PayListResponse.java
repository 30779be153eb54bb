/*
 * Read-only list of goods for one channel, plus a discount display switch. Each RechargeListBean
 * mixes server fields with one client-set flag, selected. It also carries the VIP fields title,
 * additional and vipPrivileges, which stay null when the source leaves them out. VipPrivilegeBean
 * is the per-privilege holder those rows point to.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The recharge goods of a pay channel. */
public class PayListResponse {
    private List<RechargeListBean> rechargeList;
    /**
     * An int switch read as it comes; nothing here gives its values a meaning.
     */
    private int discountShowSwitchOn;

    public List<RechargeListBean> getRechargeList() {
        return rechargeList;
    }

    public int getDiscountShowSwitchOn() {
        return discountShowSwitchOn;
    }

    /**
     * One goods row: price in fen, goodscount the beans it gives (bonus included); a row with id 0 or
     * less is the custom amount, and its goodscount the beans per yuan.
     */
    public static class RechargeListBean {
        private int id;
        /**
         * In fen, so 600 means 6 yuan; divide by 100 before showing, keeping the remainder for
         * amounts like 99 (0.99 yuan).
         */
        private int price;
        private int goodscount;
        private int giveAmt;
        /**
         * giveAmt and giveAmtOrigin are kept side by side; nothing here computes one from the
         * other.
         */
        private int giveAmtOrigin;
        private int tangDouReward;
        private int isDefault;
        private boolean realFirstRecharge;
        /**
         * An object from UserDiscountResponse attached to the row; it stays null when the source
         * gives none.
         */
        private UserDiscountResponse.DiscountBean discountBean;
        private boolean selected;

        public int getId() {
            return id;
        }

        public int getPrice() {
            return price;
        }

        public int getGoodscount() {
            return goodscount;
        }

        public int getGiveAmt() {
            return giveAmt;
        }

        public int getGiveAmtOrigin() {
            return giveAmtOrigin;
        }

        public int getTangDouReward() {
            return tangDouReward;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public boolean isRealFirstRecharge() {
            return realFirstRecharge;
        }

        public UserDiscountResponse.DiscountBean getDiscountBean() {
            return discountBean;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The one client-set field; nothing here clears selected on other rows, so keeping a
         * single selection is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** A VIP package's name, e.g. "1个月". */
        private String title;
        /** A VIP package's selling line, e.g. "每天仅需0.99元". */
        private String additional;
        /** What a VIP package grants. */
        private List<VipPrivilegeBean> vipPrivileges;

        public String getTitle() {
            return title;
        }

        public String getAdditional() {
            return additional;
        }

        public List<VipPrivilegeBean> getVipPrivileges() {
            return vipPrivileges;
        }
    }

    /** One VIP privilege: its name and icon url. */
    public static class VipPrivilegeBean {
        /**
         * Neither field is checked; a null icon leaves nothing to load.
         */
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
