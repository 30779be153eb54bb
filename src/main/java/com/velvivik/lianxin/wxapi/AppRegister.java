/*
 * When a broadcast reaches this receiver, it creates a WeChat API instance and registers the app
 * id from AppConstants with it.
 */
package com.velvivik.lianxin.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConstants;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(AppConstants.wxAppId);
    }
}
