/*
 * Runs the checkout screen for one order. It reads the order and the channel list from the
 * launching intent, lets the user pick a channel, and sends an AES-signed pre-pay request. It then
 * hands the decrypted server answer to the matching route: a payment SDK, the system browser, the
 * in-page WebView, PayH5Activity, another installed package, or a QR or bean dialog that never
 * reaches the server. Every route records outTradeNo, and verifyTrade later sends it back for
 * confirmation before toPayResult opens PayResultActivity. The fields paying, checkOnResume,
 * needRefresh, selectedPosition and paymentType are shared across these steps, and initData must
 * fill the fields before initViews reads them.
 */
package com.elrilor.ax.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kjtpay.sdk.aggregate.KjtOnAlipayCallback;
import com.kjtpay.sdk.aggregate.KjtPayManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.SubPackagePayBean;
import com.elrilor.ax.bean.event.FirstRechargeResultEvent;
import com.elrilor.ax.bean.event.RechargedEvent;
import com.elrilor.ax.bean.event.RoyalChangeEvent;
import com.elrilor.ax.bean.event.SubPayResultEvent;
import com.elrilor.ax.bean.event.VipChangeEvent;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.event.WechatMiniPayResultEvent;
import com.elrilor.ax.bean.request.PrePayRequest;
import com.elrilor.ax.bean.request.TradeVerifyRequest;
import com.elrilor.ax.bean.response.GiftPackageListBean;
import com.elrilor.ax.bean.response.ListAvailablePaySubPackageResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.elrilor.ax.bean.response.PrePayResponse;
import com.elrilor.ax.bean.response.TradeVerifyResponse;
import com.elrilor.ax.bean.response.YdExchangeResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.PayChannelsByIdAdapter;
import com.elrilor.ax.util.payutils.PayResult;
import com.elrilor.ax.util.payutils.PayUtil;
import com.elrilor.ax.util.payutils.WechatSdkUtil;
import com.elrilor.ax.widget.MyRecyclerView;
import com.elrilor.ax.widget.dialog.AliPayDailog;
import com.elrilor.ax.widget.dialog.SubPackageDialog;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;

import config.AppConstants;
import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;
import api.ApiService;
import api.ReportApi;

import dialog.KefuQrDialog;
import dialog.WxPublicQrDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.config3.AesCipherUtil;
import app.config3.AppInfo;
import app.config3.Logger;
import util.PayCheckConfig;
import app.config3.PreferenceHelper;
import app.config3.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

import app.chat.ChatLauncher;

public class PayActivity extends BaseActivity {
    /**
     * The what code that the Alipay worker thread posts; aliPayHandler acts only on this value and
     * ignores every other code.
     */
    public static final int ALI_PAY_MESSAGE = 1;

    /**
     * Shared symmetric key for AesCipherUtil. It encrypts request JSON into the single sign
     * parameter and decrypts the dataSign payloads and some trade numbers. The server side must
     * use the same key or every parse below fails.
     */
    private static final String ENCRYPTION_KEY = "YOUR_KEY";

    @BindView(R.id.pay_num_tv)
    public TextView payNumTv;//金额

    @BindView(R.id.bill_details_tv)
    public TextView billDetailsTv;//详情
    @BindView(R.id.pay_channels_rv)
    public MyRecyclerView payChannelsRv;

    @BindView(R.id.service_tv)
    public TextView serviceTv;

    @BindView(R.id.webview)
    public WebView webview;

    @BindView(R.id.youdou_left_tv)
    public TextView youdouLeftTv;

    public boolean toMain;//是否跳转到首页

    public boolean fromChat;//是否来自聊天页

    /**
     * payType decides which event verifyTrade posts on success (4 first recharge, 0 recharge, 1
     * vip, 2 or 3 royal) and is forwarded to the result screen; firstRechargeAmount is only passed
     * along.
     */
    public int payType, firstRechargeAmount;//支付类型，第一次充值的钱

    public String payNum, goodsName;//充值金额,商品名称

    public int rechargeId;//充值商品id

    public boolean renewVip;//是否是续费会员

    public PayChannelsByIdResponse.KefuPayConfig kefuPayConfig;
    public PayChannelsByIdResponse.AliPayConfig aliPayConfig;
    public PayChannelsByIdResponse.WxPublicConfig wxPublicConfig;


    public List<PayChannelsByIdResponse.PayChannels> payChannelsList;
    public PayChannelsByIdAdapter payChannelsAdapter;

    /**
     * Index into the adapter's data for the chosen channel. submitPay, verifyTrade and toPayResult
     * read the channel id and title through it. It starts at 0, so row 0 is used when no channel
     * is flagged as default.
     */
    public int selectedPosition = 0;
    /**
     * Stays -1 until initPayChannels finds a default channel or the user taps a row. With -1, the
     * pay button falls into the default branches of both switches, which means the URL route.
     */
    public int paymentType = -1;

    /**
     * Each pre-pay route or launchPayH5 sets this value. verifyTrade sends it and toPayResult
     * forwards it, and the event handlers skip verification while it is empty.
     */
    public String outTradeNo;//outTradeNo

    /**
     * Set in onClick for routes that leave the app. onResume verifies once and clears it. Case 13
     * in submitPay also uses it to choose between the H5 parse and the in-app parse, and a pre-pay
     * error resets it.
     */
    public boolean checkOnResume = false;

    /**
     * Re-entry guard set by submitPay. A pre-pay error, either verification callback,
     * aliPayHandler, the two WeChat event handlers, and onResume (for type 6 or needRefresh) clear
     * it.
     */
    public boolean paying = false;//是否支付中

    /**
     * The last pre-pay answer. toPayResult reads the result-screen switches and notes from it and
     * does nothing while it is null, so the bean exchange finishes without a result screen.
     */
    public PrePayResponse prePayResponse;

    /**
     * paySubPackage fills this before it calls submitPay. It is sent as subPayPackage for type 6,
     * and startSubPackagePay uses it as the target package of its explicit intent.
     */
    public String subPackageName;//子包

