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
}
