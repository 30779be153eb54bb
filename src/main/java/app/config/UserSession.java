package app.config;

import android.text.TextUtils;

import app.config3.PreferenceHelper;

/** The logged-in user's session, kept in the settings. */
public class UserSession {
    private static final String TOKEN = "token";
    private static final String UID = "uid";
    private static final String MID = "mid";
    private static final String LOGGED_IN = "is_login";

    public static boolean isLoggedIn() {
        return PreferenceHelper.getInstance().getBoolean(LOGGED_IN, false);
    }

    public static String getToken() {
        return PreferenceHelper.getInstance().getString(TOKEN);
    }

    public static int getUserId() {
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
        return toInt(PreferenceHelper.getInstance().getString("app_mode"));
    }

    /** The host that picture paths from the server are relative to. */
    public static String getImageBaseUrl() {
        return PreferenceHelper.getInstance().getString("pic_url_prefix");
    }

    /** The logged-in user's ids, or null when nobody is logged in. */
    public static UserInfo getUserInfo() {
        if (!isLoggedIn()) {
            return null;
        }
        return new UserInfo(getUserId(), toInt(PreferenceHelper.getInstance().getString(MID)));
    }

    /** Requests go out through a system proxy only when the user allowed it in the settings. */
    public static boolean isProxyAllowed() {
        return PreferenceHelper.getInstance().getBoolean("allow_proxy", false);
    }

    /** The host of the app's web pages, as the server last gave it; the API host until then. */
    public static String getBaseUrl() {
        String url = PreferenceHelper.getInstance().getString("base_url");
        return TextUtils.isEmpty(url) ? app.net.ApiClient.apiBaseUrl : url;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static class UserInfo {
        private final int uid;
        private final int mid;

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
        return PreferenceHelper.getInstance().getInt("user_type", 0);
    }

    /** The logged-in user's uid as a number, 0 when there is none. */
    public static int getUid() {
        return getUserId();
    }

    /** Whether screens that change a relation should ask the user lists to reload. */
    public static boolean shouldRefreshUserList() {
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
        PreferenceHelper.getInstance().putInt("yd_left_amt", amount);
    }

    /** The user's level, experience and points (积分: all earned, and what is left), as the server last gave them. */
    public static int getLevel() {
        return PreferenceHelper.getInstance().getInt("level", 0);
    }

    public static int getExp() {
        return PreferenceHelper.getInstance().getInt("exp", 0);
    }

    public static int getTotalScore() {
        return PreferenceHelper.getInstance().getInt("total_score", 0);
    }

    public static int getCurrentScore() {
        return PreferenceHelper.getInstance().getInt("current_score", 0);
    }

    /** Whether auto-greet is on, as the server last gave it. */
    public static boolean isAutoGreetOpen() {
        return PreferenceHelper.getInstance().getBoolean("auto_greet_open", false);
    }

    public static void setAutoGreetOpen(boolean open) {
        PreferenceHelper.getInstance().putBoolean("auto_greet_open", open);
    }

    /** The host that uploaded files (voices) are relative to, as the server gave it. */
    public static String getResourceBaseUrl() {
        return PreferenceHelper.getInstance().getString("resource_base_url");
    }

    // ---- the login session, as the login screens write it ----

    public static void setLoggedIn(boolean loggedIn) {
        PreferenceHelper.getInstance().putBoolean(LOGGED_IN, loggedIn);
    }

    public static void setToken(String token) {
        PreferenceHelper.getInstance().putString(TOKEN, token);
    }

    public static void setUid(int uid) {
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
        PreferenceHelper.getInstance().putString("avatar", url);
    }

    /** The icon the IM module shows for this user. */
    public static void setIconUrl(String url) {
        PreferenceHelper.getInstance().putString("icon_url", url);
    }

    /** The mobile number bound to the account (empty: none bound). */
    public static void setMobileBind(String mobile) {
        PreferenceHelper.getInstance().putString("mobile_bind", mobile);
    }

    public static String getBoundMobile() {
        return PreferenceHelper.getInstance().getString("mobile_bind");
    }

    /** The mobile number the user logged in with. */
    public static void setLoginMobile(String mobile) {
        PreferenceHelper.getInstance().putString("login_mobile", mobile);
    }

    public static String getMobilePhone() {
        return PreferenceHelper.getInstance().getString("login_mobile");
    }

    public static void setVip(boolean vip) {
        PreferenceHelper.getInstance().putBoolean("is_vip", vip);
    }

    public static void setMemDate(String date) {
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
        return PreferenceHelper.getInstance().getInt("pay_result", 0);
    }

    /** Whether the user is a member (VIP), as setVip last wrote. */
    public static boolean isVip() {
        return PreferenceHelper.getInstance().getBoolean("is_vip", false);
    }

    /** When the VIP membership ends, as the server gave it (see setMemDate). */
    public static String getVipExpireTime() {
        return PreferenceHelper.getInstance().getString("mem_date");
    }

    /** Pure mode (纯净模式), which the server switches on: the home shows only the pure pages. */
    public static boolean isPureMode() {
        return PreferenceHelper.getInstance().getBoolean("pure_mode", false);
    }

    /** Whether the user may share posts to group chats (above 0), kept in the settings as group_share_flag. */
    public static int getGroupShareFlag() {
        return PreferenceHelper.getInstance().getInt("group_share_flag", 0);
    }
}
