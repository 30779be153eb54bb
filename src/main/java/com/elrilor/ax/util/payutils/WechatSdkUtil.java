/*
 * Starts three WeChat payment routes: a signed APP pay request through the open SDK, a KJT page
 * opened by a view intent, and a MiHua mini program launch. No payment outcome is returned from
 * here. If no app can open the KJT url, or WeChat refuses the mini program request, a
 * WechatFeedBackEvent(-1) is posted on the default EventBus instead.
 */
package com.elrilor.ax.util.payutils;

import android.content.Intent;
import android.net.Uri;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import app.config3.AppContext;
import app.config3.Md5Util2;
import org.greenrobot.eventbus.EventBus;

/** Opens WeChat pay; the result comes back through wxapi.WXPayEntryActivity as a WechatFeedBackEvent. */
public class WechatSdkUtil {

    /**
     * Sends a WeChat APP pay request for the prepay order, signed with the merchant key (MD5 of the
     * sorted fields and "&key=").
     *
     * @return false when WeChat did not take the request (e.g. not installed)
     */
    public static boolean startWechatPay(String appId, String mchId, String prepayId, String appKey) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = mchId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        // The nonce is a random UUID with its dashes removed, and the timestamp is in seconds.
        // Both go into the signature, so they must be set before signText is built.
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Keys appear in alphabetical order: appid, noncestr, package, partnerid, prepayid,
        // timestamp, then key. A new field must go in its sorted place, or the sign will not
        // match.
        String signText = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
                + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
                + "&key=" + appKey;
        // The MD5 hex digest is uppercased for the sign field.
        req.sign = Md5Util2.md5(signText, "UTF-8").toUpperCase();
        IWXAPI api = WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), appId);
        return api.sendReq(req);
    }

    /** KJT's WeChat route: its page opens in WeChat (weixin:// link) or the browser. */
    public static void openWechatByKJT(String url) {
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppContext.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No installed app can open the url, so WechatFeedBackEvent listeners get -1 at once.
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
        // sendReq returns false when WeChat does not accept the request; that case is reported as
        // -1, the same as the KJT failure.
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WechatFeedBackEvent(-1));
        }
    }
}
