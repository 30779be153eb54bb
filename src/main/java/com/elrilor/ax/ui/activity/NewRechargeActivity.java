/*
 * Runs the recharge screen for the in-app 豆 balance. It loads payment channels, then the recharge
 * items for the chosen channel. The user picks an item, a custom amount or a coupon, and a payment
 * starts through the SDK, web page or companion app that the channel's payment type selects. The
 * path runs from startRecharge, which handles the dialog-only types, to requestPrePay, which sends
 * an encrypted order and dispatches on selectedPaymentType, then to queryTradeStatus, which
 * verifies the order and opens the result page through launchPayResultPage. The selected indices,
 * selectedPaymentType, outTradeNo and the flags isPaying, isH5Pay and resumePending are shared
 * between these steps and the lifecycle and EventBus callbacks that finish a payment, while the
 * mFlPaying overlay marks a payment in progress and blocks the back button.
 */
package com.elrilor.ax.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.netease.nim.uikit.common.ui.widget.YmBannerWindow;
import com.sand.qzf.paytypesdk.base.CallBack;
import com.sand.qzf.paytypesdk.base.PayTypeSdk;
import com.sand.qzf.paytypesdk.base.Resp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.unionpay.UPPayAssistEx;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.SubPackagePayBean;
import com.elrilor.ax.bean.event.CloseRechargeEvent;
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
import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.bean.response.TradeVerifyResponse;
import com.elrilor.ax.bean.response.UserDiscountResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.NewPayChannelsAdapter;
import com.elrilor.ax.ui.adapter.YdPaymentAdapter;
import com.elrilor.ax.util.payutils.PayResult;
import com.elrilor.ax.util.payutils.PayUtil;
import com.elrilor.ax.util.payutils.WechatSdkUtil;
import com.elrilor.ax.widget.CustomGridLayoutManager;
import com.elrilor.ax.widget.CustomRechargeDialog;
import com.elrilor.ax.widget.dialog.AliPayDailog;
import com.elrilor.ax.widget.dialog.SubPackageDialog;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;

import config.AppConstants;
import app.config.UserSession;

import app.net.ApiClient;

import api.ApiService;
import api.AccountApi;
import api.ReportApi;

import dialog.KefuPayDialog;
import dialog.WechatPayDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import app.config3.AppInfo;
import app.config3.Logger;
import util.PayCheckConfig;
import app.config3.ScreenUtil;
import app.config3.ClickGuard;
import app.config3.StringUtils;
import app.config3.ToastUtil;
import app.config3.AesCipherUtil;

import org.greenrobot.eventbus.Subscribe;

import app.chat.BannerHelper;
import app.chat.ChatLauncher;
import app.chat.AdWindowHelper;
import app.chat.StatisticsHelper;

/**
 * 充值中心
 */
