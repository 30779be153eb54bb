/*
 * Holds the start-up configuration in one object. Top-level switches are mostly ints where 1 means
 * on, with a few booleans. Official accounts use AccountInfoBean, page addresses sit in
 * WebUrlListBean, resource hosts in OtherInfoBean, and login channels and keys in
 * LoginTypeSwichOnBean. Every field has only a getter, so values stay as filled, and nested values
 * are reached by chaining getters, any of which may return null when its part was left out. Int
 * switches read 0, booleans false, and strings and lists null when absent.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The start-up configuration the server sends (initData). */
public class InitResponse {
    /**
     * aideInfo and yunyinInfo share AccountInfoBean, and so do interactMsg and kefuInfo4mm further
     * down; any of them is null when its account is left out.
     */
    private AccountInfoBean aideInfo;
    private AccountInfoBean yunyinInfo;
    private WebUrlListBean webUrlList;
    private int blackWhiteSwitch;
    private int tangDouPopSwitch;
    private String groupChatXzsId;
    /**
     * Pairs each royal level with a name; nothing here orders or indexes the list, so looking up a
     * name by level means scanning for a matching royalLevel.
     */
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
        /**
         * Both ids are ints that read 0 when left out, so an id of 0 can't be told apart from a
         * missing one.
         */
        private int mid;
        private int uid;

        public int getMid() {
            return mid;
        }

        public int getUid() {
            return uid;
        }

        /** Its name, avatar and the line its session shows; isShow / isTop 1: listed / pinned in the sessions. */
        private String nickName;
        private String avatarUrl;
        private String content;
        /**
         * Int flags rather than booleans: 1 means listed or pinned, and any other value, including
         * the default 0, means not.
         */
        private int isShow;
        private int isTop;

        public String getNickName() {
            return nickName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public int getIsShow() {
            return isShow;
        }

        public int getIsTop() {
            return isTop;
        }
    }

    /**
     * Holds only addresses, no switches; every entry is a String that is null when the answer
     * leaves it out, so code that opens a page from one checks for null first.
     */
    public static class WebUrlListBean {
        /**
         * Declared apart from the main block of page addresses below, but read the same way
         * through its getter.
         */
        private String voiceRenQiRankUrl;

        public String getVoiceRenQiRankUrl() {
            return voiceRenQiRankUrl;
        }

        /** The addresses of the web pages (agreements, rules, ranks, wallet) and of the resource hosts. */
        private String agreementUser;
        private String privacy;
        private String personInfo;
        private String agreementRecharge;
        private String agreementQuestion;
        private String agreementPay;
        private String agreementOthers;
        private String modelAgreement;
        private String rank;
        private String withdraw;
        private String withdrawPop;
        private String userLevelNew199;
        private String signInRule;
        private String growUpLevel;
        private String promoteRule;
        private String poundEggUrl;
        private String guardRankRuleUrl;
        private String closeRuleUrl;
        private String modelWorkDeskUrl;
        private String liveGiftDetail;
        private String userJifenUrl;
        private String modelLevelRules;
        private String modelLevelRules4Voice;
        private String platRule;
        private String modelPrice;
        private String luckyGiftRuleH5;
        private String cityUrl;
        private String giftRankUrl;
        private String rankUrl;
        private String guardRankUrl;
        private String closeUrl;
        private String jifenShopUrl;
        private String myGiftsUrl;
        /**
         * resHttpPrefix and resHttpPrefixDynamic are host addresses for resources, not pages, as
         * the block comment notes; they are kept as two separate fields.
         */
        private String resHttpPrefix;
        private String walletUserRuleUrl;
        private String walletModelRuleUrl;
        private String resHttpPrefixDynamic;
        private String freeJobUserAggrement;
        /**
         * Its name starts with capitals, and the getter keeps the same letters, so a rename
         * touches both.
         */
        private String MMUrlprefixBackHttp;

        public String getAgreementUser() {
            return agreementUser;
        }

        public String getPrivacy() {
            return privacy;
        }

        public String getPersonInfo() {
            return personInfo;
        }

        public String getAgreementRecharge() {
            return agreementRecharge;
        }

        public String getAgreementQuestion() {
            return agreementQuestion;
        }

        public String getAgreementPay() {
            return agreementPay;
        }

        public String getAgreementOthers() {
            return agreementOthers;
        }

        public String getModelAgreement() {
            return modelAgreement;
        }