    public int discountId;//优惠ID
    public int goodsCount;//商品数量
    public int giveAmt;
    public int mid;
    public int recommandPaySwitch;
    public int payBeanNum;
    public int buyContent;
    public int intentId;
    public int scene;
    public int recContentId;
    /**
     * Only the non-H5 branch of case 13 sets this. onResume consumes it once and verifies if a
     * trade number exists.
     */
    public boolean needRefresh = false;//是否需要刷新当前界面
    /**
     * Filled from a successful verification only when the list is non-empty. Otherwise it stays
     * null and is forwarded as a null extra.
     */
    public List<GiftPackageListBean> giftPackageList;

    @Override
    public void initViews() {
        // The support entry shows only when the init response exists and its switch equals 1. A
        // missing init response hides it, which also guards the getKefuInfo call in onClick.
        if (MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getPayKeFuSwitch() == 1) {
            serviceTv.setVisibility(View.VISIBLE);
        } else {
            serviceTv.setVisibility(View.GONE);
        }
        // 显示金额
        SpannableString spannableStringTemp = new SpannableString("¥" + payNum);
        // The span covers index 0 to 1, so only the currency sign is sized at 24dp. For payNum
        // "30" the text is "¥30", and "30" keeps the view's own size.
        spannableStringTemp.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        payNumTv.setText(spannableStringTemp);

        //显示详情
        billDetailsTv.setText(goodsName);

        // Must run after payNum, payBeanNum and payChannelsList are set, because it appends the
        // bean channel to that list and selects the default row.
        initPayChannels();
    }

    /**
     * 初始化各种配置信息
     */
    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {
        // Absent extras come back as false or 0 for the boolean and int reads, and as null for the
        // string, parcelable and list reads.
        Intent intent = getIntent();
        toMain = intent.getBooleanExtra("MainActivity", false);
        fromChat = intent.getBooleanExtra("intent_tag_from_chat", false);
        renewVip = intent.getBooleanExtra("is_renew_vip", false);
        payType = intent.getIntExtra("PAY_TYPE", 0);
        firstRechargeAmount = intent.getIntExtra("first_recharge_amount", 0);
        payNum = intent.getStringExtra("pay_num");
        goodsName = intent.getStringExtra("intent_goods_name");
        rechargeId = intent.getIntExtra("recharge_id", 0);
        discountId = intent.getIntExtra("discount", 0);
        // These three configs can be null. onClick checks each one for null before it shows the QR
        // dialog for types 3, 10 and 5.
        kefuPayConfig = intent.getParcelableExtra("kefu_pay_config");
        aliPayConfig = intent.getParcelableExtra("ali_pay_config");
        wxPublicConfig = intent.getParcelableExtra("wx_public_pay_config");
        payChannelsList = intent.getParcelableArrayListExtra("pay_channels_list");
        goodsCount = intent.getIntExtra("goods_count", 0);
        giveAmt = intent.getIntExtra("give_amt", 0);
        mid = intent.getIntExtra("mid", 0);
        recommandPaySwitch = intent.getIntExtra("recommand_pay_switch", 0);
        payBeanNum = intent.getIntExtra("pay_bean_num", 0);
        buyContent = intent.getIntExtra("intent_tag_buy_content", 0);
        intentId = intent.getIntExtra("intent_id", 0);
        scene = intent.getIntExtra("scene", 0);
        recContentId = intent.getIntExtra("rec_content_id", 0);

    }

    /**
     * Compares the bean balance cached in UserSession with the bean price. If the balance is
     * short, a dialog offers NewRechargeActivity; otherwise exchangeByBean runs. This check is
     * local, and the server answer in exchangeByBean decides the outcome.
     */
    private void payByBean() {
        if (UserSession.getYdLeftAmt() < payBeanNum) {
            new YmCommon4Dialog.Builder(this)
                .setTitle("金豆不足")
                .setRightButton("去充值")
                .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                    @Override
                    public void onRightClick() {
                        openActivity(NewRechargeActivity.class);
                    }

                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .build()
                .show();
        } else {
            exchangeByBean();
        }
    }

