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

    public static String getUserId() {
        return PreferenceHelper.getInstance().getString(UID);
    }

    /** The logged-in user's ids, or null when nobody is logged in. */
    public static UserInfo getUserInfo() {
        if (!isLoggedIn()) {
            return null;
        }
        return new UserInfo(toInt(getUserId()), toInt(PreferenceHelper.getInstance().getString(MID)));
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

    /** The host of the app's pictures, as the server last gave it; the API host until then. */
    public static String getImageBaseUrl() {
        String url = PreferenceHelper.getInstance().getString("image_base_url");
        return TextUtils.isEmpty(url) ? app.net.ApiClient.apiBaseUrl : url;
    }
}
