package com.elrilor.ax.bean.response;

import java.util.List;

/** The start-up configuration the server sends (initData). */
public class InitResponse {
    private AccountInfoBean aideInfo;
    private AccountInfoBean yunyinInfo;
    private WebUrlListBean webUrlList;
    private int blackWhiteSwitch;
    private int tangDouPopSwitch;
    private String groupChatXzsId;
    private List<RoyalListBean> royalList;

    public AccountInfoBean getAideInfo() {
        return aideInfo;
    }

    public AccountInfoBean getYunyinInfo() {
        return yunyinInfo;
    }

    public WebUrlListBean getWebUrlList() {
        return webUrlList;
    }

    public int getBlackWhiteSwitch() {
        return blackWhiteSwitch;
    }

    public int getTangDouPopSwitch() {
        return tangDouPopSwitch;
    }

    public String getGroupChatXzsId() {
        return groupChatXzsId;
    }

    public List<RoyalListBean> getRoyalList() {
        return royalList;
    }

    /** An official account: the assistant (aideInfo) or the operator (yunyinInfo). */
    public static class AccountInfoBean {
        private int mid;
        private int uid;

        public int getMid() {
            return mid;
        }

        public int getUid() {
            return uid;
        }
    }

    public static class WebUrlListBean {
        private String voiceRenQiRankUrl;

        public String getVoiceRenQiRankUrl() {
            return voiceRenQiRankUrl;
        }

        /** The rank pages: week stars, voice anchors, and the general rank. */
        private String weekStarRank;
        private String voiceAnckorRankUrl;
        private String rankUrl;

        public String getWeekStarRank() {
            return weekStarRank;
        }

        public String getVoiceAnckorRankUrl() {
            return voiceAnckorRankUrl;
        }

        public String getRankUrl() {
            return rankUrl;
        }

        /** The lucky wheel's rules page (the tab is added as "tab="). */
        private String rotaryTableRuleUrl;

        public String getRotaryTableRuleUrl() {
            return rotaryTableRuleUrl;
        }
    }

    public static class RoyalListBean {
        private int royalLevel;
        private String royalName;

        public int getRoyalLevel() {
            return royalLevel;
        }

        public String getRoyalName() {
            return royalName;
        }
    }

    public static class ModelInfoBean {
        public static class HotModelListBean {
            private int mid;
            private String nickname;
            /** "2": shown as hot. */
            private String st_hot;

            public int getMid() {
                return mid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getSt_hot() {
                return st_hot;
            }
        }
    }

    private LoginTypeSwichOnBean loginTypeSwichOn;

    public LoginTypeSwichOnBean getLoginTypeSwichOn() {
        return loginTypeSwichOn;
    }

    /** Which sign-in and share channels the server has switched on. */
    public static class LoginTypeSwichOnBean {
        private boolean wx_share;
        private boolean qq_share;
        private boolean wb_share;

        public boolean isWx_share() {
            return wx_share;
        }

        public boolean isQq_share() {
            return qq_share;
        }

        public boolean isWb_share() {
            return wb_share;
        }

        private boolean qq;
        private boolean wx;

        /** Whether QQ / WeChat login is offered. */
        public boolean isQq() {
            return qq;
        }

        public boolean isWx() {
            return wx;
        }
    }

    /** Whether the points mall (积分商城) is open. */
    private boolean jifenShopSwitch;
    private SignConfigBean signConfig;

    public boolean isJifenShopSwitch() {
        return jifenShopSwitch;
    }

    public SignConfigBean getSignConfig() {
        return signConfig;
    }

    /** The daily sign-in: signSwitch 1 = open. */
    public static class SignConfigBean {
        private int signSwitch;

        public int getSignSwitch() {
            return signSwitch;
        }
    }

    /** 1: customer service is QiYu (Unicorn); else the in-app service account. */
    private int qiYuKefuSwitch;
    /** The profile poster's logo (a path under the image host) and its line. */
    private String posterIcon;
    private String posterDesc;
    /** 1: the checkout screen shows its service button. */
    private int payKeFuSwitch;
    /** 1: nobles may be bought with beans. */
    private int ydOpenRoyalSwitch;
    /** The service account the checkout screen's button opens. */
    private com.elrilor.ax.bean.clazz.KefuInfo kefuInfo;

    public int getQiYuKefuSwitch() {
        return qiYuKefuSwitch;
    }

    public String getPosterIcon() {
        return posterIcon;
    }

    public String getPosterDesc() {
        return posterDesc;
    }

    public int getPayKeFuSwitch() {
        return payKeFuSwitch;
    }

    public int getYdOpenRoyalSwitch() {
        return ydOpenRoyalSwitch;
    }

    public com.elrilor.ax.bean.clazz.KefuInfo getKefuInfo() {
        return kefuInfo;
    }

    /** 1: the personal live tab is shown, under personalLiveTabName. */
    private int personalLiveSwitch;
    private String personalLiveTabName;
    private LabelInfoBean labelInfo;
    /** The ad slots' switches, by slot key. */
    private List<AdSwitchBean> adSwitchList;

    public int getPersonalLiveSwitch() {
        return personalLiveSwitch;
    }

    public String getPersonalLiveTabName() {
        return personalLiveTabName;
    }

    public LabelInfoBean getLabelInfo() {
        return labelInfo;
    }

    public List<AdSwitchBean> getAdSwitchList() {
        return adSwitchList;
    }

    /** The content labels; ln is a label's name. */
    public static class LabelInfoBean {
        private List<CommonLabelListBean> commonLabelList;

        public List<CommonLabelListBean> getCommonLabelList() {
            return commonLabelList;
        }

        public static class CommonLabelListBean {
            private String ln;

            public String getLn() {
                return ln;
            }
        }
    }

    /** One ad slot: switchOn 1 shows it, vipTipSwitch 1 shows the "开通会员免广告" tip with it. */
    public static class AdSwitchBean {
        private String adKey;
        private int switchOn;
        private int vipTipSwitch;

        public String getAdKey() {
            return adKey;
        }

        public int getSwitchOn() {
            return switchOn;
        }

        public int getVipTipSwitch() {
            return vipTipSwitch;
        }
    }
}
