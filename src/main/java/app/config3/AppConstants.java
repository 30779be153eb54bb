/*
 * Builds the rule and agreement page addresses once, when the class loads, by passing each fixed
 * address through ApiClient.backend. The fields are non-final public statics, so any code may
 * reassign them later. The class also holds the count that getCount returns.
 */
package app.config3;

import app.net.ApiClient;

/** The addresses of the app's rule and agreement pages (on the rule host; ax.backend points it elsewhere). */
public class AppConstants {
    /**
     * Each value is computed during class initialization, so these strings keep whatever
     * ApiClient.backend returned at that moment. A later change behind backend leaves them as they
     * are unless they are reassigned.
     */
    public static String ANTI_SCAM_GUIDE_URL = ApiClient.backend("https://rule.example/anti_scam.html");
    public static String USER_AGREEMENT_URL = ApiClient.backend("https://rule.example/user.html");
    public static String RECHARGE_AGREEMENT_URL = ApiClient.backend("https://rule.example/recharge.html");
    public static String FAQ_URL = ApiClient.backend("https://rule.example/faq.html");
    public static String PAY_QUESTION_URL = ApiClient.backend("https://rule.example/pay_faq.html");
    public static String OTHER_QUESTION_URL = ApiClient.backend("https://rule.example/other_faq.html");
    public static String RANK_RULE_URL = ApiClient.backend("https://rule.example/rank_rule.html");
    public static String RULE_URL = ApiClient.backend("https://rule.example/rule.html");
    public static String USER_LEVEL_URL = ApiClient.backend("https://rule.example/user_level.html");
    public static String SIGN_IN_RULE_URL = ApiClient.backend("https://rule.example/sign_rule.html");
    public static String LEVEL_DESC_URL = ApiClient.backend("https://rule.example/level.html");
    public static String COOPERATION_AGREEMENT_URL = ApiClient.backend("https://rule.example/cooperation.html");
    public static String GUARD_RANK_RULE_URL = ApiClient.backend("https://rule.example/guard_rule.html");
    public static String INTIMACY_RANK_RULE_URL = ApiClient.backend("https://rule.example/intimate_rule.html");
    public static String PRIVACY_AGREEMENT_URL = ApiClient.backend("https://rule.example/privacy.html");
    public static String LUCKY_GIFT_RULE_URL = ApiClient.backend("https://rule.example/lucky_gift.html");
    public static String PERSONAL_INFO_LIST_URL = ApiClient.backend("https://rule.example/collection.html");
    public static String PARTNER_AGREEMENT_URL = ApiClient.backend("https://rule.example/partner.html");

    /** How many times a payment is checked with the server before its result counts as final. */
    private static int count = 1;

    /**
     * Always 1, because count is private and no code in this class writes it after its
     * initializer.
     */
    public static int getCount() {
        return count;
    }
}