        public String getRank() {
            return rank;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getWithdrawPop() {
            return withdrawPop;
        }

        public String getUserLevelNew199() {
            return userLevelNew199;
        }

        public String getSignInRule() {
            return signInRule;
        }

        public String getGrowUpLevel() {
            return growUpLevel;
        }

        public String getPromoteRule() {
            return promoteRule;
        }

        public String getPoundEggUrl() {
            return poundEggUrl;
        }

        public String getGuardRankRuleUrl() {
            return guardRankRuleUrl;
        }

        public String getCloseRuleUrl() {
            return closeRuleUrl;
        }

        public String getModelWorkDeskUrl() {
            return modelWorkDeskUrl;
        }

        public String getLiveGiftDetail() {
            return liveGiftDetail;
        }

        public String getUserJifenUrl() {
            return userJifenUrl;
        }

        public String getModelLevelRules() {
            return modelLevelRules;
        }

        public String getModelLevelRules4Voice() {
            return modelLevelRules4Voice;
        }

        public String getPlatRule() {
            return platRule;
        }

        public String getModelPrice() {
            return modelPrice;
        }

        public String getLuckyGiftRuleH5() {
            return luckyGiftRuleH5;
        }

        public String getCityUrl() {
            return cityUrl;
        }

        public String getGiftRankUrl() {
            return giftRankUrl;
        }

        public String getRankUrl() {
            return rankUrl;
        }

        public String getGuardRankUrl() {
            return guardRankUrl;
        }

        public String getCloseUrl() {
            return closeUrl;
        }

        public String getJifenShopUrl() {
            return jifenShopUrl;
        }

        public String getMyGiftsUrl() {
            return myGiftsUrl;
        }

        public String getResHttpPrefix() {
            return resHttpPrefix;
        }

        public String getWalletUserRuleUrl() {
            return walletUserRuleUrl;
        }

        public String getWalletModelRuleUrl() {
            return walletModelRuleUrl;
        }

        public String getResHttpPrefixDynamic() {
            return resHttpPrefixDynamic;
        }

        public String getFreeJobUserAggrement() {
            return freeJobUserAggrement;
        }

        public String getMMUrlprefixBackHttp() {
            return MMUrlprefixBackHttp;
        }

        /** The rank pages: week stars, voice anchors, and the general rank. */
        private String weekStarRank;
        /**
         * voiceAnckorRankUrl is a separate address from voiceRenQiRankUrl at the top of the class;
         * each is read through its own getter.
         */
        private String voiceAnckorRankUrl;

        public String getWeekStarRank() {
            return weekStarRank;
        }

        public String getVoiceAnckorRankUrl() {
            return voiceAnckorRankUrl;
        }

        /** The lucky wheel's rules page (the tab is added as "tab="). */
        private String rotaryTableRuleUrl;

        /**
         * Returns the base address without any tab; adding the tab parameter is left to the
         * caller.
         */
        public String getRotaryTableRuleUrl() {
            return rotaryTableRuleUrl;
        }
    }

    /**
     * One royal level and its display name; the single royalColor string at the top level is kept
     * separately.
     */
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
        /**
         * st_hot is a String, so a hot check compares it with "2" using equals, not as a number.
         */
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

    /**
     * Null when the answer carries no login section, so callers check it before reading the
     * channel flags or keys.
     */
    private LoginTypeSwichOnBean loginTypeSwichOn;

    public LoginTypeSwichOnBean getLoginTypeSwichOn() {
        return loginTypeSwichOn;
    }

    /** Which sign-in and share channels the server has switched on. */
    public static class LoginTypeSwichOnBean {
        /**
         * The share flags are separate from the login flags qq and wx below, so a channel may
         * allow sign-in but not sharing, or the reverse; all of them read false when left out.
         */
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

        /** The keys of the Umeng, WeChat, QQ and Weibo sign-in apps (empty: keep the built-in set-up). */
        private String umengKey;
        /**
         * wxKey/wxSecret, qqKey/qqSecret and wbKey/wbSecret come in pairs. A key left out of the
         * answer stays null rather than empty, so a test for keeping the built-in set-up covers
         * null as well.
         */
        private String wxKey;
        private String wxSecret;
        private String qqKey;
        private String qqSecret;
        private String wbKey;
        private String wbSecret;

        public String getUmengKey() {
            return umengKey;
        }

        public String getWxKey() {
            return wxKey;
        }

        public String getWxSecret() {
            return wxSecret;
        }

        public String getQqKey() {
            return qqKey;
        }

        public String getQqSecret() {
            return qqSecret;
        }

        public String getWbKey() {
            return wbKey;
        }

        public String getWbSecret() {
            return wbSecret;
        }
    }

