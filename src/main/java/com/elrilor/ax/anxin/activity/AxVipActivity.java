/*
 * Runs the VIP purchase screen: it loads membership packages, shows the privileges of the chosen
 * package, and on the open button fetches that package's pay channels and lets the user pick one.
 * The chosen channel becomes a numeric payType that decides everything after: whether a dialog
 * replaces payment, whether the user pays on a browser or WebView page (h5Pay), and how the
 * encrypted prepay reply is parsed and handed to a payment SDK. Most success, return and SDK paths
 * end in verifyTrade, which checks the order by outTradeNo on the server, then opens the result
 * screen and closes this one. The fields paying, h5Pay, pendingVerify, payType and outTradeNo
 * carry state between the prepay callback, SDK callbacks, EventBus events, onResume and
 * onActivityResult.
 */
package com.elrilor.ax.anxin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import toast.ToastHelper2;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.kjtpay.sdk.aggregate.KjtOnAlipayCallback;
import com.kjtpay.sdk.aggregate.KjtPayManager;
import com.sand.qzf.paytypesdk.base.CallBack;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.sand.qzf.paytypesdk.base.Resp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.anxin.adapter.AxVipAdapter;
import com.elrilor.ax.anxin.adapter.AxVipEquityAdapter;
import com.elrilor.ax.anxin.dialog.AxChoosePayTypeDialog;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.base.BaseBindingActivity;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.clazz.SubPackagePayBean;
import com.elrilor.ax.bean.event.RechargedEvent;
import com.elrilor.ax.bean.event.SubPayResultEvent;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.event.WechatMiniPayResultEvent;
import com.elrilor.ax.bean.request.PrePayRequest;
import com.elrilor.ax.bean.request.TradeVerifyRequest;
import com.elrilor.ax.bean.response.GiftPackageListBean;
import com.elrilor.ax.bean.response.ListAvailablePaySubPackageResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.elrilor.ax.bean.response.PayListResponse;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.elrilor.ax.bean.response.TradeVerifyResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.PayH5Activity;
import com.elrilor.ax.ui.activity.PayResultActivity;
import com.elrilor.ax.util.payutils.PayResult;
import com.elrilor.ax.util.payutils.PayUtil;
import com.elrilor.ax.util.payutils.WechatSdkUtil;
import com.elrilor.ax.widget.dialog.AliPayDailog;
import com.elrilor.ax.widget.dialog.SubPackageDialog;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;

import config.AppConstants;
import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;
import api.ApiService;
import api.ReportApi;

import dialog.KefuPayDialog;
import dialog.WxPublicQrDialog;

import app.config3.AesCipherUtil;
import app.config3.AppInfo;
import app.config3.DateUtil;
import app.config3.Logger;
import util.PayCheckConfig;
import app.config3.StringUtils;
import app.config3.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import binding.ActivityAxVipBinding;

import org.greenrobot.eventbus.Subscribe;

import app.chat.ChatLauncher;

/**
 * initViews dereferences binding, so createContentView must have run before it; every network call
 * is bound to the DESTROY lifecycle event except the report in reportPayResult.
 */
public class AxVipActivity extends BaseBindingActivity {
    /**
     * Value of Message.what that the Alipay worker thread posts to handler, and the only case
     * handleMessage acts on.
     */
    public static final int PAY_RESULT_REQUEST = 1;
    /**
     * Compared with subPackageName in startWechatSubPackagePay to choose the target activity's
     * class prefix and whether sandOrderInfo is attached to the hand-off bean.
     */
    public static final String MAIN_APP_PACKAGE = "com.velvivik.ymapp";

    /**
     * Set in createContentView; its loadingLayout visibility doubles as the "payment in progress"
     * signal that onBackPressed checks before allowing back.
     */
    private ActivityAxVipBinding binding;
    /**
     * getSelectedItem is read by openVip, prePay2, startWechatSubPackagePay, showPayResult and
     * onBackPressed, so the amount and goods name on the result page follow whatever package is
     * selected when showPayResult runs.
     */
    private AxVipAdapter vipAdapter;
    /**
     * Holds the privileges of the package shown last; its data size becomes the number in the
     * back-confirmation title.
     */
    private AxVipEquityAdapter equityAdapter;
    /**
     * Read once in initViews; decides the button and status text and lets VIP users leave without
     * the confirmation dialog.
     */
    private boolean isVip;

    // 付款相关
    private List<PayChannelsByIdResponse.PayChannels> payChannels = new ArrayList<>();
    /**
     * Null until the user picks a channel in the pay-type dialog; prePay2, verifyTrade,
     * startWechatSubPackagePay and showPayResult all return early while it is null.
     */
    private PayChannelsByIdResponse.PayChannels selectedPayChannel;
    /**
     * The three configs come from the latest loadPayChannels reply; payTypes 5, 3 and 10 open
     * dialogs from them, and the Ali and kefu configs are also copied into the sub-package
     * hand-off bean.
     */
    private PayChannelsByIdResponse.AliPayConfig aliPayConfig;
    private PayChannelsByIdResponse.KefuPayConfig kefuPayConfig;
    private PayChannelsByIdResponse.WxPublicConfig wxPublicConfig;
    /**
     * Kept for showPayResult, which reads its switch and note fields and opens nothing if it is
     * still null.
     */
    private PrePayResponse prePayResponse;
    /**
     * Order number of the current payment, set by the branch in prePay2 that launches the payment
     * or by openPayPage; verifyTrade sends it, and several event handlers verify only when it is
     * non-empty.
     */
    private String outTradeNo;
    /**
     * True when payment continues outside this screen on a page; onResume verifies the order once
     * on return and then clears it, so a later resume does not verify again.
     */
    private boolean h5Pay = false;
    /**
     * Set by payWithSelectedChannel from the channel's pay and sub-pay codes; it picks the branch
     * in prePay2's reply handler and which types onResume verifies.
     */
    private int payType = -1;  // -1 = 未选择/未支付
    /**
     * Filled by loadSubPackagePay with a package installed on the device; startWechatSubPackagePay
     * launches nothing while it is empty.
     */
    private String subPackageName;
    /**
     * Used as the pay amount and per-unit multiplier only for packages whose id is not positive in
     * startWechatSubPackagePay.
     */
    private int unitPrice;
    /**
     * Guards prePay2 against a second prepay; cleared by error callbacks, SDK results, EventBus
     * events, some onResume paths and verifyTrade's callbacks.
     */
    private boolean paying = false;
    private boolean firstResume = true;
    /**
     * Set only by the SDK path of payType 13, whose cashier callback reports only errors; onResume
     * uses it to verify that order when the user comes back.
     */
    private boolean pendingVerify = false;
    /**
     * Replaced only when a verification reply carries a non-empty list, then forwarded to the
     * result page as a Serializable extra.
     */
    private List<GiftPackageListBean> giftPackageList;