public class NewRechargeActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_right)
    public TextView rightTv;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.tv_yd_count)
    public TextView mTvYdCount;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.rv_pay_channel)
    public RecyclerView mRvPayChannel;
    @BindView(R.id.rv_goods)
    public RecyclerView mRvGoods;
    @BindView(R.id.tv_select_pay_channel)
    public TextView mTvSelectPayChannel;
    @BindView(R.id.tv_select_payment)
    public TextView mTvSelectPayment;
    @BindView(R.id.tv_recharge_amount)
    public TextView mTvRechargeAmount;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.rl_coupon)
    public RelativeLayout mRlCoupon;
    @BindView(R.id.tv_coupon_desc)
    public TextView mTvCouponDesc;
    @BindView(R.id.tv_discount_price)
    public TextView mTvDiscountPrice;
    @BindView(R.id.fl_paying)
    public FrameLayout mFlPaying;
    @BindView(R.id.window_banner)
    public YmBannerWindow mWindowBanner;

    public boolean firstResume = true;
    /**
     * scene and contentId come from the launching intent as "scene" and "rec_content_id", both
     * defaulting to 0. They are copied into every PrePayRequest that requestPrePay builds.
     */
    public int scene;
    public int contentId;

    // ========== 数据请求相关 ==========
    public String subPayPackage;
    /**
     * Whole-unit amount for the custom-amount item, whose id is 0 or less. It is set by the amount
     * typed in CustomRechargeDialog, or by loadRechargeList as price / 100 when the custom item is
     * the fallback selection. It is sent as the order amount and multiplied by the item's goods
     * count to build the goods name.
     */
    public int customRechargeAmount;
    /**
     * Last successful pre-pay response. launchPayResultPage does nothing while it is null and
     * copies its switch and note fields to the result page.
     */
    public PrePayResponse prePayResponse;
    /**
     * Order number of the current payment, set per payment type in requestPrePay and decrypted on
     * some paths. queryTradeStatus sends it, and several callbacks only verify when it is
     * non-empty.
     */
    public String outTradeNo;

    //支付校验后返回的礼包数据
    public List<GiftPackageListBean> giftPackageList;

    //是否显示充值优惠券
    public int couponSwitch;

    /**
     * Channel-level configs taken from the channel response. startRecharge needs the Alipay,
     * customer-service and public-account configs for types 5, 3 and 10 and returns without a
     * message when the matching one is null.
     */
    public PayChannelsByIdResponse.AliPayConfig aliPayConfig;

    public PayChannelsByIdResponse.KefuPayConfig kefuPayConfig;

    public PayChannelsByIdResponse.WxPublicConfig wxPublicConfig;

    /**
     * Set by loadTopBanner. onResume only restarts banner turning when more than one banner was
     * delivered.
     */
    public boolean hasMultipleBanners;

    // ========== 选中状态 ==========
    public int selectedChannelIndex = -1;
    /**
     * -1 means nothing is selected. Both indices point straight into the adapters' data, so the
     * recharge index is reset to -1 whenever the recharge list is reloaded or cleared.
     */
    public int selectedRechargeIndex = -1;
    public boolean fromMainActivity;
    /**
     * Code from PayUtil.getPaymentType for the selected channel, -1 until a channel is selected.
     * startRecharge, requestPrePay, requestPrePay's success branch and onResume all branch on it.
     */
    public int selectedPaymentType = -1;
    /**
     * True when the current payment leaves for a page or another app. For the types listed in
     * onResume it makes the next resume verify the order once, after which it is cleared.
     */
    public boolean isH5Pay = false;
    /**
     * Guards requestPrePay against starting a second order. The completion paths release it:
     * payHandler, the event handlers, the verification callbacks, the pre-pay error path, onResume
     * for type 6 and the resumePending check.
     */
    public boolean isPaying = false;
    /**
     * Set only by the non-H5 type 13 cashier payment, so that the next onResume verifies the
     * order.
     */
    public boolean resumePending = false;

    // ========== 适配器 ==========
    public NewPayChannelsAdapter payChannelsAdapter;
    public YdPaymentAdapter rechargeAdapter;

    // ========== 常量 ==========
    public static final String YM_APP_PACKAGE = "com.velvivik.ymapp";

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_recharge;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean supportSlideBack() {
        return true;
    }

    @Override
    public int getEdgeSize() {
        return ScreenUtil.getSwipeEdgeSize();
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {
        // The "MainActivity" extra marks a launch from MainActivity. It changes back navigation
        // and is forwarded to the result page and to the sub-package payment bean.
        fromMainActivity = getIntent().getBooleanExtra("MainActivity", false);
        scene = getIntent().getIntExtra("scene", 0);
        contentId = getIntent().getIntExtra("rec_content_id", 0);
    }

    @Override
    public void initViews() {
        // Both adapters are created before the channel request starts, because the channel
        // selection that follows the response also reads and updates rechargeAdapter.
        initToolBar();
        setupPayChannelList();
        setupRechargeGoodsList();
        loadPayChannels();
        loadTopBanner();
        StatisticsHelper.recordPageView(this, 1);
    }

    private void initToolBar() {
        mIvLeft.setImageResource(R.mipmap.return_1);
        mTvTitle.setText("充值");
        rightTv.setText("联系客服");
        rightTv.setTextColor(getResources().getColor(R.color.color_333333));
        rightTv.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        // Shows the balance cached in UserSession. queryTradeStatus writes a new value there after
        // a verified payment, and the screen then finishes.
        mTvYdCount.setText(String.valueOf(UserSession.getYdLeftAmt()));
    }

    // ========== 支付渠道列表 ==========

    private void setupPayChannelList() {
        // 双列网格布局
        mRvPayChannel.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        payChannelsAdapter = new NewPayChannelsAdapter();
        mRvPayChannel.setAdapter(payChannelsAdapter);

        // The payment type is computed before the same-position check but only used after it.
        // Tapping the already selected channel does nothing, and switching to a type 5 or 10
        // channel keeps the current recharge list instead of reloading it.
        payChannelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayChannelsByIdResponse.PayChannels item =
                        payChannelsAdapter.getData().get(position);
                if (item != null) {
                    int payType = PayUtil.getPaymentType(item.getPayCode(), item.getSubPayCode());
                    // 支付宝二维码(5)、公众号(10)不需要重新加载充值列表
                    boolean needReloadList = (payType != 5 && payType != 10);

                    //点击同一支付方式的情况下不重新加载列表
                    if (selectedChannelIndex == position) return;

                    selectPayChannel(position, needReloadList);
                }
            }
        });
    }

    /**
     * Fetches the channel list, bound with bindUntilEvent(DESTROY) so no callback runs after
     * destruction. On success it stores the three channel configs, fills the adapter and selects
     * the first channel flagged isDefaultPay, or channel 0 when none is flagged. An empty list or
     * an error hides the two section titles instead.
     */
    private void loadPayChannels() {
        ApiClient.createApi(ApiService.class)
                .getPayChannelsById(2)
                .compose(new RemoteTransformer(NewRechargeActivity.this))
                .compose(NewRechargeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PayChannelsByIdResponse>(this) {
                    @Override
                    public void onCatchNext(PayChannelsByIdResponse response) throws Exception {
                        if (isFinishing()) return;
                        if (response != null &&
                                response.getPayChannels() != null &&
                                response.getPayChannels().size() > 0) {
                            if (mTvSelectPayChannel != null) {
                                mTvSelectPayChannel.setVisibility(View.VISIBLE);
                                mTvSelectPayment.setVisibility(View.VISIBLE);
                                aliPayConfig = response.getAliPayConfig();
                                kefuPayConfig = response.getKefuPayConfig();
                                wxPublicConfig = response.getWxPublicConfig();
                                payChannelsAdapter.setRecommendPaySwitch(response.getRecommendPaySwitch());

                                List<PayChannelsByIdResponse.PayChannels> data = response.getPayChannels();
                                payChannelsAdapter.setNewData(data);
                                // 检查是否有默认支付方式
                                boolean hasDefaultPayment = false;
                                for (int i = 0; i < data.size(); i++) {
                                    PayChannelsByIdResponse.PayChannels channel = data.get(i);
                                    if (channel.isDefaultPay()) {
                                        // 找到默认支付方式，默认选中
                                        final int index = i;
                                        // The selection is posted so that it runs after the
                                        // RecyclerView has laid out the new data. selectPayChannel
                                        // looks up the item view with getViewByPosition to mark it
                                        // selected, and the view only exists once laid out.
                                        mRvPayChannel.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                selectPayChannel(index, true);
                                            }
                                        });
                                        hasDefaultPayment = true;
                                        break;
                                    }
                                }
                                // 如果没有找到默认支付方式，默认选择第一个支付方式
                                if (!hasDefaultPayment) {
                                    mRvPayChannel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            selectPayChannel(0, true);
                                        }
                                    });
                                }
                            }
                        } else {
                            if (mTvSelectPayChannel != null) {
                                mTvSelectPayChannel.setVisibility(View.INVISIBLE);
                                mTvSelectPayment.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (mTvSelectPayChannel != null) {
                            mTvSelectPayChannel.setVisibility(View.INVISIBLE);
                            mTvSelectPayment.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Moves the selected state from the old channel view to the new one. It then either reloads
     * the recharge list for the channel's pay code, clearing the recharge selection and amount
     * first, or keeps the list and makes sure an item is selected. Item views may be off-screen,
     * so a null view only skips the highlight while the index still changes. selectedPaymentType
     * is set last, from the channel's pay code and sub pay code.
     */
    private void selectPayChannel(int position, boolean needReloadList) {
        // 取消之前的选中
        if (selectedChannelIndex != -1) {
            View oldParent = payChannelsAdapter.getViewByPosition(mRvPayChannel, selectedChannelIndex, R.id.rl_channel);
            if (oldParent != null) {
                oldParent.setSelected(false);
            }
        }
        // 设置新的选中
        selectedChannelIndex = position;
        View newParent = payChannelsAdapter.getViewByPosition(mRvPayChannel, position, R.id.rl_channel);
        if (newParent != null) {
            newParent.setSelected(true);
        }

        PayChannelsByIdResponse.PayChannels channel = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (channel != null) {
            if (needReloadList) {
                // 切换了支付方式，清空充值选中并重新加载充值列表
                if (selectedRechargeIndex != -1) {
                    View oldRechargeParent = rechargeAdapter.getViewByPosition(mRvGoods, selectedRechargeIndex, R.id.rl_payment);
                    if (oldRechargeParent != null) {
                        oldRechargeParent.setSelected(false);
                    }
                }
                // Resetting to -1 before the reload means startRecharge refuses to pay with a
                // toast until loadRechargeList selects an item again.
                selectedRechargeIndex = -1;
                mTvRechargeAmount.setText("¥ 0");
                mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                // 重新加载充值列表
                loadRechargeList(channel.getPayCode());
            } else {
                // 不重新加载充值列表
                // 如果没有选中充值项，默认选中第一个充值项
                if (!rechargeAdapter.getData().isEmpty()) {
                    // This branch is only reached for types 5 and 10, which startRecharge serves
                    // with a dialog. The coupon row and discount text are therefore hidden even
                    // when the item carries a discount.
                    if (selectedRechargeIndex == -1) {
                        // 默认选中第一个充值项
                        PayListResponse.RechargeListBean firstItem = rechargeAdapter.getData().get(0);
                        View rechargeParent = rechargeAdapter.getViewByPosition(mRvGoods, 0, R.id.rl_payment);
                        if (rechargeParent != null) {
                            rechargeParent.setSelected(true);
                        }
                        firstItem.setSelected(true);
                        selectedRechargeIndex = 0;
                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(firstItem.getPrice()));
                        mRlCoupon.setVisibility(View.GONE);
                        mTvDiscountPrice.setVisibility(View.GONE);
                        mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                    } else {
                        // 之前已经选中了充值项，更新显示
                        PayListResponse.RechargeListBean item = rechargeAdapter.getData().get(selectedRechargeIndex);
                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(item.getPrice()));
                        mRlCoupon.setVisibility(View.GONE);
                        mTvDiscountPrice.setVisibility(View.GONE);
                        mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                    }
                }
            }
            selectedPaymentType = PayUtil.getPaymentType(
                    channel.getPayCode(), channel.getSubPayCode());
        }
    }

    // ========== 充值商品列表 ==========
    private void setupRechargeGoodsList() {
        mRvGoods.setLayoutManager(new CustomGridLayoutManager(getActivity(), 3,false));
        rechargeAdapter = new YdPaymentAdapter();
        mRvGoods.setAdapter(rechargeAdapter);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectRechargeItem(position);
            }
        });
    }

    /**
     * Replaces the recharge list for a pay code. The selection flags are written into the beans
     * before setNewData hands the list to the adapter. couponSwitch is refreshed from this
     * response and then decides whether the coupon row shows here and in selectRechargeItem.
     */
    private void loadRechargeList(String payCode) {
        ApiClient.createApi(ApiService.class)
                .getPayList(payCode, 2)
                .compose(new RemoteTransformer(NewRechargeActivity.this))
                .compose(NewRechargeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PayListResponse>(this) {
                    @Override
                    public void onCatchNext(PayListResponse response) throws Exception {
                        if (isFinishing() || rechargeAdapter == null) return;
                        if (response != null && response.getRechargeList().size() > 0) {

                            couponSwitch = response.getDiscountShowSwitchOn();

                            List<PayListResponse.RechargeListBean> dataArr = response.getRechargeList();
                            boolean hasPayment = false;
                            // 选中默认充值项
                            for (int i = 0; i < dataArr.size(); i++) {
                                PayListResponse.RechargeListBean rechargeBean = dataArr.get(i);
                                // Only items with isDefault 1 and a positive id can be
                                // preselected, so the custom-amount item is never the default. The
                                // loop does not stop at a match: with several defaults each is
                                // flagged and the last one becomes selectedRechargeIndex.
                                if (rechargeBean.getIsDefault() == 1 && rechargeBean.getId() > 0) {
                                    rechargeBean.setSelected(true);
                                    selectedRechargeIndex = i;
                                    if (rechargeBean.getDiscountBean() != null) {
                                        // Price is an integer in hundredths, while reduce is in
                                        // the unit the text labels 元. reduce is therefore scaled
                                        // by 100 and truncated before subtracting, so price 3000
                                        // with reduce 5.0 shows formatPrice(2500).
                                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(rechargeBean.getPrice() - ((int) (rechargeBean.getDiscountBean().getReduce() * 100))));
                                    } else {
                                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(rechargeBean.getPrice()));
                                    }
                                    mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);

                                    if (rechargeBean.getDiscountBean() != null) {
                                        mTvDiscountPrice.setText("已为您优惠" + rechargeBean.getDiscountBean().getReduce() + "元");
                                        mTvDiscountPrice.setVisibility(View.VISIBLE);
                                        if (couponSwitch == 1) {
                                            mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                                            mTvCouponDesc.setText("已选择" + rechargeBean.getDiscountBean().getReduce() + "元代金券");
                                            mRlCoupon.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlCoupon.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mTvDiscountPrice.setVisibility(View.GONE);
                                        if (couponSwitch == 1) {
                                            mTvCouponDesc.setText("无代金券可用");
                                            mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                                            mRlCoupon.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlCoupon.setVisibility(View.GONE);
                                        }
                                    }
                                    hasPayment = true;
                                } else {
                                    rechargeBean.setSelected(false);
                                }
                            }
                            // Fallback when no valid default exists. Item 0 is selected, and if it
                            // is the custom-amount item its price is converted to whole units for
                            // customRechargeAmount, so a price of 5000 gives 50.
                            if (!hasPayment) {
                                PayListResponse.RechargeListBean rechargeBean = dataArr.get(0);
                                rechargeBean.setSelected(true);
                                selectedRechargeIndex = 0;
                                if (rechargeBean.getDiscountBean() != null) {
                                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(rechargeBean.getPrice() - ((int) (rechargeBean.getDiscountBean().getReduce() * 100))));
                                } else {
                                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(rechargeBean.getPrice()));
                                }
                                if (rechargeBean.getId() <= 0) {
                                    customRechargeAmount = rechargeBean.getPrice() / 100;
                                }
                                mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);

                                if (rechargeBean.getDiscountBean() != null) {
                                    mTvDiscountPrice.setText("已为您优惠" + rechargeBean.getDiscountBean().getReduce() + "元");
                                    mTvDiscountPrice.setVisibility(View.VISIBLE);
                                    if (couponSwitch == 1) {
                                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                                        mTvCouponDesc.setText("已选择" + rechargeBean.getDiscountBean().getReduce() + "元代金券");
                                        mRlCoupon.setVisibility(View.VISIBLE);
                                    } else {
                                        mRlCoupon.setVisibility(View.GONE);
                                    }
                                } else {
                                    mTvDiscountPrice.setVisibility(View.GONE);
                                    if (couponSwitch == 1) {
                                        mTvCouponDesc.setText("无代金券可用");
                                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                                        mRlCoupon.setVisibility(View.VISIBLE);
                                    } else {
                                        mRlCoupon.setVisibility(View.GONE);
                                    }
                                }
                            }
                            rechargeAdapter.setNewData(dataArr);

                        } else {
                            // An empty list clears the adapter and the selection, so startRecharge
                            // asks the user to pick an amount until another load succeeds.
                            rechargeAdapter.setNewData(null);
                            selectedRechargeIndex = -1;
                            mTvRechargeAmount.setText("¥ 0");
                            mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (rechargeAdapter != null) {
                            rechargeAdapter.setNewData(null);
                            selectedRechargeIndex = -1;
                            if (mTvRecharge != null) {
                                mTvRechargeAmount.setText("¥ 0");
                                mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                            }
                        }
                    }
                });
    }

    /**
     * Highlights the tapped item and updates the amount, discount and coupon row for it. Items
     * with a positive id are fixed products. An id of 0 or less is the custom-amount entry, which
     * hides the discount rows and opens CustomRechargeDialog with the item's goods count as the
     * conversion ratio.
     */
    private void selectRechargeItem(int position) {
        // Tapping the selected item again skips the un-highlight, so its view stays selected.
        if (selectedRechargeIndex != -1 && selectedRechargeIndex != position) {
            View oldParent = rechargeAdapter.getViewByPosition(mRvGoods, selectedRechargeIndex, R.id.rl_payment);
            if (oldParent != null) {
                oldParent.setSelected(false);
            }
        }
        selectedRechargeIndex = position;
        View newParent = rechargeAdapter.getViewByPosition(mRvGoods, position, R.id.rl_payment);
        if (newParent != null) {
            newParent.setSelected(true);
        }

        PayListResponse.RechargeListBean item =
                rechargeAdapter.getData().get(selectedRechargeIndex);
        if (item != null) {
            if (item.getId() > 0) {
                if (item.getDiscountBean() != null) {
                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(item.getPrice() - ((int) (item.getDiscountBean().getReduce() * 100))));
                } else {
                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(item.getPrice()));
                }
                mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);

                if (item.getDiscountBean() != null) {
                    mTvDiscountPrice.setText("已为您优惠" + item.getDiscountBean().getReduce() + "元");
                    mTvDiscountPrice.setVisibility(View.VISIBLE);

                    // couponSwitch comes from the last loadRechargeList response. A value of 1
                    // shows the coupon row, either naming the chosen voucher in red or showing the
                    // no-voucher text in grey.
                    if (couponSwitch == 1) {
                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                        mTvCouponDesc.setText("已选择" + item.getDiscountBean().getReduce() + "元代金券");
                        mRlCoupon.setVisibility(View.VISIBLE);
                    } else {
                        mRlCoupon.setVisibility(View.GONE);
                    }
                } else {
                    mTvDiscountPrice.setVisibility(View.GONE);
                    if (couponSwitch == 1) {
                        mTvCouponDesc.setText("无代金券可用");
                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                        mRlCoupon.setVisibility(View.VISIBLE);
                    } else {
                        mRlCoupon.setVisibility(View.GONE);
                    }
                }
            } else {
                mTvDiscountPrice.setVisibility(View.GONE);
                mRlCoupon.setVisibility(View.GONE);
                // 自定义充值弹框
                showCustomRechargeDialog(item.getGoodscount());
            }
        }
    }

    // ========== 顶部Banner ==========
    private void loadTopBanner() {
        // Requests the top banner slot. The banner is shown only when the window info exists, its
        // switch is on and at least one detail is returned; otherwise, and on error, it stays
        // gone. BannerHelper receives the close flag and alert period from the same response.
        AdWindowHelper.requestWindowInfo(NewRechargeActivity.this, 1, "recharge_center_top_new",
                new AdWindowHelper.ResearchListCallback() {
                    @Override
                    public void onSuccess(ResearchListResponse response) {
                        if (response != null && response.getWindowInfo() != null &&
                                response.getWindowDetail() != null &&
                                response.getWindowDetail().size() != 0) {
                            if (response.getWindowInfo().isSwitchOn()) {
                                mWindowBanner.setVisibility(View.VISIBLE);
                                hasMultipleBanners = response.getWindowDetail().size() > 1;
                                BannerHelper.showBanner("recharge_center_top_new", NewRechargeActivity.this,
                                        mWindowBanner, response.getWindowDetail(), 40,
                                        response.getWindowInfo().getCanClose(),
                                        response.getWindowInfo().getAlertPeriod());
                            } else {
                                mWindowBanner.setVisibility(View.GONE);
                            }
                        } else {
                            mWindowBanner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        mWindowBanner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Validates the selection and sorts the payment type into groups. Types 3, 10 and 5 open a
     * dialog built from the stored config and place no order here. Type 6 starts the sub-package
     * lookup. Types 1 and 14 (once the WeChat app is found), 2, 8 and 13 take their H5 flag from
     * the channel. Type 11 and unknown types are forced to H5, and type 12 leaves isH5Pay as it
     * is. Only the last three groups reach requestPrePay directly.
     */
    private void startRecharge() {
        // 验证选择
        if (selectedRechargeIndex == -1) {
            ToastUtil.show(this, "请选择充值金额");
            return;
        }
        PayChannelsByIdResponse.PayChannels channel =
                payChannelsAdapter.getData().get(selectedChannelIndex);
        if (channel == null) return;

        switch (selectedPaymentType) {
            case 1:
            case 14:
                // 微信
                if (AppInfo.isAppInstalled("com.tencent.mm")) {
                    isH5Pay = channel.isH5Pay();
                } else {
                    ToastUtil.show(this, "还未安装微信");
                    return;
                }
                break;
            case 2:
            case 8:
            case 13:
                // 由渠道决定是否走H5
                isH5Pay = channel.isH5Pay();
                break;
            case 3:
                // 客服
                PayChannelsByIdResponse.KefuPayConfig config1 = kefuPayConfig;
                if (config1 == null) {
                    return;
                }
                KefuPayDialog kefuPayDialog =
                        new KefuPayDialog(this, config1.getId(), config1.getWeixin(),
                                config1.getTwoBarCode());
                kefuPayDialog.show();
                return;
            case 10:
                // 微信公众号
                PayChannelsByIdResponse.WxPublicConfig config2 = wxPublicConfig;
                if (config2 == null){
                    return;
                }
                WechatPayDialog wechatPayDialog =
                        new WechatPayDialog(this, config2.getId(), config2.getWxPublic(),
                                config2.getTwoBarCode());
                wechatPayDialog.show();
                return;
            case 5:
                // 支付宝二维码
                if (aliPayConfig == null) {
                    return;
                }
                AliPayDailog aliPayDailog = new AliPayDailog(this, aliPayConfig.getTwoBarCode(), UserSession.getUserId(), aliPayConfig.getId());
                aliPayDailog.show();
                return;
            case 6:
                // 微信子包支付
                startSubPackagePay("");
                return;
            case 11:
                isH5Pay = true;
                break;
            case 12:

                break;
            default:
                isH5Pay = true;
                break;
        }
        requestPrePay();
    }

    /**
     * Shows the paying overlay, then fetches the available sub-packages. An empty name means the
     * code picks a package: the first installed one in list order is stored and paid with,
     * otherwise a random package's download dialog opens. A non-empty name is paid with only if it
     * is installed; if not, its list entry (the last match) is shown in the dialog. The parameter
     * shadows the field, so the choice is written through NewRechargeActivity.this.
     */
    public void startSubPackagePay(String subPayPackage) {
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.VISIBLE);
        }
        ApiClient.createApi(ApiService.class)
                .listAvailablePaySubPackage()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ListAvailablePaySubPackageResponse>(this) {

                    @Override
                    public void onCatchNext(ListAvailablePaySubPackageResponse response) throws Exception {
                        // Any of these ends the flow with a toast: no response or config, an empty
                        // package list, or an automatic pick while the config's paySwitch is not
                        // 1. A named package skips the paySwitch check.
                        if (response == null ||
                                response.getSubPayConfig() == null
                                || response.getPaySubPackageList().size() <= 0
                                || (TextUtils.isEmpty(subPayPackage) && response.getSubPayConfig().getPaySwitch() != 1)) {
                            if (mFlPaying != null) {
                                mFlPaying.setVisibility(View.GONE);
                            }
                            ToastHelper2.show(NewRechargeActivity.this, "暂无可用支付配置");
                            return;
                        }

                        //已安装的子包直接支付，否则随机弹出一个子包的下载引导
                        if (TextUtils.isEmpty(subPayPackage)) {
                            boolean hasInstalledYm = false;
                            for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                if (AppInfo.isPackageInstalled(NewRechargeActivity.this, response.getPaySubPackageList().get(i).getSubPackageName())) {
                                    hasInstalledYm = true;
                                    NewRechargeActivity.this.subPayPackage = response.getPaySubPackageList().get(i).getSubPackageName();
                                    break;
                                }
                            }

                            if (hasInstalledYm) {
                                requestPrePay();
                            } else {
                                Random random = new Random();
                                // nextInt(size) returns 0 to size - 1. The list is known to be
                                // non-empty at this point, so the bound is positive.
                                int randomIndex = random.nextInt(response.getPaySubPackageList().size());
                                showSubPackageDialog(response, randomIndex);
                            }
                        } else {
                            boolean isIncluded = false;
                            int showIndex = -1;
                            if (AppInfo.isPackageInstalled(NewRechargeActivity.this, subPayPackage)) {
                                isIncluded = true;
                                NewRechargeActivity.this.subPayPackage = subPayPackage;
                            }

                            //如果子包已安装，直接支付
                            if (isIncluded) {
                                requestPrePay();
                            } else {

                                //未安装时，弹框引导下载
                                for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                    if (response.getPaySubPackageList().get(i).getSubPackageName().equals(subPayPackage)) {
                                        showIndex = i;
                                    }
                                }
                                if (showIndex >= 0) {
                                    showSubPackageDialog(response, showIndex);
                                } else {
                                    ToastHelper2.show(NewRechargeActivity.this, "暂无可用支付配置");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * Shows the download guide for one sub-package, using the title, description and update type
     * from the shared config. It then hides the paying overlay, since no payment has started.
     */
    public void showSubPackageDialog(ListAvailablePaySubPackageResponse response, int index) {
        SubPackageDialog.Builder builder = (SubPackageDialog.Builder) new SubPackageDialog.Builder(this)
                .setPaySubPackage(response.getPaySubPackageList().get(index))
                .setUpdateType(response.getSubPayConfig().getUpdateType())
                .setTitle(response.getSubPayConfig().getTitle())
                .setDesc(response.getSubPayConfig().getDesc());
        SubPackageDialog dialog = builder.create();
        dialog.show();
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.GONE);
        }
    }

    /**
     * Opens PayResultActivity after 200 ms and finishes this screen. Because state can change
     * during the delay, the runnable rechecks finishing, prePayResponse and the selected items.
     * resultType comes from queryTradeStatus: 1 after a verified order, 2 or 0 from its error
     * path.
     */
    private void launchPayResultPage(int resultType) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || prePayResponse == null ||
                        payChannelsAdapter == null) return;

                PayChannelsByIdResponse.PayChannels channel =
                        payChannelsAdapter.getData().get(selectedChannelIndex);
                if (channel == null) return;

                PayListResponse.RechargeListBean item =
                        rechargeAdapter.getData().get(selectedRechargeIndex);
                if (item == null) return;

                Intent intent = new Intent(getActivity(), PayResultActivity.class);
                intent.putExtra("MainActivity", fromMainActivity);
                intent.putExtra("PAY_TYPE", 0);
                intent.putExtra("pay_result", resultType);
                intent.putExtra("intent_out_trade_no", outTradeNo);
                intent.putExtra("channel_id", channel.getId());
                intent.putExtra("pay_channels_name", channel.getTitle());
                // Fixed products send the discounted price clamped at 0 and a name that separates
                // the bonus, so goods 110 with give 10 reads 充值100豆(赠10豆). Custom amounts send the
                // whole-unit amount and amount times ratio, so 50 with ratio 10 reads 充值500豆.
                if (item.getId() > 0) {
                    if (item.getDiscountBean() != null) {
                        int price = item.getPrice() - ((int) (item.getDiscountBean().getReduce() * 100));
                        intent.putExtra("pay_num", StringUtils.formatPrice(price >= 0 ? price : 0));
                    } else {
                        intent.putExtra("pay_num", StringUtils.formatPrice(item.getPrice()));
                    }
                    String giveAmtStr = item.getGiveAmt() > 0 ? "(赠" + item.getGiveAmt() + "豆)" : "";
                    intent.putExtra("intent_goods_name",
                            "充值" + (item.getGoodscount() - item.getGiveAmt()) + "豆" + giveAmtStr);
                } else {
                    intent.putExtra("pay_num", String.valueOf(customRechargeAmount));
                    intent.putExtra("intent_goods_name",
                            "充值" + (customRechargeAmount * item.getGoodscount()) + "豆");
                }
                // The switch and note extras are copied unchanged from the pre-pay response. Their
                // key names must match what PayResultActivity reads.
                intent.putExtra("successs_witch", prePayResponse.getSuccessSwitch());
                intent.putExtra("fail_switch", prePayResponse.getFailSwitch());
                intent.putExtra("confirm_switch", prePayResponse.getConfirmSwitch());
                intent.putExtra("successs_note", prePayResponse.getSuccessNote());
                intent.putExtra("fail_note", prePayResponse.getFailNote());
                intent.putExtra("confirm_note", prePayResponse.getConfirmNote());

                intent.putExtra("model_idle_switch", prePayResponse.getModeGuideSwitch());
                // giftPackageList stays null unless the verification response carried a non-empty
                // gift list.
                intent.putExtra("first_recharge_gift", (Serializable) giftPackageList);
                intent.putExtra("goods_count", item.getGoodscount());
                intent.putExtra("give_amt", item.getGiveAmt());
                intent.putExtra("tangdou_amt", item.getTangDouReward());
                intent.putExtra("is_first_recharge", item.isRealFirstRecharge());
                intent.putExtra("give_amt_origin", item.getGiveAmtOrigin());
                startActivity(intent);
                finish();
            }
        }, 200);
    }

    /**
     * Handles two request codes. Code 10 with RESULT_OK (-1) only logs the "pay_result" extra and
     * then asks the server to verify the order, so the server decides the outcome. Code 42 is the
     * coupon picker started from the coupon row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == -1) {
                String str;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    str = bundle.getString("pay_result");
                    if (str != null && !str.equalsIgnoreCase("success") && !str.equalsIgnoreCase("fail")) {
                        str.equalsIgnoreCase("cancel");
                    }
                    Logger.log(TAG, "unionPayResult: =====message");
                }
                queryTradeStatus();
            }
        } else if (requestCode == 42) {
            // The coupon result is written into the selected item's discount bean in place.
            // requestPrePay later sends that discount id and the amount shown here.
            if (selectedRechargeIndex >= 0 && resultCode == Activity.RESULT_OK &&
                    rechargeAdapter != null && rechargeAdapter.getData() != null &&
                    rechargeAdapter.getData().size() > 0) {

                PayListResponse.RechargeListBean item =
                        rechargeAdapter.getData().get(selectedRechargeIndex);
                UserDiscountResponse.DiscountBean discountBean = item.getDiscountBean();
                // Only an item that already has a discount bean can take a coupon result. With no
                // data intent the discount is zeroed, so a price of 3000 then shows
                // formatPrice(3000) again.
                if (discountBean != null) {
                    if (data != null) {
                        discountBean.setDiscountId(data.getIntExtra("discount", 0));
                        discountBean.setReduce(data.getFloatExtra("discount_reduce", 0));
                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(item.getPrice() - (int) (discountBean.getReduce() * 100)));
                        mTvDiscountPrice.setText("已为您优惠" + discountBean.getReduce() + "元");
                        mTvDiscountPrice.setVisibility(View.VISIBLE);
                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                        mTvCouponDesc.setText("已选择" + discountBean.getReduce() + "元代金券");
                    } else {
                        discountBean.setDiscountId(0);
                        discountBean.setReduce(0);
                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(item.getPrice()));
                        mTvDiscountPrice.setVisibility(View.GONE);
                        mTvCouponDesc.setText("无代金券可用");
                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    }
                }
            }
        }
    }

    /**
     * Verifies outTradeNo for the selected channel. The request is serialised with Gson and
     * encrypted with AesCipherUtil, and the response's dataSign is decrypted the same way. A
     * non-empty decrypted payload counts as success: gifts are kept, the cached balance is updated
     * when it is not negative, RechargedEvent is posted and the success page opens. An empty
     * payload only hides the overlay.
     */
    private void queryTradeStatus() {
        if (payChannelsAdapter == null) return;

        TradeVerifyRequest request = new TradeVerifyRequest();
        request.setOutTradeNo(outTradeNo);
        PayChannelsByIdResponse.PayChannels channel =
                payChannelsAdapter.getData().get(selectedChannelIndex);
        request.setPayChannelId(channel.getId());
        request.setTimeStamp(System.currentTimeMillis() + "");
        String data = AesCipherUtil.encrypt(new Gson().toJson(request).getBytes(), "YOUR_KEY".getBytes());

        ApiClient.createApi(AccountApi.class)
                .tradeVerify(data, 1)
                .compose(new RemoteTransformer(NewRechargeActivity.this))
                .compose(NewRechargeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<TradeVerifyResponse>(this) {
                    @Override
                    public void onCatchNext(TradeVerifyResponse response) throws Exception {
                        isPaying = false;
                        String modelData = AesCipherUtil.decrypt(response.getDataSign().getBytes(), "YOUR_KEY".getBytes());
                        if (!TextUtils.isEmpty(modelData)) {

                            if (response.getGiftPackageList() != null && response.getGiftPackageList().size() > 0) {
                                //保存礼包数据
                                giftPackageList = response.getGiftPackageList();
                            }

                            TradeVerifyResponse.TradeVertifyBean trade = new Gson().fromJson(modelData, TradeVerifyResponse.TradeVertifyBean.class);
                            if (trade != null && trade.getYdLeftAmt() >= 0) {
                                UserSession.setYdLeftAmt(trade.getYdLeftAmt());
                            }

                            EventBus.getDefault().post(new RechargedEvent());
                            NewRechargeActivity.this.launchPayResultPage(1);
                        }
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        isPaying = false;
                        if (isFinishing()) return;
                        // These error types and codes lead to result 2 when PayCheckConfig allows
                        // more than one check, and to 0 otherwise; any other error gives 0. The
                        // check count is the payCheckTimes stored from the last pre-pay response
                        // that carried a positive value.
                        if (e.type == 4099
                                || e.type == 4098
                                || 657 == e.code
                                || 401 == e.code
                                || 299 == e.code
                                || 254 == e.code) {
                            if (PayCheckConfig.getPayCheckTimes() > 1) {
                                NewRechargeActivity.this.launchPayResultPage(2);
                            } else {
                                isPaying = false;
                                NewRechargeActivity.this.launchPayResultPage(0);
                            }
                        } else {
                            isPaying = false;
                            NewRechargeActivity.this.launchPayResultPage(0);
                        }
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Click handler for the toolbar back and customer-service items, the pay button, the agreement
     * tip and the coupon row. The pay and coupon actions are debounced with
     * ClickGuard.isFastClick, so a double tap does not start two orders or two pickers.
     */
    @OnClick({2131364105, 2131365440, 2131365384, 2131362510, 2131364063, 2131365389})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                onBackPressed();
                break;

            case R.id.tv_right:
                // 联系客服
                ChatLauncher.getInstance().openServiceChat(NewRechargeActivity.this);
                break;

            case R.id.tv_recharge:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                startRecharge();
                break;
            case R.id.tv_recharge_tip:
                Intent intent = new Intent(NewRechargeActivity.this, AgreementAcitvity.class);
                intent.putExtra("PAY_TYPE", 2);
                startActivity(intent);
                break;

            case R.id.rl_coupon:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The coupon picker opens only for a fixed product (id above 0). It receives the
                // recharge id and the current discount id, or 0 when there is no discount bean,
                // and answers with request code 42.
                if (selectedRechargeIndex >= 0 && rechargeAdapter != null && !rechargeAdapter.getData().isEmpty()) {
                    PayListResponse.RechargeListBean item =
                            rechargeAdapter.getData().get(selectedRechargeIndex);
                    if (item != null && item.getId() > 0) {
                        Intent intentCoupon = new Intent(NewRechargeActivity.this, RechargeCouponSelectActivity.class);
                        intentCoupon.putExtra("recharge_id", item.getId());
                        if(item.getDiscountBean() == null){
                            intentCoupon.putExtra("discount", 0);
                        }else{
                            intentCoupon.putExtra("discount", item.getDiscountBean().getDiscountId());
                        }
                        startActivityForResult(intentCoupon, 42);
                    }
                }
                break;
        }
    }

    /**
     * Sends one encrypted pre-pay order and dispatches the decrypted payload by
     * selectedPaymentType. isPaying is set before anything else, so a second tap is refused with a
     * toast until a completion path clears it. The amount follows the same rule as the result
     * page: discounted and clamped at 0 for fixed products, customRechargeAmount for the custom
     * item.
     */
    private void requestPrePay() {
        if (isPaying) {
            ToastHelper2.show(NewRechargeActivity.this, "支付进行中，请稍候");
            return;
        } else {
            isPaying = true;
        }
        PayChannelsByIdResponse.PayChannels channel =
                payChannelsAdapter.getData().get(selectedChannelIndex);
        if (channel == null) return;

        PayListResponse.RechargeListBean item =
                rechargeAdapter.getData().get(selectedRechargeIndex);
        if (item == null) return;

        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.VISIBLE);
        }

        PrePayRequest request = new PrePayRequest();
        request.setScene(scene);
        request.setContentId(contentId);
        request.setRechargeId(item.getId());

        request.setPayChannelId(channel.getId());
        if (item.getId() > 0) {
            if (item.getDiscountBean() != null) {
                int price = item.getPrice() - ((int) (item.getDiscountBean().getReduce() * 100));

                request.setAmount(StringUtils.formatPrice(price >= 0 ? price : 0));
            } else {

                request.setAmount(StringUtils.formatPrice(item.getPrice()));
            }
        } else {
            request.setAmount(String.valueOf(customRechargeAmount));
        }
        if (item.getDiscountBean() != null) {
            request.setDiscountId(item.getDiscountBean().getDiscountId());
        }
        request.setTimeStamp(System.currentTimeMillis() + "");
        // The trade type comes from the channel's own H5 flag, not from isH5Pay. Types forced to
        // H5 in startRecharge therefore send APP unless the channel itself is marked H5.
        if (channel.isH5Pay()) {
            request.setTradeType("MWEB");
        } else {
            request.setTradeType("APP");
        }
        request.setScheme("anxin://com.velvivik.lianxin");
        // Only the sub-package type sends the package chosen in startSubPackagePay.
        if (selectedPaymentType == 6) {
            request.setSubPayPackage(subPayPackage);
        }

        String data = AesCipherUtil.encrypt(new Gson().toJson(request).getBytes(), "YOUR_KEY".getBytes());

        ApiClient.createApi(AccountApi.class)
                .prePay(data)
                .compose(new RemoteTransformer(NewRechargeActivity.this))
                .compose(NewRechargeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<PrePayResponse>(NewRechargeActivity.this) {

                    @Override
                    public void onCatchNext(PrePayResponse response) throws Exception {
                        prePayResponse = response;

                        // Only positive values overwrite PayCheckConfig, so a response without
                        // these fields keeps the previous settings that queryTradeStatus reads.
                        if (response.getPayCheckTimes() > 0) {
                            PayCheckConfig.setPayCheckTimes(response.getPayCheckTimes());
                        }
                        if (response.getPayCheckInterval() > 0) {
                            PayCheckConfig.setPayCheckInterval(response.getPayCheckInterval());
                        }
                        // 解密
                        String dataString = AesCipherUtil.decrypt(response.getDataSign().getBytes(), "YOUR_KEY".getBytes());

                        // Most branches parse the decrypted payload into their own bean and take
                        // outTradeNo from it. Types 11 and 14 take it from the response, and the
                        // H5 paths of 2 and 13 let openSubPayUrl decrypt it. Type 14 reads
                        // getExtraMap instead of the payload.
                        switch (selectedPaymentType) {

                            case 1:
                                PrePayResponse.WechatPrePayBean wechatSDkData = new Gson().fromJson(dataString, PrePayResponse.WechatPrePayBean.class);
                                AppConstants.wxAppId = wechatSDkData.getAppid();
                                IWXAPI apiWechat = WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null);
                                apiWechat.registerApp(wechatSDkData.getAppid());
                                outTradeNo = wechatSDkData.getOut_trade_no();
                                // With isH5Pay the MWEB URL is opened and the order is verified
                                // later in onResume. Otherwise WechatSdkUtil starts the in-app
                                // payment with the pre-pay id.
                                if(isH5Pay){
                                    Logger.log(NewRechargeActivity.this.TAG, "prePay: =====goWechatH5");
                                    openPayUrl(wechatSDkData.getMweb_url(), wechatSDkData.getRefer(), response.getIsOut());
                                }else {
                                    Logger.log(NewRechargeActivity.this.TAG, "prePay: =====goWechatSDK");
                                    WechatSdkUtil.startWechatPay(wechatSDkData.getAppid(), wechatSDkData.getMch_id(), wechatSDkData.getPrepay_id(), wechatSDkData.getApp_key());

                                }
                                break;

                            case 2:
                                if(!isH5Pay){//阿里sdk
                                    PrePayResponse.AliPrePayBean aliSDkData = new Gson().fromJson(dataString, PrePayResponse.AliPrePayBean.class);
                                    outTradeNo = aliSDkData.getOut_trade_no();
                                    final PrePayResponse.AliPrePayBean aliData = aliSDkData;
                                    // payV2 waits for the Alipay result, so it runs on a new
                                    // thread, and the result map comes back to the main thread
                                    // through payHandler tagged SDK_PAY_FLAG. EnvUtils selects the
                                    // production environment first.
                                    Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
                                        PayTask alipay = new PayTask(NewRechargeActivity.this);
                                        Map<String, String> result = alipay.payV2(aliData.getOrderInfo(), true);
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        payHandler.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                                }  else {//阿里h5

                                    PrePayResponse.AliH5PrePayBean aliH5Data = new Gson().fromJson(dataString, PrePayResponse.AliH5PrePayBean.class);
                                    openSubPayUrl(aliH5Data.getOut_trade_no(), aliH5Data.getMweb_url(), aliH5Data.getSub_type(), response.getIsOut());
                                }
                                break;

                            case 6:
                                PrePayResponse.WechatPrePayBean wechahmiData = new Gson().fromJson(dataString, PrePayResponse.WechatPrePayBean.class);
                                IWXAPI apiWechatYm = WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null);
                                apiWechatYm.registerApp(wechahmiData.getAppid());
                                outTradeNo = wechahmiData.getOut_trade_no();
                                // The sub-package type registers the app id but does not set
                                // AppConstants.wxAppId. It then hands over to the companion app
                                // through startYoumiSubPackagePay.
                                startYoumiSubPackagePay(wechahmiData);
                                break;

                            case 8:
                                PrePayResponse.WechatPrePayBean sandWechatData = new Gson().fromJson(dataString, PrePayResponse.WechatPrePayBean.class);
                                AppConstants.wxAppId = sandWechatData.getAppid();
                                outTradeNo = sandWechatData.getOut_trade_no();
                                // Only an ERROR status is handled here, by releasing isPaying,
                                // showing the error and hiding the overlay. Other outcomes rely on
                                // onResume when the channel marked the payment H5.
                                PayTypeSdk.getInstance().cashierPay(NewRechargeActivity.this, sandWechatData.getMweb_url(), new CallBack() {
                                    @Override
                                    public void onResult(Resp resp) {
                                        if ("ERROR".equals(resp.status)) {
                                            isPaying = false;
                                            ToastUtil.show(resp.errMsg + resp.errCode);
                                            if (mFlPaying != null) {
                                                mFlPaying.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                break;

                            case 9:
                                Logger.log(NewRechargeActivity.this.TAG, "unionPayResult: =====start");
                                PrePayResponse.UnionPayBean unionPayResponse = new Gson().fromJson(dataString, PrePayResponse.UnionPayBean.class);
                                outTradeNo = unionPayResponse.getOut_trade_no();
                                // The transaction number is nested in
                                // getSandOrderInfo().getCredential(). Type 9 is not in the
                                // onResume list, so returning to this screen does not verify it
                                // there.
                                UPPayAssistEx.startPay(NewRechargeActivity.this, null, null, unionPayResponse.getSandOrderInfo().getCredential().getTn(), "00");
                                break;

                            case 11:
                                PrePayResponse.AliPrePayBean aliKjtData = new Gson().fromJson(dataString, PrePayResponse.AliPrePayBean.class);
                                outTradeNo = response.getOutTradeNo();
                                // KjtPayManager opens Alipay with the return URL, and its success
                                // callback does nothing. startRecharge forced isH5Pay for type 11,
                                // so onResume verifies the order when the user returns.
                                KjtPayManager.getInstance().openAlipay(NewRechargeActivity.this, aliKjtData.getReturn_url(), new KjtOnAlipayCallback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(String code, String message) {
                                        ToastHelper2.show(NewRechargeActivity.this, message);
                                    }
                                });
                                break;

                            case 12:
                                PrePayResponse.AliPrePayBean wechatKjtData = new Gson().fromJson(dataString, PrePayResponse.AliPrePayBean.class);
                                outTradeNo = wechatKjtData.getOut_trade_no();
                                WechatSdkUtil.openWechatByKJT(wechatKjtData.getReturn_url());
                                break;

                            case 13:
                                if (isH5Pay) {
                                    PrePayResponse.AliH5PrePayBean sandH5Data = new Gson().fromJson(dataString, PrePayResponse.AliH5PrePayBean.class);
                                    openSubPayUrl(sandH5Data.getOut_trade_no(), sandH5Data.getMweb_url(), sandH5Data.getSub_type(), response.getIsOut());
                                    break;
                                }
                                PrePayResponse.WechatPrePayBean sandCashierData = new Gson().fromJson(dataString, PrePayResponse.WechatPrePayBean.class);
                                // The non-H5 cashier path receives an encrypted order number and
                                // decrypts it here. In this path resumePending, not isH5Pay,
                                // triggers the check in onResume.
                                outTradeNo = AesCipherUtil.decrypt(sandCashierData.getOut_trade_no().getBytes(), "YOUR_KEY".getBytes());
                                // 回到页面时查询订单状态
                                resumePending = true;
                                PayTypeSdk.getInstance().cashierPay(NewRechargeActivity.this, sandCashierData.getMweb_url(), new CallBack() {
                                    @Override
                                    public void onResult(Resp resp) {
                                        if ("ERROR".equals(resp.status)) {
                                            isPaying = false;
                                            ToastUtil.show(resp.errMsg + resp.errCode);
                                            if (mFlPaying != null) {
                                                mFlPaying.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                });
                                break;

                            case 14:
                                // Type 14 takes a typed bean straight from the response's extra
                                // map and the order number from the response, without using the
                                // decrypted payload.
                                PrePayResponse.WeChatMiHuaPayBean mihuaWxPayBean = response.getExtraMap();
                                AppConstants.wxAppId = mihuaWxPayBean.getAppid();
                                IWXAPI apiMihuaWechat = WXAPIFactory.createWXAPI(MApplication.getInstance().getApplicationContext(), null);
                                apiMihuaWechat.registerApp(mihuaWxPayBean.getAppid());
                                outTradeNo = response.getOutTradeNo();
                                WechatSdkUtil.startWxMiHuaPay(mihuaWxPayBean);
                                break;

                            default:
                                // Any other type parses the generic pre-pay bean and opens its
                                // MWEB URL. startRecharge forced isH5Pay for the default case, so
                                // listed types are verified on resume.
                                PrePayResponse.SifangPrePayBean sandPrepayBean1 = new Gson().fromJson(dataString, PrePayResponse.SifangPrePayBean.class);
                                outTradeNo = sandPrepayBean1.getOut_trade_no();
                                openPayUrl(sandPrepayBean1.getMweb_url(), sandPrepayBean1.getRefer(), response.getIsOut());
                                break;
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // Errors reset both flags and the overlay so the user can try again. Code
                        // 9003 offers a customer-service dialog and 9219 shows the server's
                        // message. Every error is reported, with the second argument 1 only for
                        // 9003.
                        super.onError(e);
                        isPaying = false;
                        isH5Pay = false;
                        mFlPaying.setVisibility(View.GONE);
                        if (e.code == 9003) {
                            new YmCommon4Dialog.Builder(NewRechargeActivity.this)
                                    .setTitle("支付失败")
                                    .setContent("当前版本过低无法支付，请联系客服获取新版本")
                                    .setRightButton("联系客服")
                                    .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                                        @Override
                                        public void onLeftClick() {
                                        }

                                        @Override
                                        public void onRightClick() {
                                            reportPayError(2, 1);
                                            ChatLauncher.getInstance().openServiceChat(NewRechargeActivity.this);
                                        }

                                        @Override
                                        public void onDismiss() {
                                        }
                                    })
                                    .build()
                                    .show();
                        } else if (e.code == 9219) {
                            AxSampleDialog2 dialog = new AxSampleDialog2();
                            dialog
                                    .setTitle("充值提醒")
                                    .setContent(e.msg)
                                    .setCancelText("取消")
                                    .setConfirmText("确定")
                                    .showIn(NewRechargeActivity.this.getSupportFragmentManager());
                        }
                        NewRechargeActivity.this.reportPayError(1, e.code == 9003 ? 1 : 0);
                    }
                });
    }

    @Override
    public void onPause() {
        // Stops banner turning while the screen is hidden; onResume restarts it.
        super.onPause();
        if (mWindowBanner != null) {
            mWindowBanner.stopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding the web view on return closes an in-page payment. The order is then verified
        // below instead.
        if (webview != null) {
            webview.setVisibility(View.GONE);
        }
        // For these types a pending H5 flag means the user left for a page or another app. Coming
        // back triggers one verification, and the flag is cleared first so the next resume does
        // not repeat it.
        if (1 == selectedPaymentType ||
                2 == selectedPaymentType ||
                4 == selectedPaymentType ||
                8 == selectedPaymentType ||
                11 == selectedPaymentType ||
                12 == selectedPaymentType ||
                13 == selectedPaymentType ||
                14 == selectedPaymentType) {
            if (isH5Pay) {
                isH5Pay = false;
                queryTradeStatus();
            }
        }
        // The sub-package payment happens in another app, so returning only releases the isPaying
        // guard and starts no verification here.
        if (6 == selectedPaymentType) {
            isPaying = false;
        }
        if (mWindowBanner != null && hasMultipleBanners) {
            // Banner turning restarts every 3000 ms, and only when more than one banner exists.
            mWindowBanner.startTurning(3000);
        }
        // Cleared before the check so that a later resume does not verify the same order again; an
        // empty order number skips the check.
        if (resumePending) {
            resumePending = false;
            isPaying = false;
            if (!TextUtils.isEmpty(outTradeNo)) {
                queryTradeStatus();
            }
        }
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the paying overlay is visible. After a launch from MainActivity it
        // opens MainActivity instead of the normal back step.
        if (mFlPaying != null && mFlPaying.getVisibility() == View.VISIBLE) {
            return;
        }
        if (fromMainActivity) {
            openActivity(MainActivity.class);
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subpayResult(SubPayResultEvent subPayResultEvent) {
        isPaying = false;
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.GONE);
        }
        if (subPayResultEvent.getStatus() == 1) {
            queryTradeStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseRecharge(CloseRechargeEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatLocalFeedBackEvent(WechatFeedBackEvent event) {
        isPaying = false;
        switch (event.getCode()) {
            case BaseResp.ErrCode.ERR_OK:
                if (!TextUtils.isEmpty(outTradeNo)) {
                    queryTradeStatus();
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(NewRechargeActivity.this, "订单错误");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(NewRechargeActivity.this, "订单已取消");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatMiniPayResultEvent(WechatMiniPayResultEvent event) {
        isPaying = false;
        switch (event.getCode()) {
            case "0000":
                if (!TextUtils.isEmpty(outTradeNo)) {
                    queryTradeStatus();
                }
                break;
            case "9999":
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(NewRechargeActivity.this, "订单错误");
                break;
            default:
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(NewRechargeActivity.this, "订单错误");
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Launches the payment activity inside the chosen sub-package by explicit class name. The
     * whole order travels as Gson JSON in the "sub_package_pay" extra: the WeChat pre-pay fields,
     * the amount and goods name computed as in launchPayResultPage, the channel list and configs,
     * and this app's package and path. Nothing happens when subPayPackage is empty.
     */
    public void startYoumiSubPackagePay(PrePayResponse.WechatPrePayBean data) {
        PayChannelsByIdResponse.PayChannels channelId = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (channelId == null) return;

        PayListResponse.RechargeListBean item = this.rechargeAdapter.getData().get(this.selectedRechargeIndex);
        if (item == null) return;

        Intent intent = new Intent();

        if (TextUtils.isEmpty(subPayPackage)) return;
        String activityPath = subPayPackage;
        // For YM_APP_PACKAGE, version code 283 or later uses a different class prefix. For
        // example, version 283 targets com.yma.mobile.ui.activity.YoumiPayActivity, while lower
        // versions target com.velvivik.ymapp.ui.activity.YoumiPayActivity. In both cases the
        // component's package stays subPayPackage.
        if (activityPath.equals(YM_APP_PACKAGE)){
            if (AppInfo.getVersionCode(YM_APP_PACKAGE) >= 283) {
                activityPath = "com.yma.mobile";
            }
        }

        // The component package is always subPayPackage, and only the class prefix varies. For a
        // package p other than YM_APP_PACKAGE the target is p.ui.activity.YoumiPayActivity.
        intent.setClassName(subPayPackage, activityPath + ".ui.activity.YoumiPayActivity");
        SubPackagePayBean subPackagePayBean = new SubPackagePayBean();
        subPackagePayBean.setOutTradeNo(outTradeNo);
        subPackagePayBean.setAppId(data.getApp_id());
        subPackagePayBean.setAppKey(data.getApp_key());
        subPackagePayBean.setMchId(data.getMch_id());
        subPackagePayBean.setPrepayId(data.getPrepay_id());
        subPackagePayBean.setToMain(fromMainActivity);
        subPackagePayBean.setPayType(0);
        if (item.getId() > 0) {
            if (item.getDiscountBean() != null) {
                int price = item.getPrice() - ((int) (item.getDiscountBean().getReduce() * 100));
                subPackagePayBean.setPayNum(StringUtils.formatPrice(price >= 0 ? price : 0));
            } else {
                subPackagePayBean.setPayNum(StringUtils.formatPrice(item.getPrice()));
            }
            String giveAmtStr = item.getGiveAmt() > 0 ? "(赠" + item.getGiveAmt() + "豆）" : "";
            subPackagePayBean.setGoodsName("充值" + (item.getGoodscount() - item.getGiveAmt()) + "豆" + giveAmtStr);
        } else {
            subPackagePayBean.setPayNum(String.valueOf(customRechargeAmount));
            subPackagePayBean.setGoodsName("充值" + (customRechargeAmount * item.getGoodscount()) + "豆");
        }
        subPackagePayBean.setRechargeId(item.getId());
        subPackagePayBean.setKefuPayConfig(kefuPayConfig);
        subPackagePayBean.setAliPayConfig(aliPayConfig);
        subPackagePayBean.setPayChannelsList(payChannelsAdapter.getData());
        subPackagePayBean.setGoodsCount(item.getGoodscount());
        subPackagePayBean.setGiveAmt(item.getGiveAmt());
        subPackagePayBean.setRecommandPaySwitch(payChannelsAdapter.getRecommendPaySwitch());
        subPackagePayBean.setOriginalPackage("com.velvivik.lianxin");
        subPackagePayBean.setOriginalPath("com.elrilor.ax");
        // Only YM_APP_PACKAGE also receives the payload's order info.
        if (YM_APP_PACKAGE.equals(subPayPackage)) {
            subPackagePayBean.setSandOrderInfo(data.getSandOrderInfo());
        }
        intent.putExtra("sub_package_pay", new Gson().toJson(subPackagePayBean));
        // Started with request code 43. For type 6, onResume releases isPaying when the user comes
        // back.
        this.startActivityForResult(intent, 43);
    }

    /**
     * 打开支付地址，外部浏览器或webview加载
     *
     * @param payUrl
     * @param refer
     * @param isOut  1：外部，其他：内部
     */
    private void openPayUrl(String payUrl, String refer, int isOut) {
        // isOut 1 hands the URL to any app that can view it. Otherwise the web view loads it with
        // JavaScript on and a Referer header of refer, or of the URL itself when refer is empty.
        if (1 == isOut) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(payUrl);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            webview.setVisibility(View.VISIBLE);
            webview.getSettings().setJavaScriptEnabled(true);
            final Map<String, String> extraHeaders = new HashMap<String, String>();
            if (!TextUtils.isEmpty(refer)) {
                extraHeaders.put("Referer", refer);
            } else {
                extraHeaders.put("Referer", payUrl);
            }
            webview.loadUrl(payUrl, extraHeaders);
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                               SslError error) {
                    // 证书校验失败时不继续加载
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        // Web links stay in the web view and share the header map. Referer is
                        // updated after each load: starting with Referer R, navigating to B sends
                        // R, and a later jump to C sends B.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url, extraHeaders);
                            extraHeaders.put("Referer", url);
                            return true;
                        }
                        if (url.startsWith("anxin://")) {
                            return true;
                        } else {
                            Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            NewRechargeActivity.this.startActivity(it);
                        }
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Decrypts the order number into outTradeNo before opening, so later verification uses the
     * plain value. When subType is empty the number is added as a query, payUrl + "?outTradeNo=" +
     * number; otherwise payUrl is used unchanged. isOut 1 opens an external viewer, and any other
     * value opens PayH5Activity with the URL and order number.
     */
    private void openSubPayUrl(String encryptOutTradeNo, String payUrl, String subType, int isOut) {
        outTradeNo = AesCipherUtil.decrypt(encryptOutTradeNo.getBytes(), "YOUR_KEY".getBytes());

        if (1 == isOut) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            String outUrl = TextUtils.isEmpty(subType) ? payUrl + "?outTradeNo=" + outTradeNo : payUrl;
            Uri content_url = Uri.parse(outUrl);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PayH5Activity.class);
            String outUrl = TextUtils.isEmpty(subType) ? payUrl + "?outTradeNo=" + outTradeNo : payUrl;
            intent.putExtra("pay_url", outUrl);
            intent.putExtra("intent_out_trade_no", outTradeNo);
            startActivity(intent);
        }
    }

    /**
     * Message.what value that tags the Alipay SDK result posted from the payment thread.
     */
    public  static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isPaying = false;
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 将返回数据转为一个固定的bean
                    PayResult.AliAppResponse payResponse = new Gson().fromJson(result, PayResult.AliAppResponse.class);
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000") && payResponse != null) {
                        // 向服务端查询订单状态
                        NewRechargeActivity.this.queryTradeStatus();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        if (mFlPaying != null){
                            mFlPaying.setVisibility(View.GONE);
                        }
                        ToastHelper2.show(NewRechargeActivity.this, "订单已取消");
                    } else if (payResponse != null) {
                        NewRechargeActivity.this.queryTradeStatus();
                    } else {
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reports a pay failure for the current user without waiting for the answer. The request runs
     * on the io scheduler and the reply is ignored. Callers pass 1 from the pre-pay error path and
     * 2 from the customer-service button.
     */
    public void reportPayError(int payType, int payCode) {
            ApiClient.createStatApi(ReportApi.class)
                    .reportPayStatus(UserSession.getUserId(), payType, payCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ToastObserver<String>(NewRechargeActivity.this) {
                        @Override
                        public void onCatchNext(String result) throws Exception {
                        }

                    });
    }


    /**
     * The dialog's amount sets customRechargeAmount and calls startRecharge directly, so the
     * custom item is paid at once with the selected channel.
     */
    private void showCustomRechargeDialog(int goodsCount) {
        CustomRechargeDialog dialog = new CustomRechargeDialog();
        dialog.setGoodsCount(goodsCount); // 设置兑换比例
        dialog.setOnAmountListener(new CustomRechargeDialog.OnAmountListener() {
            @Override
            public void onAmount(int amount) {
                // 用户输入了充值金额
                customRechargeAmount = amount;
                NewRechargeActivity.this.startRecharge();
            }
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Showing a DialogFragment can throw, for example an IllegalStateException after the
        // activity has saved its state. The exception is only printed, and no dialog appears.
        try {
            dialog.show(fragmentManager, "CustomRechargeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