    /** Whether the points mall (积分商城) is open. */
    private boolean jifenShopSwitch;
    /**
     * Null when left out, so reading the sign-in switch needs a null check first; any value but 1
     * leaves sign-in closed.
     */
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
    /**
     * posterIcon is a path, so it is joined to the image host before loading, while posterDesc is
     * shown as text; both are null when left out.
     */
    private String posterDesc;
    /** 1: the checkout screen shows its service button. */
    private int payKeFuSwitch;
    /** 1: nobles may be bought with beans. */
    private int ydOpenRoyalSwitch;
    /** The service account the checkout screen's button opens. */
    private com.elrilor.ax.bean.clazz.KefuInfo kefuInfo;

    /**
     * Any value other than 1, including 0 when left out, selects the in-app service account.
     */
    public int getQiYuKefuSwitch() {
        return qiYuKefuSwitch;
    }

    public String getPosterIcon() {
        return posterIcon;
    }

    public String getPosterDesc() {
        return posterDesc;
    }

    /**
     * When this is 1, the button opens the account from getKefuInfo, so kefuInfo only matters
     * while this switch is on.
     */
    public int getPayKeFuSwitch() {
        return payKeFuSwitch;
    }

    /**
     * Reads 0 when left out, which leaves buying nobles with beans off.
     */
    public int getYdOpenRoyalSwitch() {
        return ydOpenRoyalSwitch;
    }

    /**
     * A different account from kefuInfo4mm below: this one serves the checkout screen, and that
     * one serves models.
     */
    public com.elrilor.ax.bean.clazz.KefuInfo getKefuInfo() {
        return kefuInfo;
    }

    /** 1: the personal live tab is shown, under personalLiveTabName. */
    private int personalLiveSwitch;
    /**
     * Read together with personalLiveSwitch; while the switch is 0, the name has no tab to label.
     */
    private String personalLiveTabName;
    /**
     * Null when left out; labels are reached as getLabelInfo().getCommonLabelList(), and each of
     * those two steps can return null.
     */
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

    /**
     * A list, not a map, so finding one slot means scanning for a matching adKey; nothing prevents
     * two entries with the same key, and which one counts depends on the caller's scan.
     */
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
        /**
         * A String key, compared with equals when a slot is looked up.
         */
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

    // ---- what the start-up screen saves ----

    /** 1: the service is stopped (停服) from start to end time, the screen showing background. */
    private int stopServerSwitch;
    /**
     * Start and end times are plain strings and are not parsed here; comparing them with the
     * current time needs the caller to parse them in the format the server sends.
     */
    private String stopServerStartTime;
    private String stopServerEndTime;
    private String stopServerBackground;
    private boolean canGrabData;
    /** 1: pure mode (纯净模式). */
    private int pureSwitch;
    /**
     * Null when left out; it holds the resource hosts that media addresses are built from.
     */
    private OtherInfoBean otherInfo;
    private int themeSwitch;
    /** How long (minutes) a model may recall a group message. */
    private int modelrRecallGroupMsgTime;
    /**
     * A String, not a parsed colour; the caller parses it and handles null.
     */
    private String royalColor;
    /**
     * The lucky-gift tab is described by a switch, a tab name and a rule text; the name and the
     * text have no defaults.
     */
    private int luckyGiftTabSwitch;
    private int sweetCabinGiftSwitch;
    private String luckyGiftTabName;
    private String luckyGiftRuleDesc;
    /** true: this build is under review, incoming IM messages are dropped. */
    private boolean auditPackage;
    /** Seconds from now during which messages are held back. */
    private long blockMsgTime;
    /** The interaction-notice (互动消息) account. */
    private AccountInfoBean interactMsg;
    /** The service account models talk to. */
    private AccountInfoBean kefuInfo4mm;
    /** Teams hidden from the session list. */
    private java.util.List<Long> filterGroupList;
    /** Where the beauty-filter (美颜) licence file is downloaded from; empty: none. */
    private String meiyanCertPath;
    private java.util.List<AuthTypeBean> authTypeList;
    /** The version of the sensitive-word list. */
    private int forbidWordsVersion;
    private String rollContent;
    private int tipInterval;
    private String modelIconDefault;
    private String videoChatPushUrl;
    /** Seconds an unanswered video call rings. */
    private int chatOverTime;

    public int getStopServerSwitch() {
        return stopServerSwitch;
    }

    public String getStopServerStartTime() {
        return stopServerStartTime;
    }

    public String getStopServerEndTime() {
        return stopServerEndTime;
    }

    public String getStopServerBackground() {
        return stopServerBackground;
    }

    public boolean isCanGrabData() {
        return canGrabData;
    }

