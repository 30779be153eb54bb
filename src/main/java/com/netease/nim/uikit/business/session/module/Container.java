/*
 * Bundles what one chat needs, namely its Activity, the session's account and type, the
 * ModuleProxy and the proxySend flag, into final fields set once by the constructor and read
 * directly by the panels.
 */
package com.netease.nim.uikit.business.session.module;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** One chat: the screen it is on, the session, and what the screen does for it (proxy). */
public class Container {
    public final Activity activity;
    public final String account;
    public final SessionTypeEnum sessionType;
    public final ModuleProxy proxy;
    /** Whether sending goes through the proxy (the screen decides) rather than straight to the SDK. */
    public final boolean proxySend;

    public Container(Activity activity, String account, SessionTypeEnum sessionType, ModuleProxy proxy, boolean proxySend) {
        this.activity = activity;
        this.account = account;
        this.sessionType = sessionType;
        this.proxy = proxy;
        this.proxySend = proxySend;
    }
}
