/*
 * Static, process-wide state for the IM screens: the application context, the logged-in account, a
 * team provider, the shared team-change observable, the session listener and the registry of
 * message view holders. init must run first; it stores the context and clears the account. login
 * wraps the NIM AuthService: on success it records the account and then forwards to the caller's
 * callback. Failures are passed through unchanged.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.team.TeamService;

import java.util.LinkedHashMap;
import java.util.Map;

public class NimUIKit {
    /**
     * null until a login succeeds, and reset to null by init.
     */
    private static String account;

    public static void init(Context context) {
        // Storing the application context, not the given one, keeps no Activity alive in this
        // static field.
        NimUIKitImpl.context = context.getApplicationContext();
        account = null;
    }

    /**
     * login calls this, and other code can call it as well to set the account directly.
     */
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
        // Each call returns a new provider whose lookups go straight to the NIM TeamService.
        return teamId -> NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    /**
     * One shared instance for the whole process; every caller of getTeamChangedObservable gets
     * this same object.
     */
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();
    private static SessionEventListener sessionListener;

    /** Logs into IM; on success this account is the one the IM screens act for. */
    public static void login(LoginInfo info, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The account is set before the caller's onSuccess runs, so getAccount already
                // returns the new account inside it.
                loginSuccess(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                // A failed or throwing login leaves the stored account as it was.
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    /** The one listener of avatar taps in the chat screens; null removes it. */
    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    /**
     * A LinkedHashMap keeps registration order. Registering the same attachment class again
     * replaces its view holder but keeps the entry's first position.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new LinkedHashMap<>();

    /** Custom messages with this attachment are drawn in the chat lists by viewHolder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The registered view holders, by attachment, in the order registered. */
    public static Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> getMsgItemViewHolders() {
        // Returns the live map, not a copy, so any change a caller makes changes the registry.
        return viewHolders;
    }
}
