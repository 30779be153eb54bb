/*
 * Reads a JSON payment request from the "sub_package_pay" extra, parses it into SubPackagePayBean,
 * and starts a WeChat payment when the request has no sandOrderInfo. The activity subscribes to
 * the event bus, and a WechatFeedBackEvent carrying the SDK result code is mapped to success or
 * failure. returnToApp then sends that result, together with the raw JSON, back through a
 * payreturn URI and finishes. onNewIntent repeats the parse and pay steps, so a reused instance
 * pays for the latest request.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.SubPackagePayBean;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.util.payutils.WechatSdkUtil;

import org.greenrobot.eventbus.ThreadMode;

import app.config3.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 *  实现微信支付功能，
 *  与主包交互，返回支付结果
 */
public class YoumiPayActivity extends BaseActivity {
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Being static, the last request's app id stays readable through the class after this instance
     * finishes.
     */
    public static String appId;
    public String payJson;
    public SubPackagePayBean payBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {
        readPayData(getIntent());
    }

    @Override
    public void initViews() {
        payWithWechat();
    }

    /**
     * 进行支付。如果参数指定了支持微信支付则调微信支付
     */
    private void payWithWechat() {
        // payBean is only read after this check, so the pay step relies on a non-empty payJson
        // having parsed.
        if (TextUtils.isEmpty(payJson)) return;
        appId = payBean.getAppId();
        // When sandOrderInfo is non-empty nothing is launched, and the activity waits for a
        // feedback event or a back press.
        if (TextUtils.isEmpty(payBean.getSandOrderInfo())) { // 调微信
            IWXAPI api = WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null);
            api.registerApp(payBean.getAppId());
            WechatSdkUtil.startWechatPay(payBean.getAppId(),
                    payBean.getMchId(), payBean.getPrepayId(), payBean.getAppKey());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readPayData(intent);
        payWithWechat();
    }

    /**
     * Each call replaces the previous payJson and payBean, so returnToApp always reports on the
     * most recently received request.
     */
    private void readPayData(Intent intent) {
        payJson = intent.getStringExtra("sub_package_pay");
        payBean = new Gson().fromJson(payJson, SubPackagePayBean.class);
    }

    /**
     * 付费完成打开对应的界面,type为1表示支付成功，0表示支付失败或取消
     */
    public void returnToApp(int type) {
        // If payBean is null nothing is launched and the activity only finishes. With both
        // originalPackage and originalPath set, the result goes to the explicit component
        // originalPath + ".ui.activity.SplashActivity" inside originalPackage; otherwise an
        // implicit ACTION_VIEW intent resolves the same URI. In both cases id carries the result
        // (1 or 0) and extras carries payJson.
        Intent oldIntent = new Intent();
        if (payBean != null) {
            if (!TextUtils.isEmpty(payBean.getOriginalPackage())
                    && !TextUtils.isEmpty(payBean.getOriginalPath())) {
                oldIntent.setClassName(payBean.getOriginalPackage()
                        , payBean.getOriginalPath() + ".ui.activity.SplashActivity");
                Uri uri = Uri.parse("payreturn://app.example?type=45&id=" + type + "&extras=" + payJson);
                oldIntent.setData(uri);
                startActivity(oldIntent);
            } else {
                String url = "payreturn://app.example?type=45&id=" + type + "&extras=" + payJson;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back is reported as failure, type 0.
        returnToApp(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLocalFeedBackEvent(WechatFeedBackEvent event) {
        // Code 0 reports success; -1 and -2 show a toast and then report failure; any other code
        // is ignored and the activity stays open.
        switch (event.getCode()) {
            case 0:
                returnToApp(1);
                break;
            case -1:
                ToastUtil.show(this, "订单错误");
                returnToApp(0);
                break;
            case -2:
                ToastUtil.show(this, "订单已取消");
                returnToApp(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
