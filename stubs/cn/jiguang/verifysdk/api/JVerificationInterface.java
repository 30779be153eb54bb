// Stand-in for JVerification one-key (carrier) login: a device with a SIM only when the setting ax.sim (or AX_SIM)
// names its number; then pre-login answers 7000 and the login 6000 with a token for that number ("jv-" + number).
// Without it there is no carrier: init, pre-login and login answer failure.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import org.json.JSONObject;

public class JVerificationInterface {
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_PRE_LOGIN_FAILED = 7001;
    /** The setting that names the SIM's number. */
    public static final String SETTING = "ax.sim";

    private static String simNumber() {
        return System.getProperty(SETTING, System.getenv("AX_SIM"));
    }

    /**
     * Empty here; the real SDK starts its initialization on this call.
     */
    public static void init(Context context) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null && simNumber() != null) {
            callback.onResult(8000, "init success");
        } else if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, "init failed: no carrier verification service");
        }
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener == null) {
            return;
        }
        // This answers at once on the calling thread and ignores timeout, while the real SDK
        // answers later, after the carrier responds.
        if (simNumber() != null) {
            listener.onResult(7000, "preLogin success", new JSONObject());
        } else {
            listener.onResult(CODE_PRE_LOGIN_FAILED, "preLogin failed: no carrier network", new JSONObject());
        }
    }

    public static void clearPreLoginCache() {
    }

    public static final int CODE_LOGIN_FAILED = 6001;

    /**
     * The config is ignored here; the real SDK applies it to the auth page it shows.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /** With a SIM, the user's consent on the auth page is taken as given: 6000 with the number's token. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener == null) {
            return;
        }
        if (simNumber() != null) {
            listener.onResult(6000, "jv-" + simNumber(), "CM", null);
        } else {
            listener.onResult(CODE_LOGIN_FAILED, "一键登录失败：无运营商网络", null, null);
        }
    }
}