    /**
     * Buys the item with beans through ydExchange(rechargeId) instead of the pre-pay flow. On
     * success it stores the new balance, royal level and expiry, posts RoyalChangeEvent and
     * finishes without opening PayResultActivity. bindUntilEvent drops the result if the screen is
     * destroyed first.
     */
    private void exchangeByBean() {
        ApiClient.createApi(ApiService.class)
            .ydExchange(rechargeId)
            .compose(new RemoteTransformer(this))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ToastObserver<YdExchangeResponse>(this) {
                @Override
                public void onCatchNext(YdExchangeResponse ydExchangeResponse) throws Exception {
                    //扣除金豆
                    UserSession.setYdLeftAmt(ydExchangeResponse.getBeanBalance());
                    //保存会员等级
                    UserSession.setRoyalLevel(ydExchangeResponse.getRoyalLevel());
                    // Level 5 clears the "recall_royal" preference. verifyTrade applies the same
                    // rule for payType 2 and 3.
                    if (ydExchangeResponse.getRoyalLevel() == 5) {
                        PreferenceHelper.getInstance().putBoolean("recall_royal", false);
                    }
                    //保存会员期限
                    UserSession.setRoyalExpiryDate(ydExchangeResponse.getRoyalExpiryDate());
                    ToastHelper2.show(PayActivity.this, "开通成功!");
                    EventBus.getDefault().post(new RoyalChangeEvent());
                    finish();
                }
            });
    }

    private void initPayChannels() {
        //金豆大于0  并且开关开启
        if (payBeanNum > 0 && MApplication.getInstance().getInitResponse() != null && MApplication.getInstance().getInitResponse().getYdOpenRoyalSwitch() == 1) {
            PayChannelsByIdResponse.PayChannels payChannels = new PayChannelsByIdResponse.PayChannels();
            payChannels.setTitle("金豆支付");
            payChannels.setPayCode("bean_pay");
            payChannelsList.add(payChannels);
            youdouLeftTv.setText("当前金豆余额：" + UserSession.getYdLeftAmt());
        }

        // The first channel flagged isDefaultPay wins, and break ignores any later flags. If none
        // is flagged, no row is marked and paymentType stays -1.
        for (int i = 0; i < payChannelsList.size(); i++) {
            PayChannelsByIdResponse.PayChannels payChannels = payChannelsList.get(i);
            if (payChannels.isDefaultPay()) {
                selectedPosition = i;
                payChannelsList.get(i).setSelect(true);
                paymentType = PayUtil.getPaymentType(payChannels.getPayCode(), payChannels.getSubPayCode());
                break;
            }
        }

        // recommandPaySwitch is handed to the adapter. The click handler below indexes
        // payChannelsList and adapter.getData() by the same position.
        payChannelsAdapter = new PayChannelsByIdAdapter(payChannelsList, recommandPaySwitch);
        payChannelsRv.setLayoutManager(new LinearLayoutManager(this));
        payChannelsRv.setAdapter(payChannelsAdapter);
        payChannelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unmarks the old row before marking the new one. Notifying both positions redraws
                // just those two rows.
                paymentType = PayUtil.getPaymentType(payChannelsList.get(position).getPayCode(), payChannelsList.get(position).getSubPayCode());
                payChannelsAdapter.getData().get(selectedPosition).setSelect(false);
                payChannelsAdapter.getData().get(position).setSelect(true);
                payChannelsAdapter.notifyItemChanged(selectedPosition);
                payChannelsAdapter.notifyItemChanged(position);

                selectedPosition = position;
                // The bean channel shows the price in beans. For payBeanNum 120 the text is
                // "120豆": "120" is sized at 45dp and the final character at 18dp. Other channels
                // show "¥30" with the sign at 24dp and "30" at 45dp.
                if (payChannelsAdapter.getData().get(position).getPayCode().equals("bean_pay")) {
                    SpannableString spannableStringTemp = new SpannableString(payBeanNum + "豆");
                    spannableStringTemp.setSpan(new AbsoluteSizeSpan(45, true), 0, spannableStringTemp.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringTemp.setSpan(new AbsoluteSizeSpan(18, true), spannableStringTemp.length() - 1, spannableStringTemp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    payNumTv.setText(spannableStringTemp);
                } else {
                    SpannableString spannableStringTemp = new SpannableString("¥" + payNum);
                    spannableStringTemp.setSpan(new AbsoluteSizeSpan(24, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringTemp.setSpan(new AbsoluteSizeSpan(45, true), 1, spannableStringTemp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    payNumTv.setText(spannableStringTemp);
                }
            }
        });
    }

    private void submitPay() {
        // Blocks a second tap while a payment is in flight. The flag stays true until one of the
        // result paths listed on the field clears it.
        if (paying) {
            ToastHelper2.show(this, "支付进行中，请稍候");
            return;
        }
        paying = true;
        final PrePayRequest request = new PrePayRequest();
        request.setScene(scene);
        request.setContentId(recContentId);
        request.setRechargeId(rechargeId);
        // The channel id comes from the selected row. An H5 row asks the server for "MWEB", and
        // any other row asks for "APP".
        request.setPayChannelId(payChannelsAdapter.getData().get(selectedPosition).getId());
        request.setAmount(payNum);
        request.setDiscountId(discountId);
        request.setTimeStamp(System.currentTimeMillis() + "");
        if (payChannelsAdapter.getData().get(selectedPosition).isH5Pay()) {
            request.setTradeType("MWEB");
        } else {
            request.setTradeType("APP");
        }
        // This scheme travels with the request. launchPayUrl's WebView client absorbs navigations
        // that use it, so the page cannot open a view of this app.
        request.setScheme("anxin://com.velvivik.lianxin");

        //子包支付时带上子包包名
        if (paymentType == 6) {
            request.setSubPayPackage(subPackageName);
        }


        // The whole request, including the timestamp, is serialized to JSON and AES-encrypted into
        // one sign string. That string is the only argument prePay receives.
        Gson gson = new Gson();
        String signSource = gson.toJson(request);
        String sign = AesCipherUtil.encrypt(signSource.getBytes(), ENCRYPTION_KEY.getBytes());

        ApiClient.createApi(AccountApi.class)
            .prePay(sign)
            .compose(new RemoteTransformer(this))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ToastObserver<PrePayResponse>(this) {
                @Override
                public void onCatchNext(PrePayResponse response) throws Exception {
                    prePayResponse = response;
                    // The server may override the verification retry count and interval. A zero or
                    // negative value keeps whatever PayCheckConfig already holds.
                    if (prePayResponse.getPayCheckTimes() > 0) {
                        PayCheckConfig.setPayCheckTimes(prePayResponse.getPayCheckTimes());
                    }

                    if (prePayResponse.getPayCheckInterval() > 0) {
                        PayCheckConfig.setPayCheckInterval(prePayResponse.getPayCheckInterval());
                    }
                    // dataSign decrypts to JSON whose shape depends on the route, so each case
                    // below parses it into its own bean.
                    String payResult = AesCipherUtil.decrypt(prePayResponse.getDataSign().getBytes(), ENCRYPTION_KEY.getBytes());
                    //按支付方式调起对应的支付
                    switch (paymentType) {
                        // WeChat route: the app id is stored globally and registered with the SDK
                        // before the call. An H5 row opens mweb_url through launchPayUrl;
                        // otherwise the SDK pays and its outcome returns as a WechatFeedBackEvent.
                        case 1:
                            final PrePayResponse.WechatPrePayBean wxapi = gson.fromJson(payResult, PrePayResponse.WechatPrePayBean.class);
                            AppConstants.wxAppId = wxapi.getAppid();
                            //注册至微信
                            WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null)
                                .registerApp(wxapi.getAppid());

                            outTradeNo = wxapi.getOut_trade_no();

                            if (payChannelsAdapter.getData().get(selectedPosition).isH5Pay()) {
                                launchPayUrl(wxapi.getMweb_url(), wxapi.getRefer(), response.getIsOut());
                            } else {
                                //调起sdk微信支付
                                WechatSdkUtil.startWechatPay(wxapi.getAppid(),
                                    wxapi.getMch_id(),
                                    wxapi.getPrepay_id(),
                                    wxapi.getApp_key());
                            }
                            break;
                        // The H5 branch gets its trade number from launchPayH5's decryption. The
                        // app branch runs payV2 on a new thread because that call blocks until the
                        // user finishes, and it posts the result map to aliPayHandler on the main
                        // thread.
                        case 2:
                            if (payChannelsAdapter.getData().get(selectedPosition).isH5Pay()) {
                                PrePayResponse.AliH5PrePayBean aliH5PrePayBean = gson.fromJson(payResult, PrePayResponse.AliH5PrePayBean.class);
                                launchPayH5(aliH5PrePayBean.getOut_trade_no(), aliH5PrePayBean.getMweb_url(), aliH5PrePayBean.getSub_type(), response.getIsOut());
                            } else {
                                PrePayResponse.AliPrePayBean aliPayAppResponse = gson.fromJson(payResult, PrePayResponse.AliPrePayBean.class);
                                outTradeNo = aliPayAppResponse.getOut_trade_no();
                                final PrePayResponse.AliPrePayBean finalaliPayAppResponse = aliPayAppResponse;
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE); //正式支付环境
                                        PayTask alipay = new PayTask(PayActivity.this);
                                        Map<String, String> result = alipay.payV2(finalaliPayAppResponse.getOrderInfo(), true);
                                        Message msg = new Message();
                                        msg.what = ALI_PAY_MESSAGE;
                                        msg.obj = result;
                                        aliPayHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            }
                            break;
                        // Opens the return_url through WechatSdkUtil.openWechatByKJT and records
                        // the trade number, but starts no verification here.
                        case 12:
                            PrePayResponse.AliPrePayBean aliPrePayBean = gson.fromJson(payResult, PrePayResponse.AliPrePayBean.class);
                            outTradeNo = aliPrePayBean.getOut_trade_no();
                            WechatSdkUtil.openWechatByKJT(aliPrePayBean.getReturn_url());
                            break;
                        // This route takes the trade number from the top-level response rather
                        // than from the decrypted bean. onClick set checkOnResume for type 11, so
                        // onResume verifies on return; the SDK error callback only shows its
                        // message.
                        case 11:
                            PrePayResponse.AliPrePayBean aliPrePayBean2 = gson.fromJson(payResult, PrePayResponse.AliPrePayBean.class);
                            outTradeNo = prePayResponse.getOutTradeNo();
                            KjtPayManager.getInstance().openAlipay(PayActivity.this, aliPrePayBean2.getReturn_url(), System.currentTimeMillis(), new KjtOnAlipayCallback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(String code, String msg) {
                                    ToastHelper2.show(PayActivity.this, msg);
                                }
                            });
                            break;
                        // Sub-package route: it registers the app id, records the trade number,
                        // then hands the order to startSubPackagePay, which uses subPackageName.
                        case 6:
                            PrePayResponse.WechatPrePayBean subPackagePrePayBean = gson.fromJson(payResult, PrePayResponse.WechatPrePayBean.class);
                            WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null)
                                .registerApp(subPackagePrePayBean.getAppid());
                            outTradeNo = subPackagePrePayBean.getOut_trade_no();
                            startSubPackagePay(subPackagePrePayBean);
                            break;
                        // Records the app id and trade number only; this case launches no payment.
                        case 8:
                            PrePayResponse.WechatPrePayBean appPrePayBean = gson.fromJson(payResult, PrePayResponse.WechatPrePayBean.class);

                            AppConstants.wxAppId = appPrePayBean.getAppid();

                            outTradeNo = appPrePayBean.getOut_trade_no();
                            break;
                        // UnionPay route: it starts payment with the transaction number (tn) from
                        // sandOrderInfo. onActivityResult then verifies when request code 10
                        // returns RESULT_OK.
                        case 9:
                            Logger.log(TAG, "unionPayResult: =====start");
                            final PrePayResponse.UnionPayBean unionPayBean = gson.fromJson(payResult, PrePayResponse.UnionPayBean.class);
                            outTradeNo = unionPayBean.getOut_trade_no();
                            UPPayAssistEx.startPay(PayActivity.this, null, null, unionPayBean.getSandOrderInfo().getCredential().getTn(), "00");
                            break;
                        // onClick set checkOnResume from isH5Pay. An H5 row opens through
                        // launchPayH5; otherwise the trade number is decrypted a second time and
                        // needRefresh makes the next onResume verify.
                        case 13:
                            if (checkOnResume) {
                                PrePayResponse.AliH5PrePayBean aliH5PrePayBean = gson.fromJson(payResult, PrePayResponse.AliH5PrePayBean.class);
                                launchPayH5(aliH5PrePayBean.getOut_trade_no(), aliH5PrePayBean.getMweb_url(), aliH5PrePayBean.getSub_type(), response.getIsOut());
                            } else {
                                PrePayResponse.WechatPrePayBean wechatPrePayBean = gson.fromJson(payResult, PrePayResponse.WechatPrePayBean.class);
                                outTradeNo = AesCipherUtil.decrypt(wechatPrePayBean.getOut_trade_no().getBytes(), ENCRYPTION_KEY.getBytes());
                                needRefresh = true;
                            }
                            break;
                        // Any other paymentType, including -1, is parsed as a URL payment and
                        // opened in the browser or the WebView, depending on isOut.
                        default:
                            final PrePayResponse.SifangPrePayBean sifangPrePayBean = gson.fromJson(payResult, PrePayResponse.SifangPrePayBean.class);
                            outTradeNo = sifangPrePayBean.getOut_trade_no();
                            launchPayUrl(sifangPrePayBean.getMweb_url(), sifangPrePayBean.getRefer(), response.getIsOut());
                            break;
                    }
                }

                // Clears both flags so the user can tap pay again. Code 9003 shows a
                // contact-support dialog, whose button sends reportPay(2, 1) and opens the support
                // chat. Code 9219 shows the server message. Every error then sends reportPay(1,
                // x), where x is 1 for 9003 and 0 otherwise.
                @Override
                public void onError(ErrorException e) {
                    super.onError(e);
                    paying = false;
                    checkOnResume = false;
                    if (e.code == 9003) {
                        new YmCommon4Dialog.Builder(PayActivity.this)
                            .setTitle("支付失败")
                            .setContent("当前版本过低无法支付，请联系客服获取新版本")
                            .setRightButton("联系客服")
                            .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                                @Override
                                public void onRightClick() {
                                    reportPay(2, 1);
                                    ChatLauncher.getInstance().openChatWithUser(PayActivity.this, MApplication.getInstance().getInitResponse().getKefuInfo().getUid());
                                }

                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onDismiss() {
                                }
                            })
                            .build()
                            .show();
                    } else if (e.code == 9219) {
                        AxSampleDialog2 dialog = new AxSampleDialog2();
                        dialog.setTitle("充值提醒")
                            .setContent(e.msg).setCancelText("取消").setConfirmText("确定").showIn(getSupportFragmentManager());
                    }
                    reportPay(1, e.code == 9003 ? 1 : 0);
                }
            });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * The switch decides whether the server is contacted. Branches that return show a dialog or
     * start their own flow, and branches that break fall through to submitPay.
     */
    @OnClick({R.id.iv_back, R.id.pay_tv, R.id.service_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.pay_tv) {
            switch (paymentType) {
                case 1:
                    // Only type 1 checks that the WeChat package is installed before paying.
                    if (!AppInfo.isAppInstalled("com.tencent.mm")) {
                        ToastUtil.show(this, "还未安装微信");
                        return;
                    }
                    // An H5 row leaves the app, so onResume verifies on return. The SDK row leaves
                    // the flag false and waits for WechatFeedBackEvent instead.
                    checkOnResume = payChannelsAdapter.getData().get(selectedPosition).isH5Pay();
                    break;
                case 2:
                    //支付宝支付
                    checkOnResume = payChannelsAdapter.getData().get(selectedPosition).isH5Pay();
                    break;
                case 11:
                    checkOnResume = true;
                    break;
                case 13:
                    checkOnResume = payChannelsAdapter.getData().get(selectedPosition).isH5Pay();
                    break;
                // Types 3, 10 and 5 only show a QR or account dialog from the intent config, and
                // they do nothing if that config is null.
                case 3:
                    if (kefuPayConfig == null) return;
                    new KefuQrDialog(this, kefuPayConfig.getId(), kefuPayConfig.getWeixin(), kefuPayConfig.getTwoBarCode()).showDialog();
                    return;
                case 7:
                    payByBean();
                    return;
                case 10:
                    if (wxPublicConfig == null) return;
                    new WxPublicQrDialog(this, wxPublicConfig.getId(), wxPublicConfig.getWxPublic(), wxPublicConfig.getTwoBarCode()).showDialog();
                    return;
                case 5:
                    if (aliPayConfig == null) return;
                    new AliPayDailog(this, aliPayConfig.getTwoBarCode(), UserSession.getUserId(), aliPayConfig.getId()).show();
                    return;
                // paySubPackage picks an installed package and calls submitPay itself once one is
                // found, so this branch returns here.
                case 6:
                    paySubPackage("");
                    return;
                // Types 8 and 12 submit without touching checkOnResume, so its earlier value
                // stands.
                case 8:
                case 12:
                    break;
                default:
                    checkOnResume = true;
                    break;
            }
            submitPay();
        } else if (id == R.id.service_tv) {
            // This button is visible only when initViews found an init response with the switch
            // on.
            ChatLauncher.getInstance().openChatWithUser(this, MApplication.getInstance().getInitResponse().getKefuInfo().getUid());
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving during a first-recharge flow (payType 4) reports failure, so the listener there
        // is not left waiting.
        if (payType == 4) {
            EventBus.getDefault().post(new FirstRechargeResultEvent(false));
        }
        super.onBackPressed();
    }

    /**
     * Nothing happens before initPayChannels creates the adapter. The request is signed exactly as
     * in submitPay, and the current outTradeNo and the selected channel id go to tradeVerify.
     */
    private void verifyTrade() {
        if (payChannelsAdapter == null) return;
        TradeVerifyRequest tradeVerifyRequest = new TradeVerifyRequest();
        tradeVerifyRequest.setOutTradeNo(outTradeNo);
        tradeVerifyRequest.setPayChannelId(payChannelsAdapter.getData().get(selectedPosition).getId());
        tradeVerifyRequest.setTimeStamp(System.currentTimeMillis() + "");
        Gson gson = new Gson();
        String signSource = gson.toJson(tradeVerifyRequest);
        String sign = AesCipherUtil.encrypt(signSource.getBytes(), ENCRYPTION_KEY.getBytes());
        ApiClient.createApi(AccountApi.class)
            .tradeVerify(sign, 1)
            .compose(new RemoteTransformer(this))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ToastObserver<TradeVerifyResponse>(this) {
                @Override
                public void onCatchNext(TradeVerifyResponse data) throws Exception {
                    // Clears paying and decrypts the payload. If the decrypted text is empty, no
                    // event is posted and no result screen opens.
                    paying = false;
                    String payResult = AesCipherUtil.decrypt(data.getDataSign().getBytes(), ENCRYPTION_KEY.getBytes());
                    TradeVerifyResponse.TradeVertifyBean bean = gson.fromJson(payResult, TradeVerifyResponse.TradeVertifyBean.class);
                    if (TextUtils.isEmpty(payResult)) return;
                    //保存首充金礼包
                    if (data.getGiftPackageList() != null && data.getGiftPackageList().size() > 0) {
                        giftPackageList = data.getGiftPackageList();
                    }
                    // Posts the event that matches the purchase kind. VIP saves the new member
                    // date, and royal saves level and expiry with the same level-5 rule as
                    // exchangeByBean. Each branch then shows the success result.
                    if (payType == 4) {
                        EventBus.getDefault().post(new FirstRechargeResultEvent(true));
                    } else if (payType == 0) {
                        EventBus.getDefault().post(new RechargedEvent());
                    } else if (payType == 1) {
                        UserSession.setVip(true);
                        UserSession.setMemDate(bean.getNowMemDate());
                        EventBus.getDefault().post(new VipChangeEvent());
                    } else if (payType == 2 || payType == 3) {
                        UserSession.setRoyalLevel(bean.getRoyalLevel());
                        if (bean.getRoyalLevel() == 5) {
                            PreferenceHelper.getInstance().putBoolean("recall_royal", false);
                        }
                        //保存会员期限
                        UserSession.setRoyalExpiryDate(bean.getRoyalExpiryDate());
                        EventBus.getDefault().post(new RoyalChangeEvent());
                    }
                    toPayResult(1);
                }

                @Override
                public void onError(ErrorException e) {
                    // Returns quietly if the screen is already finishing. Otherwise it chooses
                    // between the pending result and the failure result.
                    super.onError(e);
                    paying = false;
                    if (isFinishing()) return;
                    // These types and codes mean the trade may still settle. With PayCheckConfig
                    // times of 3, code 401 gives toPayResult(2), the pending result; with times of
                    // 1 or fewer it gives toPayResult(0). Any other error is a failure, and
                    // payType 4 also posts a failed first-recharge event.
                    if ((e.type == 4099 || e.type == 4098)
                        || (657 == e.code || 401 == e.code || 299 == e.code) || 254 == e.code) {
                        if (PayCheckConfig.getPayCheckTimes() <= 1) {
                            paying = false;
                            if (payType == 4) {
                                EventBus.getDefault().post(new FirstRechargeResultEvent(false));
                            }
                            toPayResult(0);
                            return;
                        }
                        toPayResult(2);
                    } else {
                        paying = false;
                        if (payType == 4) {
                            EventBus.getDefault().post(new FirstRechargeResultEvent(false));
                        }
                        toPayResult(0);
                    }
                }
            });

    }

    /**
     * Sends the chat conversion event when opened from chat. The screen switch then happens 200ms
     * later on a new Handler.
     */
    private void toPayResult(final int result) {
        if (fromChat) {
            MobclickAgent.onEvent(getActivity(), "IM_VIPConversion_Pay");
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Drops the hand-off if the screen is finishing, or if no pre-pay answer or
                // adapter exists yet. This is why the bean exchange path never reaches
                // PayResultActivity.
                if (isFinishing() || prePayResponse == null || payChannelsAdapter == null) return;
                Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                intent.putExtra("MainActivity", toMain);
                intent.putExtra("intent_tag_from_chat", fromChat);
                intent.putExtra("PAY_TYPE", payType);
                intent.putExtra("first_recharge_amount", firstRechargeAmount);
                intent.putExtra("pay_result", result);
                intent.putExtra("pay_num", payNum);
                intent.putExtra("pay_bean_num", payBeanNum);
                intent.putExtra("intent_out_trade_no", outTradeNo);
                intent.putExtra("channel_id", payChannelsAdapter.getData().get(selectedPosition).getId());
                intent.putExtra("pay_channels_name", payChannelsAdapter.getData().get(selectedPosition).getTitle());
                intent.putExtra("is_renew_vip", renewVip);
                intent.putExtra("successs_witch", prePayResponse.getSuccessSwitch());
                intent.putExtra("fail_switch", prePayResponse.getFailSwitch());
                intent.putExtra("confirm_switch", prePayResponse.getConfirmSwitch());
                intent.putExtra("successs_note", prePayResponse.getSuccessNote());
                intent.putExtra("fail_note", prePayResponse.getFailNote());
                intent.putExtra("confirm_note", prePayResponse.getConfirmNote());
                intent.putExtra("model_idle_switch", prePayResponse.getModeGuideSwitch());
                // The list is cast to Serializable to select the Serializable overload of
                // putExtra. A null list is passed through as a null extra.
                intent.putExtra("first_recharge_gift", (Serializable) giftPackageList);
                intent.putExtra("goods_count", goodsCount);
                intent.putExtra("give_amt", giveAmt);
                intent.putExtra("intent_goods_name", goodsName);
                intent.putExtra("mid", mid);
                intent.putExtra("recharge_id", rechargeId);
                intent.putExtra("intent_tag_buy_content", buyContent);
                intent.putExtra("intent_id", intentId);
                startActivity(intent);
                // Finishing after startActivity means Back from the result screen does not return
                // to this checkout.
                finish();
            }
        }, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK is handled. The result string is read but none of
        // its branches act, so verifyTrade runs whatever the string says.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                String result = extras.getString("pay_result");
                if (result != null) {
                    if (result.equalsIgnoreCase("success")) {
                    } else if (result.equalsIgnoreCase("fail")) {

                    } else if (result.equalsIgnoreCase("cancel")) {

                    }
                }
                Logger.log(TAG, "unionPayResult: =====" + "message");
            }
            // 无论返回结果如何，都去查询订单
            verifyTrade();
        }
    }

    /**
     * 支付宝支付回调
     */
    @SuppressLint("HandlerLeak")
    public Handler aliPayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message clears paying, so a new tap is allowed as soon as the SDK returns.
            paying = false;
            switch (msg.what) {
                case ALI_PAY_MESSAGE:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    PayResult.AliAppResponse response = gson.fromJson(resultInfo, PayResult.AliAppResponse.class);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000") && response != null) {
                        verifyTrade();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.show(PayActivity.this, "订单已取消");
                    } else {
                        if (response != null) {
                            verifyTrade();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * An isOut value of 1 hands the URL to the system browser. Any other value loads it in the
     * in-page WebView with JavaScript on and a Referer header; the header falls back to the URL
     * itself when refer is empty.
     */
    private void launchPayUrl(String urlStr, String refer, int tradeStatus) {
        if (1 == tradeStatus) {  //直接前往系统浏览器支付
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(urlStr);
            intent.setData(content_url);
            startActivity(intent);
        } else {   //使用WebView前往支付
            webview.setVisibility(View.VISIBLE);
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            Map<String, String> headers = new HashMap<>();
            if (!TextUtils.isEmpty(refer)) {
                headers.put("Referer", refer);
            } else {
                headers.put("Referer", urlStr);
            }
            webview.loadUrl(urlStr, headers);
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of proceeding.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Web links reload in the same WebView with the shared header map, then
                        // Referer becomes this URL for the next hop. Starting with Referer R, a
                        // jump to B sends R, and a later jump to C sends B.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url, headers);
                            headers.put("Referer", url);
                            return true;
                        } else {
                            // Navigations to the app's own scheme are consumed and go nowhere.
                            if (url.startsWith("anxin://")) {
                                return true;
                            }
                            // Other schemes go to the system as browsable VIEW intents. Clearing
                            // the component and selector leaves only browsable activities able to
                            // match.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        }
                    } catch (Exception localException) {

                    }
                    return false;
                }
            });
        }
    }

    private void launchPayH5(String tradeNo, String urlStr, String subType, int tradeStatus) {
        // The encrypted trade number is decrypted and stored first, so verifyTrade can use it when
        // the user comes back.
        outTradeNo = AesCipherUtil.decrypt(tradeNo.getBytes(), ENCRYPTION_KEY.getBytes());
        if (1 == tradeStatus) {  //直接前往系统浏览器支付
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // With an empty subType, the decrypted number is appended as a query. For url U and
            // number T1 the result is "U?outTradeNo=T1"; otherwise U is used unchanged.
            Uri content_url = Uri.parse(TextUtils.isEmpty(subType) ? urlStr + "?outTradeNo=" + outTradeNo : urlStr);
            intent.setData(content_url);
            startActivity(intent);
        } else {   //使用H5页面前往支付
            // For any isOut value other than 1, PayH5Activity opens the page and gets the trade
            // number as well.
            Intent intent = new Intent(this, PayH5Activity.class);
            intent.putExtra("pay_url", TextUtils.isEmpty(subType) ? urlStr + "?outTradeNo=" + outTradeNo : urlStr);
            intent.putExtra("intent_out_trade_no", outTradeNo);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the WebView on every resume, so coming back closes any in-page payment page.
        if (null != webview) {
            webview.setVisibility(View.GONE);
        }
        // For these routes, verification runs once per trip out of the app. Clearing the flag
        // stops later resumes from querying again.
        if (1 == paymentType || 2 == paymentType || 4 == paymentType || 11 == paymentType || 12 == paymentType || 13 == paymentType) {
            if (checkOnResume) {
                verifyTrade();
                checkOnResume = false;
            }
        }
        // Returning from the sub-package app re-enables the pay button. Verification for that
        // route comes through SubPayResultEvent.
        if (6 == paymentType) {
            paying = false;
        }

        // One-shot refresh from case 13's in-app branch. It verifies only when a trade number
        // exists.
        if (needRefresh) {
            needRefresh = false;
            paying = false;
            if (!TextUtils.isEmpty(outTradeNo)) {
                verifyTrade();
            }
        }
    }

    /**
     * WeChat SDK outcome: code 0 verifies when a trade number exists, and codes -1 and -2 only
     * show toasts. Every code clears paying.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLocalFeedBackEvent(WechatFeedBackEvent event) {
        paying = false;
        switch (event.getCode()) {
            case 0:
                if (!TextUtils.isEmpty(outTradeNo)) {
                    verifyTrade();
                }
                break;
            case -1:
                ToastUtil.show(PayActivity.this, "订单错误");
                break;
            case -2:
                ToastUtil.show(PayActivity.this, "订单已取消");
                break;
            default:
                break;
        }
    }

    /**
     * Only "0000" leads to verification. Every other code, "9999" included, shows the order-error
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatMiniPayResultEvent(WechatMiniPayResultEvent event) {
        paying = false;
        switch (event.getCode()) {
            case "0000":
                if (!TextUtils.isEmpty(outTradeNo)) {
                    verifyTrade();
                }
                break;
            case "9999":
                ToastHelper2.show(this, "订单错误");
                break;
            default:
                ToastHelper2.show(this, "订单错误");
                break;
        }
    }

    /**
     * Only status 1 triggers verification, and this handler leaves paying unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subpayResult(SubPayResultEvent event) {
        if (event.getStatus() == 1) {
            verifyTrade();
        }
    }

    /**
     * Gets the server's sub-package list. It stops with a toast if the data or config is missing,
     * the list is empty, or paySwitch is not 1.
     */
    public void paySubPackage(String packageName) {
        ApiClient.createApi(ApiService.class)
            .listAvailablePaySubPackage()
            .compose(new RemoteTransformer(this))
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ToastObserver<ListAvailablePaySubPackageResponse>(this) {
                @Override
                public void onCatchNext(ListAvailablePaySubPackageResponse data) throws Exception {
                    if (data == null || data.getSubPayConfig() == null || data.getPaySubPackageList().size() <= 0 || data.getSubPayConfig().getPaySwitch() != 1) {
                        ToastHelper2.show(PayActivity.this, "暂无可用支付配置");
                        return;
                    }
                    // With no name given, the first installed package in server order is used, and
                    // submitPay runs once for it.
                    if (TextUtils.isEmpty(packageName)) {
                        //未指定包名时，使用已安装的子包支付
                        boolean hasAppInstall = false;
                        for (int i = 0; i < data.getPaySubPackageList().size(); i++) {
                            ListAvailablePaySubPackageResponse.PaySubPackageBean paySubPackageBean = data.getPaySubPackageList().get(i);
                            if (AppInfo.isPackageInstalled(PayActivity.this, paySubPackageBean.getSubPackageName())) {
                                hasAppInstall = true;
                                subPackageName = paySubPackageBean.getSubPackageName();
                                submitPay();
                                break;
                            }
                        }

                        //包名都没有安装的情况下  升级提示
                        if (!hasAppInstall) {
                            // nextInt(size) returns a value in 0 to size-1, and the check above
                            // guarantees size is at least 1. With 3 packages the dialog promotes
                            // index 0, 1 or 2.
                            int index = new Random().nextInt(data.getPaySubPackageList().size());
                            showSubPackageDialog(data, index);
                        }
                    } else {
                        // With a name given, an installed package is used directly. Otherwise its
                        // position in the list picks the dialog, and a name that is not in the
                        // list only shows a toast.
                        if (AppInfo.isPackageInstalled(getContext(), packageName)) {
                            subPackageName = packageName;
                            submitPay();
                        } else {
                            int index = -1;
                            for (int i = 0; i < data.getPaySubPackageList().size(); i++) {
                                ListAvailablePaySubPackageResponse.PaySubPackageBean paySubPackageBean = data.getPaySubPackageList().get(i);
                                // There is no break, so a duplicated name resolves to its last
                                // position.
                                if (paySubPackageBean.getSubPackageName().equals(packageName))
                                    index = i;
                            }
                            if (index >= 0) {
                                showSubPackageDialog(data, index);
                            } else {
                                ToastHelper2.show(getContext(), "暂无可用支付配置");
                            }
                        }
                    }

                }
            });
    }

    /**
     * Shows the upgrade or install dialog for one entry, with title, description and update type
     * from the shared config. The index must be valid for the list.
     */
    public void showSubPackageDialog(ListAvailablePaySubPackageResponse data, int index) {
        ListAvailablePaySubPackageResponse.PaySubPackageBean paySubPackageBean = data.getPaySubPackageList().get(index);

        new SubPackageDialog.Builder(this)
            .setPaySubPackage(paySubPackageBean)
            .setUpdateType(data.getSubPayConfig().getUpdateType())
            .setTitle(data.getSubPayConfig().getTitle())
            .setDesc(data.getSubPayConfig().getDesc())
            .create()
            .show();
    }

    /**
     * Sends the pre-pay outcome to the stats API on the io scheduler and ignores the body. Unlike
     * the other calls, this one is not bound to the activity lifecycle.
     */
    public void reportPay(int trade, int seccuss) {
        ApiClient.createStatApi(ReportApi.class)
            .reportPayResult(UserSession.getUserId(), trade, seccuss)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ToastObserver<String>(this) {
                @Override
                public void onCatchNext(String body) throws Exception {

                }
            });
    }

    public void startSubPackagePay(PrePayResponse.WechatPrePayBean data) {
        Intent intent = new Intent();

        // Without a chosen package this returns quietly. paying stays set until onResume clears it
        // for type 6.
        if (TextUtils.isEmpty(subPackageName)) return;
        String subPackagePackageName = subPackageName;

        // For that one package at versionCode 283 or higher, only the class prefix changes. With
        // version 290 the class becomes "com.yma.mobile.ui.activity.YoumiPayActivity", still
        // inside subPackageName.
        if (subPackageName.equals("com.velvivik.ymapp")) {
            if (AppInfo.getVersionCode("com.velvivik.ymapp") >= 283) {
                subPackagePackageName = "com.yma.mobile";
            }
        }

        intent.setClassName(subPackageName, subPackagePackageName + ".ui.activity.YoumiPayActivity");
        //需要要额外的参数
        SubPackagePayBean subPackagePayBean = new SubPackagePayBean();
        subPackagePayBean.setOutTradeNo(outTradeNo);
        subPackagePayBean.setAppId(data.getApp_id());
        subPackagePayBean.setAppKey(data.getApp_key());
        subPackagePayBean.setMchId(data.getMch_id());
        subPackagePayBean.setPrepayId(data.getPrepay_id());
        subPackagePayBean.setToMain(toMain);
        subPackagePayBean.setmFromChat(fromChat);
        subPackagePayBean.setmIsRenewVip(renewVip);
        subPackagePayBean.setPayType(payType);
        subPackagePayBean.setFirstRechargeAmount(firstRechargeAmount);
        subPackagePayBean.setPayNum(payNum);
        subPackagePayBean.setGoodsName(goodsName);
        subPackagePayBean.setRechargeId(rechargeId);
        subPackagePayBean.setKefuPayConfig(kefuPayConfig);
        subPackagePayBean.setKefuPayConfig(kefuPayConfig);
        subPackagePayBean.setAliPayConfig(aliPayConfig);
        subPackagePayBean.setPayChannelsList(payChannelsList);
        subPackagePayBean.setGoodsCount(goodsCount);
        subPackagePayBean.setGiveAmt(giveAmt);
        subPackagePayBean.setRecommandPaySwitch(recommandPaySwitch);
        subPackagePayBean.setPayBeanNum(payBeanNum);
        subPackagePayBean.setOriginalPackage("com.velvivik.lianxin");
        subPackagePayBean.setOriginalPath("com.elrilor.ax");
        // The sandOrderInfo is attached only for that one package.
        if ("com.velvivik.ymapp".equals(subPackageName)) {
            subPackagePayBean.setSandOrderInfo(data.getSandOrderInfo());
        }

        // The order travels as one JSON string under "sub_package_pay". Request code 43 is not
        // matched in onActivityResult, so the outcome arrives through SubPayResultEvent.
        intent.putExtra("sub_package_pay", new Gson().toJson(subPackagePayBean));
        startActivityForResult(intent, 43);
    }
}
