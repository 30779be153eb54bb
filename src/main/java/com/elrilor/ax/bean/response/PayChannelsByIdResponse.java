package com.elrilor.ax.bean.response;

import java.io.Serializable;
import java.util.List;

/** The pay channels open for a recharge scene, with the contact and QR pay configurations. */
public class PayChannelsByIdResponse {
    private List<PayChannels> payChannels;
    private AliPayConfig aliPayConfig;
    private KefuPayConfig kefuPayConfig;
    private WxPublicConfig wxPublicConfig;
    private int recommendPaySwitch;

    public List<PayChannels> getPayChannels() {
        return payChannels;
    }

    public AliPayConfig getAliPayConfig() {
        return aliPayConfig;
    }

    public KefuPayConfig getKefuPayConfig() {
        return kefuPayConfig;
    }

    public WxPublicConfig getWxPublicConfig() {
        return wxPublicConfig;
    }

    public int getRecommendPaySwitch() {
        return recommendPaySwitch;
    }

    /** One channel; payCode and subPayCode select the route (PayUtil.getPaymentType). */
    public static class PayChannels implements Serializable {
        private int id;
        private String title;
        private String payCode;
        private String subPayCode;
        private boolean defaultPay;
        private boolean h5Pay;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPayCode() {
            return payCode;
        }

        public String getSubPayCode() {
            return subPayCode;
        }

        public boolean isDefaultPay() {
            return defaultPay;
        }

        public boolean isH5Pay() {
            return h5Pay;
        }
    }

    /** Alipay by QR code. */
    public static class AliPayConfig implements Serializable {
        private int id;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }
    }

    /** Paying through a service contact on WeChat. */
    public static class KefuPayConfig implements Serializable {
        private int id;
        private String weixin;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getWeixin() {
            return weixin;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }
    }

    /** Paying through a WeChat public account. */
    public static class WxPublicConfig implements Serializable {
        private int id;
        private String wxPublic;
        private String twoBarCode;

        public int getId() {
            return id;
        }

        public String getWxPublic() {
            return wxPublic;
        }

        public String getTwoBarCode() {
            return twoBarCode;
        }
    }
}
