/*
 * Holds the server's answer to a pay order request, plus the shapes of the per-channel orders that
 * go with it. The outer object carries the route number, the signed strings, links, the result
 * page's switches and notes, and the polling settings. Only wechatPrePayBean and extraMap are
 * fields of the outer class, so the other nested beans are never reached through this object's
 * getters. Every field but dataSign has no setter, and one never set reads as 0 or null.
 */
package com.elrilor.ax.bean.response;

/**
 * An order made by prePay: dataSign and tradeDataSign carry the trade number AES-encrypted
 * (AesCipherUtil); payType picks the route; the switches and notes configure the result page.
 */
public class PrePayResponse {
    /**
     * The only field with a setter, so code can replace the signed string after the object is
     * built; tradeDataSign stays as it came.
     */
    private String dataSign;
    private String tradeDataSign;
    /**
     * A plain int with no constant in this class naming the routes, so callers and server must
     * agree on the numbers.
     */
    private int payType;
    private String dataUrl;
    private String dataSchemaUrl;
    private WechatPrePayBean wechatPrePayBean;
    /**
     * The three switches are ints paired by name with the three notes below; nothing here ties a
     * switch's value to whether its note is used.
     */
    private int successSwitch;
    private int failSwitch;
    private int confirmSwitch;
    private String successNote;
    private String failNote;
    private String confirmNote;
    private int modeGuideSwitch;

    public String getDataSign() {
        return dataSign;
    }

    public void setDataSign(String dataSign) {
        this.dataSign = dataSign;
    }

    public String getTradeDataSign() {
        return tradeDataSign;
    }

    public int getPayType() {
        return payType;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public String getDataSchemaUrl() {
        return dataSchemaUrl;
    }

    public WechatPrePayBean getWechatPrePayBean() {
        return wechatPrePayBean;
    }

    public int getSuccessSwitch() {
        return successSwitch;
    }

    public int getFailSwitch() {
        return failSwitch;
    }

    public int getConfirmSwitch() {
        return confirmSwitch;
    }

    public String getSuccessNote() {
        return successNote;
    }

    public String getFailNote() {
        return failNote;
    }

    public String getConfirmNote() {
        return confirmNote;
    }

    public int getModeGuideSwitch() {
        return modeGuideSwitch;
    }

    /** A WeChat pay order, as the sub-package app needs it. */
    public static class WechatPrePayBean {
        /**
         * app_id and the later appid are separate fields, so a payload may fill either one, and a
         * reader must check the one its route uses.
         */
        private String app_id;
        private String app_key;
        private String mch_id;
        private String prepay_id;
        private String sandOrderInfo;

        public String getApp_id() {
            return app_id;
        }

        public String getApp_key() {
            return app_key;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getSandOrderInfo() {
            return sandOrderInfo;
        }

        private String appid;
        private String out_trade_no;
        private String mweb_url;
        private String refer;

        public String getAppid() {
            return appid;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getRefer() {
            return refer;
        }
    }

    /** How often and how far apart (ms) the result is to be asked for; 0 keeps the earlier setting. */
    private int payCheckTimes;
    private int payCheckInterval;
    /** 1: the pay page opens in the system browser; else in the app. */
    private int isOut;
    /**
     * A plain order number on the outer object, kept apart from the nested beans' own out_trade_no
     * fields.
     */
    private String outTradeNo;
    /** The MiHua WeChat route's order, outside dataSign. */
    private WeChatMiHuaPayBean extraMap;

    public int getPayCheckTimes() {
        return payCheckTimes;
    }

    public int getPayCheckInterval() {
        return payCheckInterval;
    }

    public int getIsOut() {
        return isOut;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * Despite its name, returns a single WeChatMiHuaPayBean, not a map; it is null when the answer
     * carries no such object.
     */
    public WeChatMiHuaPayBean getExtraMap() {
        return extraMap;
    }

    /** An Alipay order: the SDK's order string, or the KJT page to return to. */
    public static class AliPrePayBean {
        /**
         * Like AliH5PrePayBean, UnionPayBean and SifangPrePayBean, this type is not referenced by
         * any field of PrePayResponse; an instance comes from wherever a caller builds or reads
         * one.
         */
        private String out_trade_no;
        private String orderInfo;
        private String return_url;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getReturn_url() {
            return return_url;
        }
    }

    /** An H5 pay page; out_trade_no is AES-encrypted, sub_type set means the URL is used as it is. */
    public static class AliH5PrePayBean {
        private String out_trade_no;
        private String mweb_url;
        private String sub_type;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getSub_type() {
            return sub_type;
        }
    }

    /** A UnionPay order: its transaction number (tn) under sandOrderInfo.credential. */
    public static class UnionPayBean {
        private String out_trade_no;
        /**
         * tn sits three levels deep, so a caller wanting it checks sandOrderInfo and then
         * credential for null at each step.
         */
        private SandOrderInfo sandOrderInfo;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public SandOrderInfo getSandOrderInfo() {
            return sandOrderInfo;
        }

        public static class SandOrderInfo {
            private Credential credential;

            public Credential getCredential() {
                return credential;
            }
        }

        public static class Credential {
            private String tn;

            public String getTn() {
                return tn;
            }
        }
    }

    /** Any other channel: a pay page and the Referer it wants. */
    public static class SifangPrePayBean {
        /**
         * Has the same three fields as the second group in WechatPrePayBean, but is a separate
         * type; a change to one is not seen by the other.
         */
        private String out_trade_no;
        private String mweb_url;
        private String refer;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getRefer() {
            return refer;
        }
    }

    /** A MiHua WeChat order: paid in a WeChat mini program (its id and page path). */
    public static class WeChatMiHuaPayBean {
        private String appid;
        private String userName;
        private String path;

        public String getAppid() {
            return appid;
        }

        public String getUserName() {
            return userName;
        }

        public String getPath() {
            return path;
        }
    }
}
