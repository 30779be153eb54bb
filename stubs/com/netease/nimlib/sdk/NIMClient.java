// Stand-in for the NetEase NIM SDK entry point: remembers its config and holds one in-memory service per interface.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceImpl;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.mixpush.MixPushServiceImpl;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.MsgServiceObserveImpl;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static LoginInfo loginInfo;
    private static SDKOptions options;
    private static boolean sdkInited;

    /**
     * Called once per process (Application.onCreate), so it starts from an empty state.
     */
    public static synchronized void config(Context context, LoginInfo info, SDKOptions sdkOptions) {
        // This only stores the LoginInfo and resets state. The SDK uses a non-null LoginInfo given
        // here to log in automatically at start-up. Here no login happens, so
        // AuthServiceImpl.getAccount stays null until login is called.
        services.clear();
        loginInfo = info;
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        sdkInited = false;
    }

    public static synchronized void initSDK() {
        sdkInited = true;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            service = create(clazz);
            services.put(clazz, service);
        }
        return (T) service;
    }

    private static Object create(Class<?> clazz) {
        if (clazz == MsgService.class) {
            return new MsgServiceImpl();
        }
        if (clazz == MsgServiceObserve.class) {
            return new MsgServiceObserveImpl();
        }
        if (clazz == MixPushService.class) {
            return new MixPushServiceImpl();
        }
        if (clazz == FriendService.class) {
            return new FriendServiceImpl();
        }
        if (clazz == TeamService.class) {
            return new TeamServiceImpl();
        }
        if (clazz == AuthService.class) {
            return new AuthServiceImpl();
        }
        throw new IllegalArgumentException("No NIM service " + clazz.getName());
    }

    /** No notification is shown here. */
    public static synchronized void toggleNotification(boolean on) {
    }

    public static synchronized LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static synchronized SDKOptions getSDKOptions() {
        return options;
    }

    public static synchronized boolean isSDKInited() {
        return sdkInited;
    }
}
