// Stand-in for JVerification one-key (carrier) login: no carrier here, so init and pre-login answer failure.
package cn.jiguang.verifysdk.api;

import android.content.Context;

import org.json.JSONObject;

public class JVerificationInterface {
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_PRE_LOGIN_FAILED = 7001;

    private static boolean initCalled;
    private static boolean debugMode;
    private static int preLoginCalls;
    private static int lastPreLoginTimeout;
    private static int cachedPreLoginCode;

    public static void init(Context context) {
        initCalled = true;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initCalled = true;
        if (callback != null) {
            callback.onResult(CODE_INIT_FAILED, "init failed: no carrier verification service");
        }
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        preLoginCalls++;
        lastPreLoginTimeout = timeout;
        cachedPreLoginCode = CODE_PRE_LOGIN_FAILED;
        if (listener != null) {
            listener.onResult(CODE_PRE_LOGIN_FAILED, "preLogin failed: no carrier network", new JSONObject());
        }
    }

    public static void clearPreLoginCache() {
        cachedPreLoginCode = 0;
    }

    public static boolean isInitCalled() {
        return initCalled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static int getPreLoginCalls() {
        return preLoginCalls;
    }

    public static int getLastPreLoginTimeout() {
        return lastPreLoginTimeout;
    }

    /** The code of the last pre-login still held, or 0 after clearPreLoginCache. */
    public static int getCachedPreLoginCode() {
        return cachedPreLoginCode;
    }

    public static final int CODE_LOGIN_FAILED = 6001;
    private static JVerifyUIConfig uiConfig;

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    /** No carrier here: the auth page never shows and the login answers failure. */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_LOGIN_FAILED, "一键登录失败：无运营商网络", null, null);
        }
    }
}
