/*
 * Reads and writes the logged-in user's state as key-value pairs in PreferenceHelper's shared
 * settings, one static getter or setter per value. Login and start-up code fill the keys in
 * through the setters, and the rest of the app reads them back at any time. A getter and its
 * setter meet only through the same key string, so renaming a key on one side loses the value. uid
 * and mid are kept as strings and parsed on read, while most other numbers are kept as ints;
 * nothing here clears the values on logout.
 */
package app.config;

import android.text.TextUtils;

import app.config3.PreferenceHelper;

/** The logged-in user's session, kept in the settings. */
public class UserSession {
    /**
     * Keys used by more than one method; the other keys are written inline, so a getter and its
     * setter must spell them the same.
     */
    private static final String TOKEN = "token";
    private static final String UID = "uid";
    private static final String MID = "mid";
    private static final String LOGGED_IN = "is_login";

    public static boolean isLoggedIn() {
        // Defaults to false, so a fresh install or cleared settings count as logged out.
        return PreferenceHelper.getInstance().getBoolean(LOGGED_IN, false);
    }

    public static String getToken() {
        // Returned as PreferenceHelper gives it; nothing here checks isLoggedIn, so a token can
        // still be read after setLoggedIn(false).
        return PreferenceHelper.getInstance().getString(TOKEN);
    }

    public static int getUserId() {
        // uid is stored as a string (see setUid) and parsed here; a missing or non-numeric value
        // gives 0.
        return toInt(PreferenceHelper.getInstance().getString(UID));
    }

    public static String getNickname() {
        return PreferenceHelper.getInstance().getString("nickname");
    }

    public static String getAvatar() {
        return PreferenceHelper.getInstance().getString("avatar");
    }

    /** The app mode the server set for this user; 2 hides the camera switch in calls. */
    public static int getAppMode() {
        // Stored as a string under app_mode and parsed like uid, so an unset mode reads as 0.
        return toInt(PreferenceHelper.getInstance().getString("app_mode"));
    }

    /** The host that picture paths from the server are relative to. */
    public static String getImageBaseUrl() {
        // Written by setPicUrlPrefix; getAvatarBaseUrl and getResourceBaseUrl keep their own hosts
        // under other keys.
        return PreferenceHelper.getInstance().getString("pic_url_prefix");
    }

    /** The logged-in user's ids, or null when nobody is logged in. */
    public static UserInfo getUserInfo() {
        // Only the login flag decides null; a logged-in session whose uid or mid was never written
        // still returns a UserInfo with 0 in those fields.
        if (!isLoggedIn()) {
            return null;
        }
        // mid comes from setModelId, which stores it as a string.
        return new UserInfo(getUserId(), toInt(PreferenceHelper.getInstance().getString(MID)));
    }

    /** Requests go out through a system proxy only when the user allowed it in the settings. */
    public static boolean isProxyAllowed() {
        return PreferenceHelper.getInstance().getBoolean("allow_proxy", false);
    }

    /** The host of the app's web pages, as the server last gave it; the API host until then. */
    public static String getBaseUrl() {
        String url = PreferenceHelper.getInstance().getString("base_url");
        // TextUtils.isEmpty covers both null and "", so either falls back to ApiClient.apiBaseUrl.
        return TextUtils.isEmpty(url) ? app.net.ApiClient.apiBaseUrl : url;
    }