    public int getPureSwitch() {
        return pureSwitch;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    public int getThemeSwitch() {
        return themeSwitch;
    }

    /**
     * The value is in minutes, so comparing it with a message's age in milliseconds means
     * multiplying by 60000; for example, 2 becomes 120000.
     */
    public int getModelrRecallGroupMsgTime() {
        return modelrRecallGroupMsgTime;
    }

    public String getRoyalColor() {
        return royalColor;
    }

    public int getLuckyGiftTabSwitch() {
        return luckyGiftTabSwitch;
    }

    public int getSweetCabinGiftSwitch() {
        return sweetCabinGiftSwitch;
    }

    public String getLuckyGiftTabName() {
        return luckyGiftTabName;
    }

    public String getLuckyGiftRuleDesc() {
        return luckyGiftRuleDesc;
    }

    public boolean isAuditPackage() {
        return auditPackage;
    }

    /**
     * A span in seconds counted from when this answer arrived, so the end of the hold is the
     * current time plus this value; for example, 600 holds messages for ten more minutes, and 0
     * holds nothing back.
     */
    public long getBlockMsgTime() {
        return blockMsgTime;
    }

    public AccountInfoBean getInteractMsg() {
        return interactMsg;
    }

    public AccountInfoBean getKefuInfo4mm() {
        return kefuInfo4mm;
    }

    /**
     * Team ids here are Longs, while FilterUidListResponse hides users by Integer uid; the two
     * lists are kept and checked separately.
     */
    public java.util.List<Long> getFilterGroupList() {
        return filterGroupList;
    }

    /**
     * A value left out of the answer stays null, not empty, so "none" means null or empty.
     */
    public String getMeiyanCertPath() {
        return meiyanCertPath;
    }

    /**
     * Finding a badge by id means scanning this list for an AuthTypeBean whose id matches; the
     * list is null when left out.
     */
    public java.util.List<AuthTypeBean> getAuthTypeList() {
        return authTypeList;
    }

    /**
     * Compared with the version the app already holds; a different value means the word list has
     * changed.
     */
    public int getForbidWordsVersion() {
        return forbidWordsVersion;
    }

    public String getRollContent() {
        return rollContent;
    }

    public int getTipInterval() {
        return tipInterval;
    }

    public String getModelIconDefault() {
        return modelIconDefault;
    }

    public String getVideoChatPushUrl() {
        return videoChatPushUrl;
    }

    /**
     * The value is in seconds, so a ring timer in milliseconds uses it times 1000; for example, 30
     * becomes 30000. It is 0 when left out.
     */
    public int getChatOverTime() {
        return chatOverTime;
    }

    /** The hosts and addresses of pictures, videos, avatars and the feedback page. */
    public static class OtherInfoBean {
        /**
         * Ten independent strings, each null when left out; pictures and videos each have a
         * general prefix and a Dynamic prefix, held as separate fields.
         */
        private String urlNetcheck;
        private String urlDefAvatar;
        private String urlprefixFeedback;
        private String urlLogo;
        /**
         * urlprefixBack and urlprefixBackHttp are two separate fields, and both are filled
         * independently of WebUrlListBean's MMUrlprefixBackHttp.
         */
        private String urlprefixBack;
        private String urlprefixBackHttp;
        private String urlprefixVideo;
        private String urlprefixPic;
        private String urlprefixDynamicVideo;
        private String urlprefixDynamicPic;

        public String getUrlNetcheck() {
            return urlNetcheck;
        }

        public String getUrlDefAvatar() {
            return urlDefAvatar;
        }

        public String getUrlprefixFeedback() {
            return urlprefixFeedback;
        }

        public String getUrlLogo() {
            return urlLogo;
        }

        public String getUrlprefixBack() {
            return urlprefixBack;
        }

        public String getUrlprefixBackHttp() {
            return urlprefixBackHttp;
        }

        public String getUrlprefixVideo() {
            return urlprefixVideo;
        }

        public String getUrlprefixPic() {
            return urlprefixPic;
        }

        public String getUrlprefixDynamicVideo() {
            return urlprefixDynamicVideo;
        }

        public String getUrlprefixDynamicPic() {
            return urlprefixDynamicPic;
        }
    }

    /** A kind of verification (认证) and its badge. */
    public static class AuthTypeBean {
        /**
         * The key a badge lookup matches against; it is 0 when left out, so an id of 0 can't be
         * told apart from a missing one.
         */
        private int id;
        private String authTypeIcon;

        public int getId() {
            return id;
        }

        public String getAuthTypeIcon() {
            return authTypeIcon;
        }
    }
}
