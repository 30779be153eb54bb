package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.impl.NimUIKitImpl;

public class NimUIKit {
    private static String account;

    public static void init(Context context) {
        NimUIKitImpl.context = context.getApplicationContext();
        account = null;
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        return NimUIKitImpl.context;
    }
}