    private static int toInt(String value) {
        // Integer.parseInt rejects null, empty and non-numeric text with NumberFormatException, so
        // all of these read as 0; a value beyond the int range also gives 0.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A snapshot of the two ids taken when getUserInfo ran; later setUid or setModelId calls don't
     * change it.
     */
    public static class UserInfo {
        private final int uid;
        private final int mid;

        /**
         * Package-private: only code in app.config can build one, here getUserInfo.
         */
        UserInfo(int uid, int mid) {
            this.uid = uid;
            this.mid = mid;
        }

        public int getUid() {
            return uid;
        }

        public int getMid() {
            return mid;
        }
    }

    /** The account's kind, as the server gave it at login. */
    public static int getUserType() {
        // 0 when the key was never written.
        return PreferenceHelper.getInstance().getInt("user_type", 0);
    }

    /** The logged-in user's uid as a number, 0 when there is none. */
    public static int getUid() {
        // Same value as getUserId, under the name StatisticsHelper calls.
        return getUserId();
    }

    /** Whether screens that change a relation should ask the user lists to reload. */
    public static boolean shouldRefreshUserList() {
        // false when never set, so lists are not reloaded by default.
        return PreferenceHelper.getInstance().getBoolean("refresh_user_list", false);
    }

    /** Whether this user may see the "more" details of other users in the chat settings. */
    public static boolean canViewMoreInfo() {
        return PreferenceHelper.getInstance().getBoolean("can_view_more_info", false);
    }

    /** The host that avatar and cover paths are relative to, as the server gave it. */
    public static String getAvatarBaseUrl() {
        return PreferenceHelper.getInstance().getString("avatar_base_url");
    }

    /** The bean (豆) balance the server last reported. */
    public static void setYdLeftAmt(int amount) {
        // Stored as an int under yd_left_amt and read back by getYdLeftAmt, which gives 0 until
        // this first runs.
        PreferenceHelper.getInstance().putInt("yd_left_amt", amount);
    }

    /** The user's level, experience and points (积分: all earned, and what is left), as the server last gave them. */
    public static int getLevel() {
        // All four read ints with 0 as the default, so before the server's first answer a user
        // shows level 0.
        return PreferenceHelper.getInstance().getInt("level", 0);
    }

    public static int getExp() {
        return PreferenceHelper.getInstance().getInt("exp", 0);
    }

    public static int getTotalScore() {
        return PreferenceHelper.getInstance().getInt("total_score", 0);
    }

    public static int getCurrentScore() {
        // Separate keys: current_score is not derived from total_score here; each is whatever was
        // last written.
        return PreferenceHelper.getInstance().getInt("current_score", 0);
    }

    /** Whether auto-greet is on, as the server last gave it. */
    public static boolean isAutoGreetOpen() {
        return PreferenceHelper.getInstance().getBoolean("auto_greet_open", false);
    }

    public static void setAutoGreetOpen(boolean open) {
        // Writes only the local setting that isAutoGreetOpen reads; nothing here sends it to the
        // server.
        PreferenceHelper.getInstance().putBoolean("auto_greet_open", open);
    }

    /** The host that uploaded files (voices) are relative to, as the server gave it. */
    public static String getResourceBaseUrl() {
        return PreferenceHelper.getInstance().getString("resource_base_url");
    }

    // ---- the login session, as the login screens write it ----

    public static void setLoggedIn(boolean loggedIn) {
        // Only the flag changes; token, uid and the other values stay in the settings, so code
        // that reads them must check isLoggedIn first.
        PreferenceHelper.getInstance().putBoolean(LOGGED_IN, loggedIn);
    }

    public static void setToken(String token) {
        PreferenceHelper.getInstance().putString(TOKEN, token);
    }

    public static void setUid(int uid) {
        // Kept as a string under uid, the form getUserId and getUserInfo parse.
        PreferenceHelper.getInstance().putString(UID, String.valueOf(uid));
    }

    public static void setNickname(String nickname) {
        PreferenceHelper.getInstance().putString("nickname", nickname);
    }

    public static int getSex() {
        return PreferenceHelper.getInstance().getInt("sex", 0);
    }

    public static void setSex(int sex) {
        PreferenceHelper.getInstance().putInt("sex", sex);
    }

    /** The avatar URL; read back with getAvatar(). */
    public static void setAvatarUrl(String url) {
        // Shares the key avatar with getAvatar, unlike setIconUrl, which keeps a separate
        // icon_url.
        PreferenceHelper.getInstance().putString("avatar", url);
    }

    /** The icon the IM module shows for this user. */
    public static void setIconUrl(String url) {
        // icon_url is for the IM module only; getAvatar does not read it.
        PreferenceHelper.getInstance().putString("icon_url", url);
    }

    /** The mobile number bound to the account (empty: none bound). */
    public static void setMobileBind(String mobile) {
        PreferenceHelper.getInstance().putString("mobile_bind", mobile);
    }

    public static String getBoundMobile() {
        // Reads the bound number written by setMobileBind, not the login number; getMobilePhone
        // returns that one.
        return PreferenceHelper.getInstance().getString("mobile_bind");
    }

    /** The mobile number the user logged in with. */
    public static void setLoginMobile(String mobile) {
        PreferenceHelper.getInstance().putString("login_mobile", mobile);
    }

    public static String getMobilePhone() {
        // Returns the login number written by setLoginMobile, which may differ from the bound one
        // in getBoundMobile.
        return PreferenceHelper.getInstance().getString("login_mobile");
    }

    public static void setVip(boolean vip) {
        PreferenceHelper.getInstance().putBoolean("is_vip", vip);
    }

    public static void setMemDate(String date) {
        // Kept as the text the server gave, unparsed; getVipExpireTime returns it unchanged.
        PreferenceHelper.getInstance().putString("mem_date", date);
    }

    public static void setBoss(boolean boss) {
        PreferenceHelper.getInstance().putBoolean("is_boss", boss);
    }

    public static void setFrozen(boolean frozen) {
        PreferenceHelper.getInstance().putBoolean("is_frozen", frozen);
    }

    public static void setAdmin(int admin) {
        PreferenceHelper.getInstance().putInt("admin", admin);
    }

    public static void setAuthType(int authType) {
        PreferenceHelper.getInstance().putInt("auth_type", authType);
    }

    public static void setModelId(int modelId) {
        // The model id goes under MID as a string, where getUserInfo reads it.
        PreferenceHelper.getInstance().putString(MID, String.valueOf(modelId));
    }

    /** 0 SMS or one-key, 3 WeChat, 4 QQ, 5 Weibo. */
    public static void setLoginType(int loginType) {
        PreferenceHelper.getInstance().putInt("login_type", loginType);
    }

    /** Whether the user passed real-name authentication. */
    public static void setAuth(boolean auth) {
        PreferenceHelper.getInstance().putBoolean("is_auth", auth);
    }

    public static void setCanPrivateChat(boolean can) {
        PreferenceHelper.getInstance().putBoolean("can_private_chat", can);
    }

    public static void setCanVideoChat(boolean can) {
        PreferenceHelper.getInstance().putBoolean("can_video_chat", can);
    }

    public static void setVoiceAnchor(int voiceAnchor) {
        PreferenceHelper.getInstance().putInt("voice_anchor", voiceAnchor);
    }

    public static void setInviteCode(String code) {
        PreferenceHelper.getInstance().putString("invite_code", code);
    }

    /** The customer-service account the server gave this user, as JSON. */
    public static void setKefuInfo(com.elrilor.ax.bean.clazz.KefuInfo kefuInfo) {
        // A null KefuInfo stores an empty string instead of JSON text, so readers must treat empty
        // as none.
        PreferenceHelper.getInstance().putString("kefu_info", kefuInfo == null ? "" : new com.google.gson.Gson().toJson(kefuInfo));
    }

    /** Why the user was last logged out (shown once on the login screen), empty when nothing to tell. */
    public static String getLogoutInfo() {
        return PreferenceHelper.getInstance().getString("logout_info");
    }

    /** The bean (豆) balance written by setYdLeftAmt. */
    public static int getYdLeftAmt() {
        return PreferenceHelper.getInstance().getInt("yd_left_amt", 0);
    }

    public static void setRoyalLevel(int level) {
        PreferenceHelper.getInstance().putInt("royal_level", level);
    }

    public static void setRoyalExpiryDate(String date) {
        PreferenceHelper.getInstance().putString("royal_expiry_date", date);
    }

    /** Whether chat shows the new (small) fan-group badges. */
    public static boolean isUseFansIcon() {
        return PreferenceHelper.getInstance().getBoolean("use_fans_icon", false);
    }

    /** The result of the last in-page purchase (1 paid, 0 not), handed back to the H5 page that asked. */
    public static int getPayResult() {
        // Read with 0 as the default, so when no purchase was recorded the result reads as not
        // paid.
        return PreferenceHelper.getInstance().getInt("pay_result", 0);
    }

    /** Whether the user is a member (VIP), as setVip last wrote. */
    public static boolean isVip() {
        return PreferenceHelper.getInstance().getBoolean("is_vip", false);
    }

    /** When the VIP membership ends, as the server gave it (see setMemDate). */
    public static String getVipExpireTime() {
        // Reads mem_date, the key setMemDate writes.
        return PreferenceHelper.getInstance().getString("mem_date");
    }

    /** Pure mode (纯净模式), which the server switches on: the home shows only the pure pages. */
    public static boolean isPureMode() {
        // Shares the key pure_mode with setPureMode; false until that setting has been written.
        return PreferenceHelper.getInstance().getBoolean("pure_mode", false);
    }

    /** Whether the user may share posts to group chats (above 0), kept in the settings as group_share_flag. */
    public static int getGroupShareFlag() {
        // 0 when never written, which counts as not allowed.
        return PreferenceHelper.getInstance().getInt("group_share_flag", 0);
    }

    // ---- the start-up screen: privacy consent, visitor session, and what initData configures ----

    /** Whether the privacy consent of the first run is still to come (the start-up's "first_in"). */
    public static boolean isPrivacyPending() {
        // Defaults to true, so a fresh install or cleared settings ask for consent again.
        return PreferenceHelper.getInstance().getBoolean("first_in", true);
    }

    /** Whether the permission guide was already shown once. */
    public static boolean isGuideShown() {
        return PreferenceHelper.getInstance().getBoolean("guide_shown", false);
    }

    /** Whether young mode (青少年模式) is on. */
    public static boolean isYoungModeOn() {
        // false unless written, so young mode is off on a fresh install.
        return PreferenceHelper.getInstance().getBoolean("young_mode", false);
    }

    /** The statistics SDK's app key for this user. */
    public static String getStatAppKey() {
        // Read fresh on each call, so a key written later is picked up by the next call.
        return PreferenceHelper.getInstance().getString("stat_app_key");
    }

    public static void setVisitorMode(boolean visitor) {
        PreferenceHelper.getInstance().putBoolean("visitor_mode", visitor);
    }

    public static void setAutoLogin(boolean autoLogin) {
        PreferenceHelper.getInstance().putBoolean("auto_login", autoLogin);
    }

    /** The account name last logged in with, and whether its password is remembered. */
    public static void setAccount(String account) {
        PreferenceHelper.getInstance().putString("account", account);
    }

    public static void setRememberPwd(boolean remember) {
        // Stored apart from the account name, so forgetting the password doesn't clear what
        // setAccount wrote.
        PreferenceHelper.getInstance().putBoolean("remember_pwd", remember);
    }

    public static void setSessionId(String sessionId) {
        PreferenceHelper.getInstance().putString("session_id", sessionId);
    }

    /** The API host that answered last. */
    public static void setApiUrl(String url) {
        PreferenceHelper.getInstance().putString("api_url", url);
    }

    public static void setCanGrabData(boolean can) {
        PreferenceHelper.getInstance().putBoolean("can_grab_data", can);
    }

    /** Pure mode (纯净模式): the app hides its social content. */
    public static void setPureMode(boolean pure) {
        // Writes the key isPureMode reads.
        PreferenceHelper.getInstance().putBoolean("pure_mode", pure);
    }

    public static void setThemeSwitch(boolean on) {
        PreferenceHelper.getInstance().putBoolean("theme_switch", on);
    }

    /** How long (minutes) a model may recall a group message. */
    public static void setRecallGroupMsgTime(int minutes) {
        // Stored in minutes as given; no range is checked here.
        PreferenceHelper.getInstance().putInt("recall_group_msg_time", minutes);
    }

    public static void setNetCheckUrl(String url) {
        PreferenceHelper.getInstance().putString("net_check_url", url);
    }

    public static void setDefaultAvatarUrl(String url) {
        PreferenceHelper.getInstance().putString("default_avatar_url", url);
    }

    public static void setFeedbackUrl(String url) {
        PreferenceHelper.getInstance().putString("feedback_url", url);
    }

    public static void setLogoUrl(String url) {
        PreferenceHelper.getInstance().putString("logo_url", url);
    }

    public static void setBackUrlPrefix(String url) {
        PreferenceHelper.getInstance().putString("back_url_prefix", url);
    }

    public static void setBackUrlPrefixHttp(String url) {
        // The plain prefix and the _http prefix are separate keys; writing one leaves the other as
        // it was.
        PreferenceHelper.getInstance().putString("back_url_prefix_http", url);
    }

    public static void setMMBackUrlPrefixHttp(String url) {
        PreferenceHelper.getInstance().putString("mm_back_url_prefix_http", url);
    }

    public static void setVideoUrlPrefix(String url) {
        PreferenceHelper.getInstance().putString("video_url_prefix", url);
    }

    /** The host picture paths are relative to (read by getImageBaseUrl). */
    public static void setPicUrlPrefix(String url) {
        PreferenceHelper.getInstance().putString("pic_url_prefix", url);
    }

    public static void setDynamicVideoUrlPrefix(String url) {
        PreferenceHelper.getInstance().putString("dynamic_video_url_prefix", url);
    }

    /**
     * Dynamic pictures have their own prefix key, apart from pic_url_prefix, so getImageBaseUrl
     * does not return it.
     */
    public static void setDynamicPicUrlPrefix(String url) {
        PreferenceHelper.getInstance().putString("dynamic_pic_url_prefix", url);
    }

    /** The host uploaded files are relative to (read by getResourceBaseUrl). */
    public static void setResHttpPrefix(String url) {
        PreferenceHelper.getInstance().putString("resource_base_url", url);
    }

    public static void setResHttpPrefixDynamic(String url) {
        // A separate key from resource_base_url; getResourceBaseUrl does not see it.
        PreferenceHelper.getInstance().putString("res_http_prefix_dynamic", url);
    }
}
