package com.elrilor.ax.bean.response;

/**
 * An order made by prePay: dataSign and tradeDataSign carry the trade number AES-encrypted
 * (AesCipherUtil); payType picks the route; the switches and notes configure the result page.
 */
public class PrePayResponse {
    private String dataSign;
    private String tradeDataSign;
    private int payType;
    private String dataUrl;
    private String dataSchemaUrl;
    private WechatPrePayBean wechatPrePayBean;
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
    }
}
