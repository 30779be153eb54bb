/*
 * Plain public static fields act as one shared store: the configuration step writes them, and
 * screens read them when they open a web page, roll tips or ring a video call. Only chatOverTime
 * has an initializer, so every address reads null and tipInterval reads 0 until something assigns
 * them.
 */
package util;

/** The web pages' addresses and the timings that the server's start-up configuration (initData) gives. */
public class UrlConstants {
    /**
     * The addresses below are written and read directly, with no setter and no check; code that
     * reads one before the configuration arrives gets null and must handle it.
     */
    public static String agreementOthersUrl;
    public static String agreementPayUrl;
    public static String agreementQuestionUrl;
    public static String agreementRechargeUrl;
    public static String agreementUser;
    public static String cityUrl;
    public static String closeRuleUrl;
    public static String closeUrl;
    public static String freeJobUserAgreement;
    public static String giftRankUrl;
    public static String growUpLevelUrl;
    public static String guardRankRuleUrl;
    public static String guardRankUrl;
    public static String jifenShopUrl;
    public static String liveGiftDetailUrl;
    public static String luckyGiftRuleH5Url;
    public static String modelAgreementUrl;
    public static String modelIconDefault;
    public static String modelLevelRules4VoiceUrl;
    public static String modelLevelRulesUrl;
    public static String modelPriceUrl;
    public static String modelWorkDeskUrl;
    public static String myGiftsUrl;
    public static String personInfoUrl;
    public static String platRuleUrl;
    public static String poundEggUrl;
    public static String privacyUrl;
    public static String promoteRuleUrl;
    public static String rankPageUrl;
    public static String rankUrl;
    public static String signInRuleUrl;
    public static String userJifenUrl;
    public static String userLevelNew199Url;
    public static String videoChatPushUrl;
    public static String walletModelRuleUrl;
    public static String walletUserRuleUrl;
    public static String withdrawPopUrl;
    public static String withdrawUrl;
    /** Seconds between two tips (rollContent). */
    public static int tipInterval;
    /** Seconds an unanswered video call rings. */
    public static int chatOverTime = 30;
}
