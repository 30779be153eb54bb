package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;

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

    /** The teams as the NIM SDK on this device knows them. */
    public static TeamProvider getTeamProvider() {
        return teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }
}
