/*
 * A verified-payment answer with a signed string and a gift package list. TradeVertifyBean, the
 * nested type with the balance and noble fields, is not a field here, so an instance of it comes
 * from outside this class's getters.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** A verified payment: dataSign is the AES-encrypted JSON of a TradeVertifyBean. */
public class TradeVerifyResponse {
    private String dataSign;
    private List<GiftPackageListBean> giftPackageList;

    public String getDataSign() {
        return dataSign;
    }

    public List<GiftPackageListBean> getGiftPackageList() {
        return giftPackageList;
    }

    public static class TradeVertifyBean {
        private int ydLeftAmt;

        public int getYdLeftAmt() {
            return ydLeftAmt;
        }

        /**
         * Dates are strings kept as the server formats them; nothing here parses them.
         */
        private String nowMemDate;
        private int royalLevel;
        private String royalExpiryDate;

        public String getNowMemDate() {
            return nowMemDate;
        }

        public int getRoyalLevel() {
            return royalLevel;
        }

        public String getRoyalExpiryDate() {
            return royalExpiryDate;
        }
    }
}
