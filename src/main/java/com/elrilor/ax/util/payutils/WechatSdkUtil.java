package com.elrilor.ax.util.payutils;

import android.content.Intent;
import android.net.Uri;

import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.config3.AppContext;

/**
 * Hands pay orders to WeChat. When WeChat does not take the request (not installed), the pay screens hear it at
 * once as an error result (WechatFeedBackEvent -1), as they would from WeChat.
 */
public class WechatSdkUtil {

    public static void startWechatPay(String appId, String mchId, String prepayId, String appKey) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getContext(), appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.sign = appKey;
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WechatFeedBackEvent(-1));
        }
    }

    /** KJT's WeChat route: its page opens in WeChat (weixin:// link) or the browser. */
    public static void openWechatByKJT(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContext.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            EventBus.getDefault().post(new WechatFeedBackEvent(-1));
        }
    }

    /** MiHua's route: the order is paid in a WeChat mini program. */
    public static void startWxMiHuaPay(PrePayResponse.WeChatMiHuaPayBean order) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getContext(), order.getAppid());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = order.getUserName();
        req.path = order.getPath();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WechatFeedBackEvent(-1));
        }
    }
}