    // 马上开通会员
    private void openVip() {
        // Logs a click analytics event tagged with user id and sex, then starts the channel lookup
        // with the selected package's id and price; with no selection only a toast appears.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(UserSession.getUserId()));
        params.put("sex", String.valueOf(UserSession.getSex()));
        MobclickAgent.onEvent(getActivity(), "open_vip_Click", params);
        PayListResponse.RechargeListBean item = vipAdapter.getSelectedItem();
        if (item != null) {
            loadPayChannels(item.getId(), item.getPrice());
        } else {
            ToastUtil.show("请选择会员套餐");
        }
    }

    // 充值列表
    private void loadRechargeList() {
        // Requests the recharge list for argument 1; the callback fills both adapters, so
        // initViews must have created them first.
        ApiClient.createApi(ApiService.class).getRechargeList(1)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PayListResponse>(this) {
                    @Override
                    public void onCatchNext(PayListResponse response) throws Exception {
                        // A null or empty list leaves both adapters as they were.
                        if (response.getRechargeList() != null && !response.getRechargeList().isEmpty()) {
                            vipAdapter.setNewData(response.getRechargeList());
                            if (response.getRechargeList() != null) {
                                // Only the first package with isDefault == 1 that also has
                                // privileges fills the privilege list and count; if none matches,
                                // the privilege list stays empty until a package is tapped.
                                for (PayListResponse.RechargeListBean recharge : response.getRechargeList()) {
                                    if (recharge != null && recharge.getIsDefault() == 1
                                            && recharge.getVipPrivileges() != null) {
                                        equityAdapter.setNewData((recharge).getVipPrivileges());
                                        showPrivilegeCount(recharge.getVipPrivileges().size());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Maps the chosen channel to payType and then either ends in a dialog or sets h5Pay and calls
     * prePay2. Types 3, 5 and 10 show a QR or contact dialog from the matching config and return,
     * doing nothing when that config is null. Type 6 hands over to loadSubPackagePay, which calls
     * prePay2 itself once an installed sub package is found. Types 11 and 12 force h5Pay so
     * onResume's verification runs.
     */
    private void payWithSelectedChannel() {
        if (selectedPayChannel == null) return;
        payType = PayUtil.getPaymentType(selectedPayChannel.getPayCode(), selectedPayChannel.getSubPayCode());
        switch (payType) {
            case 1:
            case 14:
                // Types 1 and 14 need the WeChat app installed; the return happens before prepay,
                // so paying is untouched and the user can retry.
                if (!AppInfo.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.show(getActivity(), "还未安装微信");
                    return;
                }
                h5Pay = selectedPayChannel.isH5Pay();
                break;
            case 2:
                h5Pay = selectedPayChannel.isH5Pay();
                break;
            case 3:
                // Handle kefu payment
                if (kefuPayConfig == null) return;
                new KefuPayDialog(this,
                        kefuPayConfig.getId(),
                        kefuPayConfig.getWeixin(),
                        kefuPayConfig.getTwoBarCode())
                        .show();
                return;
            case 5:
                // Handle Ali QR code
                if (aliPayConfig == null) return;
                new AliPayDailog(getActivity(), aliPayConfig.getTwoBarCode(),
                                UserSession.getUserId(), aliPayConfig.getId())
                        .show();
                return;
            case 6:
                // 分包支付
                loadSubPackagePay("");
                return;
            case 8:
                h5Pay = selectedPayChannel.isH5Pay();
                break;
            case 10:
                // Handle WxPublic
                if (wxPublicConfig == null) return;
                new WxPublicQrDialog(this,
                        wxPublicConfig.getId(),
                        wxPublicConfig.getWxPublic(),
                        wxPublicConfig.getTwoBarCode())
                        .showDialog();
                return;
            case 11:
                h5Pay = true;
                break;
            case 12:
                h5Pay = true;
                break;
            case 13:
                h5Pay = selectedPayChannel.isH5Pay();
                break;
            default:
                h5Pay = true;
                break;
        }
        // Reached only by the cases that break out of the switch; the dialog cases and type 6
        // returned above.
        prePay2();
    }

    // prepay
    private void prePay2() {
        // Builds the prepay request for the selected package and channel, encrypts it, and in the
        // reply dispatches on payType to launch the matching payment. The paying check rejects any
        // call while an earlier prepay has not been cleared by a callback.
        if (paying) {
            ToastHelper2.show(getActivity(), "支付进行中，请稍候");
            return;
        }
        paying = true;
        if (this.selectedPayChannel == null) return;
        PayListResponse.RechargeListBean rechargeItem = this.vipAdapter.getSelectedItem();
        if (rechargeItem == null) return;

        // The overlay stays up until an error, cancel or result path hides it, and back presses
        // are ignored while it shows.
        if (binding.loadingLayout != null) {
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }

        PrePayRequest request = new PrePayRequest();
        request.setRechargeId(rechargeItem.getId());
        request.setPayChannelId(selectedPayChannel.getId());

        // 设置支付金额
        int discountPrice = 0;
        // Pay amount is price minus reduce × 100, clamped at zero: price 3000 with reduce 5.5
        // gives 3000 − 550 = 2450, and reduce 40 gives −1000, sent as 0. startWechatSubPackagePay
        // and showPayResult repeat the same arithmetic, so all three must change together.
        if (rechargeItem.getDiscountBean() != null) {
            discountPrice = rechargeItem.getPrice() - (int) (rechargeItem.getDiscountBean().getReduce() * 100);
            discountPrice = discountPrice >= 0 ? discountPrice : 0;
            request.setAmount(StringUtils.formatPrice(discountPrice));
        } else {
            request.setAmount(StringUtils.formatPrice(rechargeItem.getPrice()));
        }
        // The discount id is sent only when the package has a discount.
        if (rechargeItem.getDiscountBean() != null) {
            request.setDiscountId(rechargeItem.getDiscountBean().getDiscountId());
        }
        request.setTimeStamp(String.valueOf(System.currentTimeMillis()));

        // 设置交易类型
        if (selectedPayChannel.isH5Pay()) {
            request.setTradeType("MWEB");
        } else {
            request.setTradeType("APP");
        }

        // 深度链接（支付完成后跳转回应用）
        request.setScheme("anxin://com.velvivik.lianxin");

        // 发起支付请求
        String encryptionKey = "YOUR_KEY";
        // The request JSON is AES-encrypted with a fixed key and sent as one string; the reply's
        // dataSign, verifyTrade's exchange and the encrypted order numbers use the same key, so
        // all must change together.
        String signedData = AesCipherUtil.encrypt(new Gson().toJson(request).getBytes(), encryptionKey.getBytes());
        ApiClient.createApi(AccountApi.class).prePay(signedData)
                .compose(new RemoteTransformer(getActivity()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PrePayResponse>(this) {
                    @Override
                    public void onCatchNext(PrePayResponse response) throws Exception {
                        // Kept for showPayResult, which will not open the result page without it.
                        prePayResponse = response;
                        // 设置支付校验参数
                        if (response.getPayCheckTimes() > 0) {
                            // Only positive values overwrite PayCheckConfig, so a zero leaves the
                            // earlier setting in place; verifyTrade's error path reads the check
                            // count.
                            PayCheckConfig.setPayCheckTimes(response.getPayCheckTimes());
                        }
                        if (response.getPayCheckInterval() > 0) {
                            PayCheckConfig.setPayCheckInterval(response.getPayCheckInterval());
                        }
                        // payData is JSON whose shape depends on payType; each case below parses
                        // it into its own bean class.
                        String payData = AesCipherUtil.decrypt(
                                response.getDataSign().getBytes(),
                                "YOUR_KEY".getBytes()
                        );
                        switch (payType) {
                            case 1:
                                // The app id is both stored in AppConstants.wxAppId and registered
                                // with the WeChat API before the page or SDK launch; SDK results
                                // come back through onWechatLocalFeedBackEvent, page payments
                                // through onResume.
                                PrePayResponse.WechatPrePayBean wechatPayBean = new Gson().fromJson(payData, PrePayResponse.WechatPrePayBean.class);
                                AppConstants.wxAppId = wechatPayBean.getAppid();
                                WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null).registerApp(wechatPayBean.getAppid());
                                outTradeNo = wechatPayBean.getOut_trade_no();
                                if (h5Pay) {
                                    Logger.debug(TAG, "prePay: =====goWechatH5");
                                    openH5Pay(wechatPayBean.getMweb_url(), wechatPayBean.getRefer(), response.getIsOut());
                                } else {
                                    Logger.debug(TAG, "prePay: =====goWechatSDK");
                                    WechatSdkUtil.startWechatPay(
                                            wechatPayBean.getAppid(),
                                            wechatPayBean.getMch_id(),
                                            wechatPayBean.getPrepay_id(),
                                            wechatPayBean.getApp_key()
                                    );
                                }
                                break;
                            case 2:
                                // In the page variant outTradeNo is set inside openPayPage, which
                                // decrypts the bean's encrypted order number.
                                if (h5Pay) {
                                    PrePayResponse.AliH5PrePayBean aliH5PayBean = new Gson().fromJson(payData, PrePayResponse.AliH5PrePayBean.class);
                                    openPayPage(aliH5PayBean.getOut_trade_no(),
                                            aliH5PayBean.getMweb_url(),
                                            aliH5PayBean.getSub_type(),
                                            response.getIsOut());
                                } else {
                                    PrePayResponse.AliPrePayBean aliPayBean = new Gson().fromJson(payData, PrePayResponse.AliPrePayBean.class);
                                    outTradeNo = aliPayBean.getOut_trade_no();
                                    // payV2 blocks until the Alipay flow ends, so it runs on a new
                                    // thread and hands its result map to the main-thread handler
                                    // in a Message.
                                    Runnable payRunnable = () -> {
                                        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
                                        PayTask alipay = new PayTask(AxVipActivity.this);
                                        Map<String, String> payResult = alipay.payV2(aliPayBean.getOrderInfo(), true);
                                        Message payMessage = new Message();
                                        payMessage.what = PAY_RESULT_REQUEST;
                                        payMessage.obj = payResult;
                                        handler.sendMessage(payMessage);
                                    };
                                    new Thread(payRunnable).start();
                                }
                                break;
                            case 6:
                                // The bean is not paid here; after registering its app id it is
                                // forwarded to the chosen sub package app by
                                // startWechatSubPackagePay.
                                PrePayResponse.WechatPrePayBean unifyPayBean = new Gson().fromJson(payData, PrePayResponse.WechatPrePayBean.class);
                                WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null).registerApp(unifyPayBean.getAppid());
                                outTradeNo = unifyPayBean.getOut_trade_no();
                                startWechatSubPackagePay(unifyPayBean);
                                break;
                            case 8:
                                PrePayResponse.WechatPrePayBean sandWechatBean = new Gson().fromJson(payData, PrePayResponse.WechatPrePayBean.class);
                                AppConstants.wxAppId = sandWechatBean.getAppid();
                                outTradeNo = sandWechatBean.getOut_trade_no();
                                // The cashier SDK callback only handles ERROR, clearing paying and
                                // the overlay; any other outcome is verified in onResume, which
                                // happens only when h5Pay was set for this channel.
                                PayTypeSdk.getInstance().cashierPay(AxVipActivity.this, sandWechatBean.getMweb_url(), new CallBack() {
                                    @Override
                                    public void onResult(Resp resp) {
                                        if ("ERROR".equals(resp.status)) {
                                            paying = false;
                                            ToastUtil.show(resp.errMsg + resp.errCode);
                                            if (binding.loadingLayout != null) {
                                                binding.loadingLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                break;
                            case 9:
                                Logger.debug(TAG, "unionPayResult: =====start");
                                PrePayResponse.UnionPayBean unionPayBean = new Gson().fromJson(payData, PrePayResponse.UnionPayBean.class);
                                outTradeNo = unionPayBean.getOut_trade_no();
                                // Payment is started with the tn from the order's credential;
                                // onActivityResult verifies the order when request code 10 returns
                                // RESULT_OK.
                                UPPayAssistEx.startPay(AxVipActivity.this, null, null, unionPayBean.getSandOrderInfo().getCredential().getTn(), "00");
                                break;
                            case 11:
                                PrePayResponse.AliPrePayBean kjtPayBean = new Gson().fromJson(payData, PrePayResponse.AliPrePayBean.class);
                                // For this type the order number comes from the reply's top level,
                                // not from the parsed bean.
                                outTradeNo = prePayResponse.getOutTradeNo();
                                // onSuccess does nothing; because type 11 forces h5Pay, onResume
                                // verifies the order when the user returns, while onError shows
                                // the message and hides the overlay.
                                KjtPayManager.getInstance().openAlipay(AxVipActivity.this, kjtPayBean.getReturn_url(), new KjtOnAlipayCallback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError(String orderId, String exception) {
                                        ToastHelper2.show(AxVipActivity.this, exception);
                                        if (binding.loadingLayout != null) {
                                            binding.loadingLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                break;
                            case 12:
                                PrePayResponse.AliPrePayBean kjtWechatBean = new Gson().fromJson(payData, PrePayResponse.AliPrePayBean.class);
                                outTradeNo = kjtWechatBean.getOut_trade_no();
                                // Type 12 also forces h5Pay, so its result is verified in
                                // onResume.
                                WechatSdkUtil.openWechatByKJT(kjtWechatBean.getReturn_url());
                                break;
                            case 13:
                                // With h5Pay, type 13 takes the same page path as Alipay; without
                                // it, the cashier SDK path below runs.
                                if (h5Pay) {
                                    PrePayResponse.AliH5PrePayBean aliSdkH5PayBean = new Gson().fromJson(payData, PrePayResponse.AliH5PrePayBean.class);
                                    openPayPage(aliSdkH5PayBean.getOut_trade_no(),
                                            aliSdkH5PayBean.getMweb_url(), aliSdkH5PayBean.getSub_type(),
                                            response.getIsOut());
                                    break;
                                }
                                PrePayResponse.WechatPrePayBean wechatSdkBean = new Gson().fromJson(payData, PrePayResponse.WechatPrePayBean.class);
                                // Here the order number itself arrives encrypted; pendingVerify
                                // makes onResume verify it even though h5Pay is false on this
                                // path.
                                outTradeNo = AesCipherUtil.decrypt(wechatSdkBean.getOut_trade_no().getBytes(), "YOUR_KEY".getBytes());
                                pendingVerify = true;
                                PayTypeSdk.getInstance().cashierPay(AxVipActivity.this, wechatSdkBean.getMweb_url(), new CallBack() {
                                    @Override
                                    public void onResult(Resp resp) {
                                        if ("ERROR".equals(resp.status)) {
                                            paying = false;
                                            ToastUtil.show(resp.errMsg + resp.errCode);
                                            if (binding.loadingLayout != null) {
                                                binding.loadingLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                break;
                            case 14:
                                // Type 14 reads its pay parameters from extraMap and the order
                                // number from the reply's top level, not from payData.
                                PrePayResponse.WeChatMiHuaPayBean miHuaPayBean = response.getExtraMap();
                                AppConstants.wxAppId = miHuaPayBean.getAppid();
                                WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null).registerApp(miHuaPayBean.getAppid());
                                outTradeNo = response.getOutTradeNo();
                                WechatSdkUtil.startWxMiHuaPay(miHuaPayBean);
                                break;
                            default:
                                // Any other type is treated as a page payment described by a
                                // SifangPrePayBean.
                                PrePayResponse.SifangPrePayBean sifangPayBean = new Gson().fromJson(payData, PrePayResponse.SifangPrePayBean.class);
                                outTradeNo = sifangPayBean.getOut_trade_no();
                                openH5Pay(sifangPayBean.getMweb_url(), sifangPayBean.getRefer(), response.getIsOut());
                                break;
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        paying = false;
                        h5Pay = false;
                        if (e.code == 9003) {
                            // 版本过低
                            new YmCommon4Dialog.Builder(getContext())
                                    .setTitle("支付失败")
                                    .setContent("当前版本过低无法支付，请联系客服获取新版本")
                                    .setRightButton("联系客服")
                                    .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                                        @Override
                                        public void onLeftClick() {

                                        }

                                        @Override
                                        public void onRightClick() {
                                            // Reported with first argument 2 when the user chooses
                                            // to contact support, in addition to the report every
                                            // error sends below.
                                            reportPayResult(2, 1);
                                            ChatLauncher.getInstance().openServiceChat(AxVipActivity.this);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    })
                                    .build().show();
                        } else if (e.code == 9219) {
                            new AxSampleDialog2()
                                    .setTitle("充值提醒")
                                    .setContent(e.msg)
                                    .setCancelText("取消")
                                    .setConfirmText("确定")
                                    .showIn(getSupportFragmentManager());
                        }
                        reportPayResult(1, e.code == 9003 ? 1 : 0);
                    }
                });
    }

    // 检查交易状态
    private void verifyTrade() {
        // Sends the encrypted order number, channel id and timestamp to the server. A non-empty
        // decrypted reply counts as success: gift packages and the remaining amount are stored, a
        // RechargedEvent is posted and result 1 is shown. With an empty decrypted reply only
        // paying is cleared and no result page opens.
        if (selectedPayChannel == null) return;
        TradeVerifyRequest verifyBody = new TradeVerifyRequest();
        verifyBody.setOutTradeNo(outTradeNo);
        String tag = "tradeVerify:" + outTradeNo;
        verifyBody.setPayChannelId(selectedPayChannel.getId());
        verifyBody.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        String encryptionKey = "YOUR_KEY";
        String signedData = AesCipherUtil.encrypt(new Gson().toJson(verifyBody).getBytes(), encryptionKey.getBytes());
        String signTag = "paramsSign:" + signedData;
        // 发起校验请求
        ApiClient.createApi(AccountApi.class)
                .tradeVerify(signedData, 1)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<TradeVerifyResponse>(this) {
                    @Override
                    public void onCatchNext(TradeVerifyResponse response) throws Exception {
                        paying = false;
                        String payResult = AesCipherUtil.decrypt(
                                response.getDataSign().getBytes(),
                                "YOUR_KEY".getBytes()
                        );
                        if (!TextUtils.isEmpty(payResult)) {
                            if (response.getGiftPackageList() != null && response.getGiftPackageList().size() > 0) {
                                giftPackageList = response.getGiftPackageList();
                            }
                            TradeVerifyResponse.TradeVertifyBean verifyBean = new Gson().fromJson(payResult, TradeVerifyResponse.TradeVertifyBean.class);
                            // A negative remaining amount is not written to UserSession.
                            if (verifyBean != null && verifyBean.getYdLeftAmt() >= 0) {
                                UserSession.setYdLeftAmt(verifyBean.getYdLeftAmt());
                            }
                            // Posted before the result page opens, so other subscribers can
                            // refresh recharged data.
                            EventBus.getDefault().post(new RechargedEvent());
                            // 跳转充值结果
                            showPayResult(1);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        paying = false;
                        // Nothing is shown once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // Error types 4099 and 4098, and codes 657, 401, 299 and 254, show result
                        // 2 when PayCheckConfig allows more than one check, else 0; every other
                        // error shows 0. With a check count of 3 from the prepay reply, a 4098
                        // error gives result 2.
                        if (e.type == 4099 || e.type == 4098) {
                            if (PayCheckConfig.getPayCheckTimes() > 1) {
                                showPayResult(2);
                            } else {
                                paying = false;
                                showPayResult(0);
                            }
                        } else if ((e.code == 657 || e.code == 401 || e.code == 299 || e.code == 254)) {
                            if (PayCheckConfig.getPayCheckTimes() > 1) {
                                showPayResult(2);
                            } else {
                                paying = false;
                                showPayResult(0);
                            }
                        } else {
                            paying = false;
                            showPayResult(0);
                        }
                    }
                });
    }

    @Override
    public View createContentView() {
        // Inflated here because initViews and every callback reach views through binding.
        binding = ActivityAxVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        // VIP status is read once; members see their formatted expiry time, others a prompt to
        // join.
        isVip = UserSession.isVip();
        binding.vipIcon.setSelected(isVip);
        binding.openButton.setText(isVip ? "一键续费" : "一键开通");
        binding.vipStatusText.setText(isVip ? DateUtil.formatTime(UserSession.getVipExpireTime()) : "尚未开通会员，无法享受会员权益");

        vipAdapter = new AxVipAdapter();
        binding.rechargeList.setAdapter(vipAdapter);

        equityAdapter = new AxVipEquityAdapter();
        equityAdapter.setHasStableIds(true);
        binding.equityList.setAdapter(equityAdapter);

        // Listeners
        vipAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != vipAdapter.getSelectedPosition()) {
                vipAdapter.setSelectedPosition(position);
                PayListResponse.RechargeListBean rechargeItem = (PayListResponse.RechargeListBean) vipAdapter.getData().get(position);
                if (rechargeItem != null) {
                    if (rechargeItem.getVipPrivileges() != null) {
                        equityAdapter.setNewData(rechargeItem.getVipPrivileges());
                        showPrivilegeCount(rechargeItem.getVipPrivileges().size());
                    }
                }
            }
        });
        binding.openButton.setOnClickListener((v) -> openVip());
        binding.titleBar.setBackClickListener((v) -> onBackPressed());
        // Called after both adapters exist because its callback writes to them.
        loadRechargeList();
    }


    /**
     * Chooses which installed sub package carries the payment. With an empty name, the first
     * installed entry in server order wins and prePay2 starts; if none is installed, a random
     * entry is offered in SubPackageDialog. With a given name, an installed package goes straight
     * to prepay; otherwise the dialog shows the matching entry, or a toast appears if the name is
     * not in the list.
     */
    public void loadSubPackagePay(String subPackageName){
        if(binding.loadingLayout!=null){
            binding.loadingLayout.setVisibility(View.VISIBLE);
        }
        ApiClient.createApi(ApiService.class).listAvailablePaySubPackage()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ListAvailablePaySubPackageResponse>(this) {
                    @Override
                    public void onCatchNext(ListAvailablePaySubPackageResponse response) throws Exception {
                        // The request is rejected when the reply or its config is null, the list
                        // is empty, or no name was given and paySwitch is not 1; a given name
                        // bypasses paySwitch.
                        if (response == null ||
                                response.getSubPayConfig() == null ||
                                response.getPaySubPackageList().size() == 0 ||
                                !(!TextUtils.isEmpty(subPackageName) || response.getSubPayConfig().getPaySwitch() == 1)) {
                            if(binding.loadingLayout!=null){
                                binding.loadingLayout.setVisibility(View.GONE);
                            }
                            ToastHelper2.show(AxVipActivity.this, "暂无可用支付配置");
                            return;
                        }
                        if (TextUtils.isEmpty(subPackageName)) {
                            for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                if (AppInfo.isPackageInstalled(AxVipActivity.this, response.getPaySubPackageList().get(i).getSubPackageName())) {
                                    // The field, not the parameter, is set, because
                                    // startWechatSubPackagePay reads the field after prePay2
                                    // returns.
                                    AxVipActivity.this.subPackageName = response.getPaySubPackageList().get(i).getSubPackageName();
                                    prePay2();
                                    return;
                                }
                            }
                            // For a list of 3 entries the random index is 0, 1 or 2.
                            int position = new Random().nextInt(response.getPaySubPackageList().size());
                            showSubPackageDialog(response, position);
                        } else {
                            if (AppInfo.isPackageInstalled(AxVipActivity.this, subPackageName)) {
                                AxVipActivity.this.subPackageName = subPackageName;
                                prePay2();
                                return;
                            }
                            int position = -1;
                            // If a name appears twice, the last matching index is used.
                            for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                if (response.getPaySubPackageList().get(i).getSubPackageName().equals(subPackageName)) {
                                    position = i;
                                }
                            }
                            if (position >= 0) {
                                showSubPackageDialog(response, position);
                            } else {
                                ToastHelper2.show(AxVipActivity.this, "暂无可用支付配置");
                            }
                        }

                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if(binding.loadingLayout!=null){
                            binding.loadingLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Hands the prepay to the chosen sub package app by launching its pay activity with one JSON
     * extra. It returns without launching when no channel, no selected package or no
     * subPackageName is set.
     */
    public void startWechatSubPackagePay(PrePayResponse.WechatPrePayBean bean) {
        if (selectedPayChannel == null) return;
        PayListResponse.RechargeListBean activeTab = vipAdapter.getSelectedItem();
        if (activeTab == null) return;
        Intent intent = new Intent();
        if (TextUtils.isEmpty(subPackageName)) return;

        // 确定目标应用包名
        String targetPackage;
        // If subPackageName equals MAIN_APP_PACKAGE and that app's versionCode is 283 or more, the
        // class is "com.yma.mobile.ui.activity.YoumiPayActivity" inside MAIN_APP_PACKAGE; below
        // 283, or for any other package, the prefix is the package name itself.
        if (subPackageName.equals(MAIN_APP_PACKAGE)) {
            int mainVersion = AppInfo.getVersionCode(MAIN_APP_PACKAGE);
            if (mainVersion >= 283) {
                targetPackage = "com.yma.mobile";
            } else {
                targetPackage = subPackageName;
            }
        } else {
            targetPackage = subPackageName;
        }

        // setClassName takes the app's package first and the full activity class second, so the
        // two can differ.
        intent.setClassName(subPackageName, targetPackage + ".ui.activity.YoumiPayActivity");
        SubPackagePayBean cleanBean = new SubPackagePayBean();
        cleanBean.setOutTradeNo(outTradeNo);
        cleanBean.setAppId(bean.getApp_id());
        cleanBean.setAppKey(bean.getApp_key());
        cleanBean.setMchId(bean.getMch_id());
        cleanBean.setPrepayId(bean.getPrepay_id());
        cleanBean.setToMain(false);
        cleanBean.setPayType(1);

        // Positive ids use the discounted amount rule from prePay2; the goods name counts bought
        // beans apart from gifted ones, so 120 goods with 20 given gives "充值100豆(赠20豆）".
        int discount = 0;
        if (activeTab.getId() > 0) {
            if (activeTab.getDiscountBean() != null) {
                discount = activeTab.getPrice() - (int) (activeTab.getDiscountBean().getReduce() * 100);
                discount = discount >= 0 ? discount : 0;
                cleanBean.setPayNum(StringUtils.formatPrice(discount));
            } else {
                cleanBean.setPayNum(StringUtils.formatPrice(activeTab.getPrice()));
            }
            String giveAmtStr = activeTab.getGiveAmt() > 0 ? ("(赠" + activeTab.getGiveAmt() + "豆）") : "";
            cleanBean.setGoodsName("充值" + (activeTab.getGoodscount() - activeTab.getGiveAmt()) + "豆" + giveAmtStr);
        } else {
            cleanBean.setPayNum(String.valueOf(unitPrice));
            cleanBean.setGoodsName("充值" + unitPrice * activeTab.getGoodscount() + "豆");
        }

        cleanBean.setRechargeId(activeTab.getId());
        cleanBean.setKefuPayConfig(kefuPayConfig);
        cleanBean.setAliPayConfig(aliPayConfig);
        cleanBean.setPayChannelsList(payChannels);
        cleanBean.setGoodsCount(activeTab.getGoodscount());
        cleanBean.setGiveAmt(activeTab.getGiveAmt());
        cleanBean.setOriginalPackage("com.velvivik.lianxin");
        cleanBean.setOriginalPath("com.elrilor.ax");
        // Only the main package receives the sand order info.
        if (MAIN_APP_PACKAGE.equals(subPackageName)) {
            cleanBean.setSandOrderInfo(bean.getSandOrderInfo());
        }
        String payJson = new Gson().toJson(cleanBean);
        intent.putExtra("sub_package_pay", payJson);
        // This class's onActivityResult acts only on request code 10, so the outcome of code 43
        // arrives through SubPayResultEvent and onResume's reset of paying.
        startActivityForResult(intent, 43);
    }

    /**
     * Hides the overlay and sends a status report whose reply is ignored; the payType parameter
     * shadows the field and leaves it unchanged.
     */
    public void reportPayResult(int payType, int result) {
        if (binding.loadingLayout != null) {
            binding.loadingLayout.setVisibility(View.GONE);
        }
        // Runs on the io scheduler with its result on the main thread, and unlike the other calls
        // it is not bound to the activity lifecycle.
        ApiClient.createStatApi(ReportApi.class).reportPayStatus(UserSession.getUserId(), payType, result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastObserver<String>(this) {
                    @Override
                    public void onCatchNext(String response) throws Exception {

                    }
                });
    }

    /**
     * position must be a valid index into the sub package list; the overlay is hidden once the
     * dialog shows.
     */
    public void showSubPackageDialog(ListAvailablePaySubPackageResponse response,int position){
        new SubPackageDialog.Builder(this)
                .setPaySubPackage(response.getPaySubPackageList().get(position))
                .setUpdateType(response.getSubPayConfig().getUpdateType())
                .setTitle(response.getSubPayConfig().getTitle())
                .setDesc(response.getSubPayConfig().getDesc())
                .create().show();
        if(binding.loadingLayout!=null){
            binding.loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Decrypts the order number into the field, then opens the pay page: billType 1 hands it to
     * another app through ACTION_VIEW, any other value to PayH5Activity along with the order
     * number. With an empty refer the URL becomes url + "?outTradeNo=" + the decrypted number;
     * otherwise the URL is used as given.
     */
    private void openPayPage(String outTradeNo, String url, String refer, int billType) {
        this.outTradeNo = AesCipherUtil.decrypt(outTradeNo.getBytes(), "YOUR_KEY".getBytes());
        if (1 == billType) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(TextUtils.isEmpty(refer) ? (url + "?outTradeNo=" + this.outTradeNo) : url));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PayH5Activity.class);
            intent.putExtra("pay_url", TextUtils.isEmpty(refer) ? (url + "?outTradeNo=" + this.outTradeNo) : url);
            intent.putExtra("intent_out_trade_no", this.outTradeNo);
            startActivity(intent);
        }
    }

    /**
     * aliBillType 1 opens the URL in another app through ACTION_VIEW; any other value loads it in
     * the on-screen WebView with JavaScript on and a Referer header, which falls back to the URL
     * itself when refer is empty. onResume hides that WebView again.
     */
    private void openH5Pay(String url, String refer, int aliBillType) {
        if (1 == aliBillType) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.getSettings().setJavaScriptEnabled(true);
            Map<String, String> extraHeaders = new HashMap<>();
            if (!TextUtils.isEmpty(refer)) {
                extraHeaders.put("Referer", refer);
            } else {
                extraHeaders.put("Referer", url);
            }

            binding.webView.loadUrl(url, extraHeaders); // Load with headers
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView webView,
                                               SslErrorHandler handler, SslError error) {
                    handler.cancel(); // SSL error, stop loading
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    try {
                        // http and https links load in the same WebView with the shared header
                        // map, and the Referer is then set to that link for later navigations.
                        if (s.startsWith("http:") || s.startsWith("https:")) {
                            webView.loadUrl(s, extraHeaders);
                            extraHeaders.put("Referer", s);
                            return true;
                        }
                        if (s.startsWith("anxin://")) {
                            return true;
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                            startActivity(intent);
                            return true;
                        }

                    } catch (Exception ex) {
                        return false;
                    }
                }
            });
        }
    }

    // 开通结果页
    private void showPayResult(int result) {
        // Waits 200 ms, then opens the result page unless the activity is finishing or the prepay
        // reply, adapter, channel or selected package is missing. It passes the result code, order
        // number, channel, amount, goods name and the prepay reply's switches and notes, logs an
        // analytics event only for result 1, and always finishes this screen after starting the
        // page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (prePayResponse == null || AxVipActivity.this.vipAdapter == null || selectedPayChannel == null) return;
                PayListResponse.RechargeListBean item = AxVipActivity.this.vipAdapter.getSelectedItem();
                if (item == null) return;
                Intent intent = new Intent(getActivity(), PayResultActivity.class);
                intent.putExtra("MainActivity", false);
                intent.putExtra("PAY_TYPE", 1);
                intent.putExtra("pay_result", result);
                intent.putExtra("intent_out_trade_no", outTradeNo);
                intent.putExtra("channel_id", selectedPayChannel.getId());
                intent.putExtra("pay_channels_name", selectedPayChannel.getTitle());

                // 支付金额
                int discount = 0;
                if (item.getDiscountBean() != null) {
                    discount = item.getPrice() - (int) (item.getDiscountBean().getReduce() * 100);
                    discount = discount >= 0 ? discount : 0;
                    intent.putExtra("pay_num", StringUtils.formatPrice(discount));
                } else {
                    intent.putExtra("pay_num", StringUtils.formatPrice(item.getPrice()));
                }
                String giveText = item.getGiveAmt() > 0 ? ("(赠" + item.getGiveAmt() + "豆）") : "";
                intent.putExtra("intent_goods_name", "充值" + (item.getGoodscount() - item.getGiveAmt()) + "豆" + giveText);

                intent.putExtra("successs_witch", prePayResponse.getSuccessSwitch());
                intent.putExtra("fail_switch", prePayResponse.getFailSwitch());
                intent.putExtra("confirm_switch", prePayResponse.getConfirmSwitch());
                intent.putExtra("successs_note", prePayResponse.getSuccessNote());
                intent.putExtra("fail_note", prePayResponse.getFailNote());
                intent.putExtra("confirm_note", prePayResponse.getConfirmNote());
                intent.putExtra("model_idle_switch", prePayResponse.getModeGuideSwitch());

                intent.putExtra("first_recharge_gift", (Serializable) giftPackageList);
                intent.putExtra("goods_count", item.getGoodscount());
                intent.putExtra("give_amt", item.getGiveAmt());
                intent.putExtra("tangdou_amt",item.getTangDouReward());

                startActivity(intent);

                // 充值成功埋点
                if (result == 1) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", String.valueOf(UserSession.getUserId()));
                    params.put("sex", String.valueOf(UserSession.getSex()));
                    MobclickAgent.onEvent(getActivity(), "open_vip_success", params);
                }
                finish();
            }
        }, 200);
    }

    // 会员权益数量
    private void showPrivilegeCount(int privilegeCount) {
        // The colored span covers characters 6 to 8: for 8 privileges the text is "尊享会员享 8 大权益"
        // and the digit plus the following space are colored, while for 12 both digits are.
        String privilege = "尊享会员享 " + privilegeCount + " 大权益";
        SpannableString spanPlaceAndNumber = new SpannableString(privilege);
        spanPlaceAndNumber.setSpan(new ForegroundColorSpan(
                        Color.parseColor("#ffd48861")), 6, 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.privilegeCountText.setText(spanPlaceAndNumber);
    }

    /**
     * Request code 10 with RESULT_OK verifies the order whatever pay_result says; other codes or
     * results do nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            String str;
            Bundle extras = intent.getExtras();
            if (extras != null) {
                str = extras.getString("pay_result");
                if (str != null && str.equalsIgnoreCase("success")) {
                } else if (str != null && str.equalsIgnoreCase("fail")) {
                } else if (str != null && str.equalsIgnoreCase("cancel")) {
                }
                Logger.debug(TAG, "unionPayResult: =====" + "message");
            }
            verifyTrade();  // union pay result -> verify
        }
    }

    @Override
    public boolean isTitleBarShown() {
        return true;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    /**
     * Back is ignored while the loading overlay shows. VIP users, or a screen without adapters or
     * a selected package, close at once; otherwise a dialog titled with the privilege count and
     * showing the selected package's additional text asks first, and only a false result closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        // 支付中不响应返回
        if (binding.loadingLayout != null && binding.loadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean canExit = isVip || equityAdapter == null || vipAdapter == null || vipAdapter.getSelectedItem() == null;
        if (canExit) {
            finish();
            return;
        }
        int privilegeSize = AxVipActivity.this.equityAdapter.getData().size();
        new AxSampleDialog2()
                .setTitle("确认放弃" + privilegeSize + "大会员权益么")
                .setContent(AxVipActivity.this.vipAdapter.getSelectedItem().getAdditional())
                .setCancelText("忍痛放弃")
                .setConfirmText("继续开通")
                .showIn(getSupportFragmentManager())
                .setCallback(new BaseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose(Object result) {
                        if(!((Boolean) result)){
                            AxVipActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Runs the return-from-payment checks: hides the WebView, verifies once for the listed types
     * when h5Pay is set, clears paying for sub-package payments, and verifies a pending type 13
     * order that has a number. On the first resume payType is -1 and both flags are false, so
     * nothing is verified.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("22222222222222","onResume"+payType);
        if (binding.webView != null) {
            binding.webView.setVisibility(View.GONE);
        }
        // H5 支付返回后校验订单
        if (1 == payType || 2 == payType || 4 == payType || 8 == payType || 11 == payType
                || 12 == payType || 13 == payType || 14 == payType) {
            // Clearing h5Pay after verifying keeps later resumes from sending the same check
            // again.
            if (h5Pay) {
                verifyTrade();  // all h5 pay result -> verify
                h5Pay = false;
                Log.e("222222222222223","onResume"+payType);
            }
        }

        // 分包支付返回
        if (6 == payType) {
            paying = false;
        }

        // 支付后回调，重置支付状态
        if (pendingVerify) {
            pendingVerify = false;
            paying = false;
            if (!TextUtils.isEmpty(outTradeNo)) {
                verifyTrade();
            }
        }
        if (firstResume) {
            firstResume = false;
        }
    }

    /**
     * Code 0 verifies when an order number exists, −1 and −2 hide the overlay and show a toast;
     * any other code only clears paying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLocalFeedBackEvent(WechatFeedBackEvent event) {
        paying = false;
        switch (event.getCode()) {
            case 0:
                // 微信支付成功 -> verify
                if (!TextUtils.isEmpty(outTradeNo)) {
                    verifyTrade();
                }
                break;
            case -1:
                if (binding.loadingLayout != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                ToastHelper2.show(this, "订单错误");
                break;
            case -2:
                if (binding.loadingLayout != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                ToastHelper2.show(this, "订单已取消");
                break;
        }
    }

    // 微信小程序支付完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatMiniPayResultEvent(WechatMiniPayResultEvent event) {
        // "0000" verifies when an order number exists; every other code hides the overlay and
        // shows the same error toast.
        paying = false;
        switch (event.getCode()) {
            case "0000":
                if (!TextUtils.isEmpty(outTradeNo)) {
                    verifyTrade();
                }
                break;
            case "9999":
                if (binding.loadingLayout != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                ToastHelper2.show(AxVipActivity.this, "订单错误");
                break;
            default:
                if (binding.loadingLayout != null) {
                    binding.loadingLayout.setVisibility(View.GONE);
                }
                ToastHelper2.show(AxVipActivity.this, "订单错误");
                break;
        }
    }

    // 获取SubPackage支付返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subpayResult(SubPayResultEvent event) {
        // Any status clears paying and hides the overlay; only status 1 goes on to verification.
        paying = false;
        if (binding.loadingLayout != null) {
            binding.loadingLayout.setVisibility(View.GONE);
        }
        if (event.getStatus() == 1) {
            //支付成功
            verifyTrade();
        }
    }

    // 支付渠道
    private void loadPayChannels(int rechargeId, int price) {
        // Stores the configs and channels for the package and shows the pay-type dialog with its
        // price; choosing a channel runs payWithSelectedChannel, closing with a null result does
        // nothing. A reply without channels only shows a toast and keeps the previous configs.
        ApiClient.createApi(ApiService.class)
                .getPayChannelsById(rechargeId)
                .compose(new RemoteTransformer(getActivity()))
                .compose(((BaseActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PayChannelsByIdResponse>(getActivity()) {
                    @Override
                    public void onCatchNext(PayChannelsByIdResponse response) throws Exception {
                        if (response != null && response.getPayChannels() != null && response.getPayChannels().size() > 0) {
                            aliPayConfig = response.getAliPayConfig();
                            kefuPayConfig = response.getKefuPayConfig();
                            wxPublicConfig = response.getWxPublicConfig();
                            payChannels.clear();
                            payChannels.addAll(response.getPayChannels());
                            // payChannels is cleared and refilled in place, and
                            // startWechatSubPackagePay later copies this list into the hand-off
                            // bean.
                            AxChoosePayTypeDialog.newInstance(price, response.getPayChannels())
                                    .showIn(getSupportFragmentManager())
                                    .setOnCloseListener(new BaseDialogFragment.OnCloseListener() {
                                        @Override
                                        public void onClose(Object result) {
                                            if (result != null) {
                                                selectedPayChannel = (PayChannelsByIdResponse.PayChannels) result;
                                                payWithSelectedChannel();
                                            }
                                        }
                                    });
                        } else {
                            ToastHelper2.show(getContext(), "暂无可用支付方式");
                        }
                    }
                });
    }

    /**
     * Receives Alipay result maps from the worker thread on the main thread; paying is cleared for
     * any message before the switch.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            paying = false;
            switch (msg.what) {
                case PAY_RESULT_REQUEST:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    PayResult.AliAppResponse aliAppResponse = new Gson().fromJson(resultInfo, PayResult.AliAppResponse.class);
                    // 9000 with a parsed response verifies; 6001 hides the overlay and shows the
                    // cancelled toast; any other status still verifies when a response parsed,
                    // leaving the outcome to the server.
                    if (TextUtils.equals(resultStatus, "9000") && aliAppResponse != null) {
                        verifyTrade();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (binding.loadingLayout != null) {
                            binding.loadingLayout.setVisibility(View.GONE);
                        }
                        ToastHelper2.show(AxVipActivity.this, "订单已取消");
                    } else {
                        if (aliAppResponse != null) {
                            verifyTrade();
                        }
                    }
                    break;
            }
        }
    };
}
