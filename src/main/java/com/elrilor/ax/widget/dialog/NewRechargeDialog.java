/*
 * Runs a bottom-sheet recharge dialog: the user picks a payment channel and a recharge package,
 * the dialog creates an encrypted prepay order, and payment is handed off to an external app, an
 * H5 activity or a separate helper package before the trade is verified on return. initView builds
 * the channel and package grids and loads the channels. The chosen channel then loads its
 * packages, and submitRecharge branches on payType before startPrePay sends the order. Results
 * come back through onResume, onActivityResult, resultHandler and the EventBus handlers, which
 * lead into verifyTrade and then showPayResult. The selection indices, payType, outTradeNo, paying
 * and pendingH5Pay are shared by all these paths, so the indices must point into the adapters'
 * current data whenever submit, prepay, verify or the result page run.
 */
package com.elrilor.ax.widget.dialog;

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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.elrilor.ax.R;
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
import com.elrilor.ax.bean.response.UserDiscountResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.PayH5Activity;
import com.elrilor.ax.ui.activity.PayResultActivity;
import com.elrilor.ax.ui.activity.RechargeCouponSelectActivity;
import com.elrilor.ax.ui.adapter.NewPayChannelsAdapter;
import com.elrilor.ax.ui.adapter.YdPaymentAdapter;
import com.elrilor.ax.util.payutils.PayResult;
import com.elrilor.ax.util.payutils.PayUtil;
import com.elrilor.ax.widget.CustomGridLayoutManager;
import com.elrilor.ax.widget.CustomRechargeDialog;

import app.config.UserSession;

import app.net.ApiClient;

import api.ApiService;
import api.AccountApi;
import api.ReportApi;

import share.ShareWechatDialog;
import share.ShareWxPublicDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config3.Logger;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.AppConstants;
import app.config3.StringUtils;
import app.config3.ToastUtil;
import app.config3.AesCipherUtil;
import app.config3.AppInfo;

/**
 * 充值对话框
 */
public class NewRechargeDialog extends BaseDialogFragment {
    /**
     * Message.what value that resultHandler treats as a payment result; a message with any other
     * what value only clears paying.
     */
    public static final int WHAT_PAY_RESULT = 1;

    /**
     * Views bound from dialog_new_recharge; the network callbacks test some of them for null
     * before touching them, because a reply can arrive while the bindings are unset.
     */
    @BindView(R.id.rv_pay_channel)
    public RecyclerView mRvPayChannel;
    @BindView(R.id.rv_goods)
    public RecyclerView mRvGoods;
    @BindView(R.id.tv_recharge_amount)
    public TextView mTvRechargeAmount;
    @BindView(R.id.tv_recharge)
    public TextView mTvRecharge;
    @BindView(R.id.tv_discount_price)
    public TextView mTvDiscountPrice;
    @BindView(R.id.tv_coupon_desc)
    public TextView mTvCouponDesc;
    @BindView(R.id.rl_coupon)
    public RelativeLayout mRlCoupon;
    @BindView(R.id.fl_paying)
    public FrameLayout mFlPaying;
    /**
     * Embedded page used only by launchPayUrl; onResume hides it each time the dialog returns to
     * the foreground.
     */
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.tv_select_pay_channel)
    public TextView mTvSelectPayChannel;
    @BindView(R.id.tv_select_payment)
    public TextView mTvSelectPayment;

    /**
     * Holds the recharge packages of the current channel; selectedGoodsIndex indexes its data, and
     * an entry with id 0 or less stands for the custom-amount option.
     */
    public YdPaymentAdapter paymentAdapter;
    /**
     * Holds the channels from loadPayChannels; selectedChannelIndex indexes its data, and the
     * whole list is copied into SubPackagePayBean for helper-package payment.
     */
    public NewPayChannelsAdapter payChannelsAdapter;

    /**
     * 充值场景
     */
    public int scene;

    public String title;

    /**
     * 选中的充值渠道
     */
    public int selectedChannelIndex = -1;
    /**
     * 选中的商品
     */
    public int selectedGoodsIndex = -1;
    /**
     * 支付方式
     */
    public int payType = -1;

    /**
     * 订单号
     */
    public String outTradeNo;

    /**
     * 是否从H5页面支付后返回当前页面
     */
    public boolean pendingH5Pay = false;

    /**
     * 支付信息
     */
    public PayChannelsByIdResponse.AliPayConfig aliPayConfig;
    /**
     * Used when payType is 3 to show ShareWechatDialog, and copied into SubPackagePayBean; while
     * it is null, a payType 3 tap does nothing.
     */
    public PayChannelsByIdResponse.KefuPayConfig kefuPayConfig;
    /**
     * Used when payType is 10 to show ShareWxPublicDialog; while it is null, a payType 10 tap does
     * nothing.
     */
    public PayChannelsByIdResponse.WxPublicConfig wxPublicConfig;

    /**
     * 用户选中的自定义充值金额
     */
    public int customAmount;

    /**
     * 是否正在支付，防止多次点击支付
     */
    public boolean paying = false;
    /**
     * 预支付响应信息
     */
    public PrePayResponse prePayResponse;

    /**
     * 是否待刷新，回到前台后验单并变为false
     */
    public boolean pendingRefresh = false;

    /**
     * Replaced only when a verify reply carries a non-empty gift list, so an empty list keeps the
     * earlier value, which starts as null; passed to PayResultActivity as a Serializable extra.
     */
    public List<GiftPackageListBean> giftPackageList;

    /**
     * Helper package chosen by loadPaySubPackage; it is sent in PrePayRequest only when payType is
     * 6, and it is the target package of launchSubPackagePay.
     */
    public String subPayPackage;

    /**
     * @param tab 充值场景
     */
    public static NewRechargeDialog newInstance(int tab) {
        // Stores the scene under "scene" only; getParams then reads a null title and initView
        // keeps the layout's own label.
        Bundle bundle = new Bundle();
        bundle.putInt("scene", tab);
        NewRechargeDialog buyFragment = new NewRechargeDialog();
        buyFragment.setArguments(bundle);
        return buyFragment;
    }

    /**
     * 带标题的充值入口
     *
     * @param tab   充值场景
     * @param title 标题
     */
    public static NewRechargeDialog newInstanceWithTitle(int tab, String title) {
        // Same as newInstance, plus "intent_title", which initView puts on mTvSelectPayChannel
        // when it is not empty.
        Bundle bundle = new Bundle();
        bundle.putInt("scene", tab);
        bundle.putString("intent_title", title);
        NewRechargeDialog buyFragment = new NewRechargeDialog();
        buyFragment.setArguments(bundle);
        return buyFragment;
    }

    @Override
    public int height() {
        // Fixed sheet height of 500 dp, converted to pixels by DensityUtil.
        return DensityUtil.dp2px(500.0F);
    }

    @Override
    public int setContentViewId() {
        return R.layout.dialog_new_recharge;
    }

    @Override
    public void getParams() {
        // Requires arguments set by newInstance or newInstanceWithTitle; a Bundle without "scene"
        // reads as 0 and one without a title reads as null.
        scene = getArguments().getInt("scene");
        title = getArguments().getString("intent_title");
    }

    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle;
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public void initView() {
        // Both adapters are created before loadPayChannels runs, because its callback fills
        // payChannelsAdapter and the posted selectChannel also touches paymentAdapter.
        if (!TextUtils.isEmpty(title)) {
            mTvSelectPayChannel.setText(title);
        }
        setupChannelList();
        setupGoodsList();
        loadPayChannels();
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    /**
     * Handles taps by view id: the agreement link opens AgreementAcitvity with PAY_TYPE 2, the
     * recharge button calls submitRecharge, and the coupon row opens the voucher picker; the last
     * two ignore taps that ClickGuard.isFastClick reports as too quick.
     */
    @OnClick({2131365384, 2131362510, 2131364063, 2131365389})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge_tip:
                // 充值协议
                Intent intent = new Intent(getContext(), AgreementAcitvity.class);
                intent.putExtra("PAY_TYPE", 2);
                startActivity(intent);
                break;
            case R.id.tv_recharge:
                // 确定充值
                if (ClickGuard.isFastClick()) return;
                submitRecharge();
                break;
            case R.id.rl_coupon:
                if (ClickGuard.isFastClick()) return;
                // The voucher picker works on a selected fixed package, so taps with no selection
                // or no data are dropped here, and the next check drops a null entry or an id of 0
                // or less.
                if (selectedGoodsIndex < 0 || paymentAdapter == null || paymentAdapter.getData().isEmpty()) {
                    return;
                }

                PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
                if (model == null || model.getId() <= 0) {
                    return;
                }
                Intent intentCoupon = new Intent(getContext(), RechargeCouponSelectActivity.class);
                intentCoupon.putExtra("recharge_id", model.getId());
                // The picker receives the current discount id, or 0 when the package has none; its
                // choice comes back through onActivityResult under request code 42.
                if (model.getDiscountBean() == null) {
                    intentCoupon.putExtra("discount", 0);
                } else {
                    intentCoupon.putExtra("discount", model.getDiscountBean().getDiscountId());
                }
                startActivityForResult(intentCoupon, 42);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Drops pending payment-result messages so resultHandler does not act after the view is
        // torn down; the delayed Runnable in showPayResult uses its own Handler and is not cleared
        // here.
        super.onDestroyView();
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payment flows leave the app and come back through here, so onResume is where most trades
        // get verified.
        if (webview != null) {
            webview.setVisibility(View.GONE);
        }
        // For these pay types, a resume with pendingH5Pay set triggers one verifyTrade, and the
        // flag is cleared so later resumes do not verify again; for example payType 2 on an H5
        // channel sets the flag in submitRecharge and gets exactly one check here.
        if ((1 == payType || 2 == payType || 4 == payType || 8 == payType || 11 == payType
                || 12 == payType || 13 == payType || 14 == payType) && pendingH5Pay) {
            verifyTrade();
            pendingH5Pay = false;
        }
        // Pay type 6 hands off to a helper package; clearing paying on return lets the user start
        // another order whether or not a result event arrived.
        if (6 == payType) {
            paying = false;
        }
        if (pendingRefresh) {
            pendingRefresh = false;
            paying = false;
            if (!TextUtils.isEmpty(outTradeNo)) {
                verifyTrade();
            }
        }
    }

    /**
     * 设置充值渠道列表
     */
    private void setupChannelList() {
        // Channels are laid out two per row.
        mRvPayChannel.setLayoutManager(new GridLayoutManager(getContext(), 2));
        payChannelsAdapter = new NewPayChannelsAdapter();
        mRvPayChannel.setAdapter(payChannelsAdapter);

        payChannelsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A null entry is ignored. Channels whose PayUtil code is 5 are selected without
                // reloading packages, so the grid keeps the previous channel's list while
                // selectChannel still clears the package choice.
                PayChannelsByIdResponse.PayChannels payChannels = payChannelsAdapter.getData().get(position);
                if (payChannels == null) return;
                boolean reload = true;
                int code = PayUtil.getPaymentType(payChannels.getPayCode(), payChannels.getSubPayCode());
                if (code == 5) {
                    reload = false;
                }

                // Tapping the channel that is already selected changes nothing, so the chosen
                // package survives.
                if (selectedChannelIndex == position) {
                    return;
                }
                selectChannel(position, reload);
            }
        });
    }

    /**
     * 设置商品列表
     */
    private void setupGoodsList() {
        // Packages are laid out three per row with the project's CustomGridLayoutManager.
        mRvGoods.setLayoutManager(new CustomGridLayoutManager(getContext(), 3, false));
        paymentAdapter = new YdPaymentAdapter();
        mRvGoods.setAdapter(paymentAdapter);

        paymentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectGoods(position);
            }
        });
    }

    /**
     * 选择支付渠道
     */
    private void selectChannel(int position, boolean reload) {
        // Moves the channel highlight, clears the package choice and, when reload is true, fetches
        // the packages for the new channel; the early return covers bindings that are unset when
        // this runs from a posted Runnable.
        if (mTvRechargeAmount == null) return;
        // getViewByPosition returns null for rows that are not currently laid out, in which case
        // only the index changes.
        if (selectedChannelIndex != -1) {
            View holderView = payChannelsAdapter.getViewByPosition(mRvPayChannel, selectedChannelIndex, R.id.rl_channel);
            if (holderView != null) {
                holderView.setSelected(false);
            }
        }

        selectedChannelIndex = position;
        View holderView = payChannelsAdapter.getViewByPosition(mRvPayChannel, position, R.id.rl_channel);
        if (holderView != null) {
            holderView.setSelected(true);
        }

        // 默认情况下, 不选中商品
        PayChannelsByIdResponse.PayChannels channel = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (channel != null) {

            if (selectedGoodsIndex != -1) {
                View holderView3 = paymentAdapter.getViewByPosition(mRvGoods, selectedGoodsIndex, R.id.rl_payment);
                if (holderView3 != null) {
                    holderView3.setSelected(false);
                }
            }

            // Each channel switch resets the package to none and the amount to "¥ 0", so
            // submitRecharge refuses until a package is tapped or loadRechargeList picks a
            // default.
            selectedGoodsIndex = -1;
            mTvRechargeAmount.setText("¥ 0");
            mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);

            // The load is asynchronous, so its callback runs after payType below has already been
            // set.
            if (reload)
                loadRechargeList(channel.getPayCode());
            // payType drives the branching in submitRecharge and onResume, and is derived from
            // both payCode and subPayCode.
            payType = PayUtil.getPaymentType(channel.getPayCode(), channel.getSubPayCode());
        }
    }

    /**
     * Copy of the last package list's getDiscountShowSwitchOn(); only the value 1 makes the coupon
     * row visible when a package summary is drawn.
     */
    public int couponState;

    /**
     * 选择商品
     */
    private void selectGoods(int position) {
        // Updates the highlight and summary for a tapped package; fixed packages show their price,
        // while the custom entry opens CustomRechargeDialog instead.
        if (selectedGoodsIndex != -1 && selectedGoodsIndex != position) {
            View holderView = paymentAdapter.getViewByPosition(mRvGoods, selectedGoodsIndex, R.id.rl_payment);
            if (holderView != null) {
                holderView.setSelected(false);
            }

        }

        selectedGoodsIndex = position;
        View holderView = paymentAdapter.getViewByPosition(mRvGoods, position, R.id.rl_payment);
        if (holderView != null) {
            holderView.setSelected(true);
        }

        PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
        if (model == null) return;
        // An id above 0 marks a fixed package; the entry with id 0 or less is the custom-amount
        // option handled in the else branch.
        if (model.getId() > 0) {

            // Prices are held in hundredths, since the discount in yuan is multiplied by 100
            // before it is subtracted: price 3000 with reduce 5.0 formats 2500. The (int) cast
            // truncates, so reduce 0.015 removes 1 rather than 1.5.
            if (model.getDiscountBean() != null) {
                mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(model.getPrice() - (int) (model.getDiscountBean().getReduce() * 100)));
            } else {
                mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(model.getPrice()));
            }
            mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
            if (model.getDiscountBean() != null) {
                mTvDiscountPrice.setText("已为您优惠" + model.getDiscountBean().getReduce() + "元");
                mTvDiscountPrice.setVisibility(View.VISIBLE);
                // With couponState 1 the row shows the chosen voucher in the accent colour; with
                // any other value the whole row is hidden even when a discount exists.
                if (couponState == 1) {
                    mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                    mTvCouponDesc.setText("已选择" + model.getDiscountBean().getReduce() + "元代金券");
                    mRlCoupon.setVisibility(View.VISIBLE);
                } else {
                    mRlCoupon.setVisibility(View.GONE);
                }
            } else {
                mTvDiscountPrice.setVisibility(View.GONE);
                if (couponState == 1) {
                    mTvCouponDesc.setText("无代金券可用");
                    mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    mRlCoupon.setVisibility(View.VISIBLE);
                } else {
                    mRlCoupon.setVisibility(View.GONE);
                }

            }
        } else {
            // The custom entry never shows a discount; showCustomRecharge passes its goodscount to
            // CustomRechargeDialog.setGoodsCount, and the entered amount later reaches
            // submitRecharge through the dialog's listener.
            mTvDiscountPrice.setVisibility(View.GONE);
            mRlCoupon.setVisibility(View.GONE);
            showCustomRecharge(model.getGoodscount());
        }
    }

    /**
     * 加载可用支付方式列表
     */
    private void loadPayChannels() {
        // Channel list request; bindUntilEvent(DESTROY_VIEW) drops the reply once the view is
        // destroyed, and the view checks inside cover bindings that are already unset.
        ApiClient.createApi(ApiService.class)
                .getPayChannelsById(2)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<PayChannelsByIdResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PayChannelsByIdResponse response) throws Exception {

                        // A null reply, a null list or an empty list hides both labels with
                        // INVISIBLE, which keeps their space in the layout.
                        if (response != null && response.getPayChannels() != null && response.getPayChannels().size() > 0) {
                            if (mTvSelectPayChannel == null)
                                return;
                            mTvSelectPayChannel.setVisibility(View.VISIBLE);
                            mTvSelectPayment.setVisibility(View.VISIBLE);
                            aliPayConfig = response.getAliPayConfig();
                            kefuPayConfig = response.getKefuPayConfig();
                            wxPublicConfig = response.getWxPublicConfig();

                            // The recommend switch is kept on the adapter, and launchSubPackagePay
                            // later copies it into SubPackagePayBean.
                            payChannelsAdapter.setRecommendPaySwitch(response.getRecommendPaySwitch());

                            List<PayChannelsByIdResponse.PayChannels> list = response.getPayChannels();
                            payChannelsAdapter.setNewData(list);

                            // The loop stops at the first channel flagged as default; if none is
                            // flagged, index 0 is chosen below. For example, flags [false, true,
                            // true] select index 1.
                            boolean hasDefault = false;
                            for (int i = 0; i < list.size(); i++) {
                                PayChannelsByIdResponse.PayChannels payChannels = list.get(i);
                                if (payChannels.isDefaultPay()) {
                                    hasDefault = true;
                                    int position = i;
                                    // Posting defers selectChannel until after the current
                                    // main-thread message, so the RecyclerView can lay out the new
                                    // rows and getViewByPosition can find the one to highlight.
                                    mRvPayChannel.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            selectChannel(position, true);
                                        }
                                    });
                                    break;
                                }
                            }

                            if (!hasDefault) {
                                mRvPayChannel.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        selectChannel(0, true);
                                    }
                                });
                            }

                        } else {
                            if (mTvSelectPayChannel == null)
                                return;
                            mTvSelectPayChannel.setVisibility(View.INVISIBLE);
                            mTvSelectPayment.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // On failure the labels are hidden the same way as for an empty list.
                        super.onError(e);
                        if (mTvSelectPayChannel == null)
                            return;
                        mTvSelectPayChannel.setVisibility(View.INVISIBLE);
                        mTvSelectPayment.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * 加载充值金额列表
     */
    private void loadRechargeList(String payCode) {

        // Package list for the given payCode; as with the channel load, the reply is dropped after
        // DESTROY_VIEW.
        ApiClient.createApi(ApiService.class)
                .getPayList(payCode, 2)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<PayListResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PayListResponse response) throws Exception {

                        // Returns when the adapter or the amount view is already gone.
                        if (paymentAdapter == null || mTvRechargeAmount == null)
                            return;
                        if (response != null && response.getRechargeList().size() > 0) {
                            // couponState is refreshed from every non-empty list before any
                            // summary is drawn.
                            couponState = response.getDiscountShowSwitchOn();
                            List<PayListResponse.RechargeListBean> list = response.getRechargeList();
                            // b records whether a default was found. The loop has no break, so
                            // with several defaults each one is flagged selected and
                            // selectedGoodsIndex ends at the last of them; each other bean is
                            // flagged unselected before setNewData hands the list to the adapter.
                            boolean b = false;
                            for (int i = 0; i < list.size(); i++) {
                                PayListResponse.RechargeListBean bean = list.get(i);
                                // Only a fixed package with id above 0 can become the default this
                                // way, so the custom entry is never preselected by its flag.
                                if (bean.getIsDefault() == 1 && bean.getId() > 0) {
                                    b = true;
                                    bean.setSelected(true);
                                    selectedGoodsIndex = i;

                                    if (bean.getDiscountBean() != null) {
                                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(bean.getPrice() - (int) (bean.getDiscountBean().getReduce() * 100)));
                                    } else {
                                        mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(bean.getPrice()));
                                    }
                                    mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);

                                    if (bean.getDiscountBean() != null) {
                                        mTvDiscountPrice.setText("已为您优惠" + bean.getDiscountBean().getReduce() + "元");
                                        mTvDiscountPrice.setVisibility(View.VISIBLE);
                                        if (couponState == 1) {
                                            mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                                            mTvCouponDesc.setText("已选择" + bean.getDiscountBean().getReduce() + "元代金券");
                                            mRlCoupon.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlCoupon.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mTvDiscountPrice.setVisibility(View.GONE);
                                        if (couponState == 1) {
                                            mTvCouponDesc.setText("无代金券可用");
                                            mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                                            mRlCoupon.setVisibility(View.VISIBLE);
                                        } else {
                                            mRlCoupon.setVisibility(View.GONE);
                                        }
                                    }

                                } else {
                                    bean.setSelected(false);
                                }
                            }

                            // When no usable default exists, the first entry is selected whatever
                            // its id, so the summary shows its getPrice() even if it is the custom
                            // option.
                            if (!b) {
                                PayListResponse.RechargeListBean bean = list.get(0);
                                bean.setSelected(true);
                                selectedGoodsIndex = 0;

                                if (bean.getDiscountBean() != null) {
                                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(bean.getPrice() - (int) (bean.getDiscountBean().getReduce() * 100)));
                                } else {
                                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(bean.getPrice()));
                                }
                                mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                                if (bean.getDiscountBean() != null) {
                                    mTvDiscountPrice.setText("已为您优惠" + bean.getDiscountBean().getReduce() + "元");
                                    mTvDiscountPrice.setVisibility(View.VISIBLE);
                                    if (couponState == 1) {
                                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                                        mTvCouponDesc.setText("已选择" + bean.getDiscountBean().getReduce() + "元代金券");
                                        mRlCoupon.setVisibility(View.VISIBLE);
                                    } else {
                                        mRlCoupon.setVisibility(View.GONE);
                                    }
                                } else {
                                    mTvDiscountPrice.setVisibility(View.GONE);
                                    if (couponState == 1) {
                                        mTvCouponDesc.setText("无代金券可用");
                                        mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                                        mRlCoupon.setVisibility(View.VISIBLE);
                                    } else {
                                        mRlCoupon.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // The adapter receives the list only after the selected flags are set.
                            paymentAdapter.setNewData(list);
                        } else {
                            // An empty list clears the grid and the selection, so submitRecharge
                            // asks for an amount.
                            paymentAdapter.setNewData(null);
                            selectedGoodsIndex = -1;
                            mTvRechargeAmount.setText("¥ 0");
                            mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        // A failed load resets the grid, the selection and the amount in the same
                        // way as an empty list.
                        if (paymentAdapter != null) {
                            paymentAdapter.setNewData(null);
                            selectedGoodsIndex = -1;
                            if (mTvRecharge == null)
                                return;
                            mTvRechargeAmount.setText("¥ 0");
                            mTvRecharge.setBackgroundResource(R.drawable.shape_20dp_rectangle_4dff2d91_4dff3e50);
                        }
                    }
                });
    }

    /**
     * 提交充值
     */
    private void submitRecharge() {

        // Checks the selection and, depending on payType, shows a contact or QR dialog, starts the
        // helper-package flow, or sets pendingH5Pay and calls startPrePay.
        if (selectedGoodsIndex == -1) {
            ToastUtil.show(getContext(), "请选择充值金额");
            return;
        }
        // Requires a valid selectedChannelIndex, which loadPayChannels or a channel tap sets.
        PayChannelsByIdResponse.PayChannels payChannels = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (payChannels == null) return;
        switch (payType) {
            case 1:
            case 14:
                // Types 1 and 14 need the app package checked here; without it a toast is shown
                // and no order is made. pendingH5Pay then follows the channel's isH5Pay, so
                // onResume verifies only H5 returns.
                if (!AppInfo.isAppInstalled("com.tencent.mm")) {
                    ToastUtil.show(getContext(), "还未安装微信");
                    return;
                }
                pendingH5Pay = payChannels.isH5Pay();
                break;
            case 2:
                pendingH5Pay = payChannels.isH5Pay();
                break;
            // Types 3, 5 and 10 return without calling startPrePay: they only show the contact, QR
            // or public-account dialog built from the stored config, and nothing happens while
            // that config is null.
            case 3:
                if (kefuPayConfig == null) return;
                new ShareWechatDialog(getActivity(), kefuPayConfig.getId(), kefuPayConfig.getWeixin(), kefuPayConfig.getTwoBarCode()).showDialog();
                return;
            case 5:
                if (aliPayConfig == null) return;
                new AliPayDailog(getContext(), aliPayConfig.getTwoBarCode(), UserSession.getUserId(), aliPayConfig.getId()).show();
                return;
            // Type 6 first resolves a helper package; loadPaySubPackage calls startPrePay itself
            // once an installed package is found.
            case 6:
                loadPaySubPackage("");
                return;
            case 8:
                pendingH5Pay = payChannels.isH5Pay();
                break;
            case 10:
                if (wxPublicConfig == null) return;
                new ShareWxPublicDialog(getActivity(), wxPublicConfig.getId(),
                        wxPublicConfig.getWxPublic(), wxPublicConfig.getTwoBarCode()).showDialog();

                return;
            case 11:
                pendingH5Pay = true;
                break;
            case 12:
                pendingH5Pay = true;
                break;
            case 13:
                pendingH5Pay = payChannels.isH5Pay();
                break;
            // Types 11, 12 and every type not listed set pendingH5Pay unconditionally; of the
            // types that reach this default branch, only type 4 is then verified by onResume.
            default:
                pendingH5Pay = true;
                break;
        }

        // Reached by types 1, 2, 8, 11, 12, 13 and 14 and by the default branch.
        startPrePay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 42 carries the voucher picked in RechargeCouponSelectActivity; it applies only
        // to a package that already has a discount bean, which is changed in place so the next
        // startPrePay sends the new discountId and amount.
        if (requestCode == 42 && selectedGoodsIndex >= 0 && resultCode == Activity.RESULT_OK) {

            if (paymentAdapter == null || paymentAdapter.getData() == null || paymentAdapter.getData().size() <= 0) {
                return;
            }
            // Uses the same selectedGoodsIndex that was current when the picker was opened.
            PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
            UserDiscountResponse.DiscountBean bean = model.getDiscountBean();

            // The extras default to 0, so a result without "discount" or "discount_reduce" clears
            // the voucher; price 2000 with discount_reduce 3.5 shows 2000 − 350 = 1650 before
            // formatting.
            if (bean != null) {
                if (data != null) {
                    bean.setDiscountId(data.getIntExtra("discount", 0));
                    bean.setReduce(data.getFloatExtra("discount_reduce", 0));
                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(model.getPrice() - (int) (bean.getReduce() * 100)));
                    mTvDiscountPrice.setText("已为您优惠" + bean.getReduce() + "元");
                    mTvDiscountPrice.setVisibility(View.VISIBLE);

                    mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_fc225a));
                    mTvCouponDesc.setText("已选择" + bean.getReduce() + "元代金券");
                } else {
                    // A null Intent clears the voucher and restores the full price.
                    bean.setDiscountId(0);
                    bean.setReduce(0);
                    mTvRechargeAmount.setText("¥ " + StringUtils.formatPrice(model.getPrice()));
                    mTvDiscountPrice.setVisibility(View.GONE);

                    mTvCouponDesc.setText("无代金券可用");
                    mTvCouponDesc.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                }
            }
        }

        // Request code 10 with RESULT_OK logs and then verifies the trade, whatever text
        // "pay_result" holds.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String message = bundle.getString("pay_result");
                    if (message != null && !message.equalsIgnoreCase("success") && !message.equalsIgnoreCase("fail")) {
                        message.equalsIgnoreCase("cancel");
                    }
                    Logger.log(logTag, "unionPayResult: =====message");
                }

                verifyTrade();
            }
        }
    }

    /**
     * 开始预支付
     */
    private void startPrePay() {
        // Creates the server order for the current channel and package, encrypts the request with
        // AesCipherUtil, and starts payment from the reply.
        if (paying) {
            ToastHelper2.show(getContext(), "支付进行中，请稍候");
            return;
        }
        // paying blocks a second order until the reply, an error or one of the result handlers
        // clears it.
        paying = true;
        PayChannelsByIdResponse.PayChannels payChannels = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (payChannels == null) return;

        PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
        if (model == null) return;

        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.VISIBLE);
        }
        // contentId is always 0 and rechargeId is the package id, which is 0 or less for the
        // custom entry.
        PrePayRequest request = new PrePayRequest();
        request.setScene(scene);
        request.setContentId(0);
        request.setRechargeId(model.getId());
        request.setPayChannelId(payChannels.getId());
        // Fixed packages send price minus discount, floored at 0 and formatted by
        // StringUtils.formatPrice; price 600 with reduce 10.0 gives −400, so 0 is sent.
        if (model.getId() > 0) {
            if (model.getDiscountBean() != null) {
                int a = model.getPrice() - (int) (model.getDiscountBean().getReduce() * 100);
                request.setAmount(StringUtils.formatPrice(a >= 0 ? a : 0));
            } else {
                request.setAmount(StringUtils.formatPrice(model.getPrice()));
            }
        } else {
            // The custom entry sends customAmount as a plain integer string without formatPrice,
            // so 30 becomes "30".
            request.setAmount(customAmount + "");
        }
        // The id of any discount bean is sent, including one attached to the custom entry.
        if (model.getDiscountBean() != null) {
            request.setDiscountId(model.getDiscountBean().getDiscountId());
        }
        request.setTimeStamp(System.currentTimeMillis() + "");
        // H5 channels request trade type "MWEB" and all others "APP".
        if (payChannels.isH5Pay()) {
            request.setTradeType("MWEB");
        } else {
            request.setTradeType("APP");
        }
        if (getContext() != null) {
            request.setScheme("anxin://com.velvivik.lianxin");
        }
        // The helper package is sent only for pay type 6, the flow in which loadPaySubPackage sets
        // it.
        if (payType == 6) {
            request.setSubPayPackage(subPayPackage);
        }

        // Gson turns the PrePayRequest into JSON, and the encrypted string is the body that prePay
        // sends.
        String json = new Gson().toJson(request);
        // 加密
        json = AesCipherUtil.encrypt(json.getBytes(), "YOUR_KEY".getBytes());

        // Bound to DESTROY rather than DESTROY_VIEW, so the reply can still arrive after the view
        // is gone; mFlPaying is null-checked for that case.
        ApiClient.createApi(AccountApi.class)
                .prePay(json)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<PrePayResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PrePayResponse response) throws Exception {
                        // The overlay and paying are cleared first, so a failed decode still
                        // leaves the dialog usable, and the reply is kept for the switches and
                        // notes that showPayResult reads.
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                        paying = false;
                        prePayResponse = response;
                        // The decrypted dataSign becomes outTradeNo; an empty result shows the
                        // order-failure toast and nothing is launched.
                        String sign = AesCipherUtil.decrypt(response.getDataSign().getBytes(), "YOUR_KEY".getBytes());
                        if (!TextUtils.isEmpty(sign)) {
                            response.setDataSign(sign);
                            outTradeNo = sign;

                            // Reply pay type 6 goes to the helper package; every other type goes
                            // through launchPayUrlWithTrade, which then replaces outTradeNo with
                            // the decrypted tradeDataSign.
                            switch (response.getPayType()) {
                                case 6:
                                    launchSubPackagePay(response.getWechatPrePayBean());
                                    break;
                                default:
                                    launchPayUrlWithTrade(response.getTradeDataSign(), response.getDataUrl(), response.getDataSchemaUrl(), response.getPayType());
                                    break;
                            }
                            // The report uses the package's undiscounted price, and runs only
                            // while the adapter still has data.
                            if (selectedGoodsIndex >= 0 && paymentAdapter != null&&paymentAdapter.getData().size()>0) {
                                PayListResponse.RechargeListBean bean = paymentAdapter.getData().get(selectedGoodsIndex);
                                reportRecharge(bean.getId(), bean.getPrice());
                            }
                        } else {
                            ToastHelper2.show(getActivity(), "获取订单失败");
                        }

                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        paying = false;
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }
                });

    }

    public void launchSubPackagePay(PrePayResponse.WechatPrePayBean wechatPrePayBean) {
        // Opens the payment screen of the helper package with an explicit Intent that carries the
        // order as JSON; subPayPackage must already be set by loadPaySubPackage.
        PayChannelsByIdResponse.PayChannels payChannels = payChannelsAdapter.getData().get(selectedChannelIndex);
        if (payChannels == null) return;
        PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
        if (model == null) return;
        Intent intent = new Intent();

        // Without a helper package there is nothing to launch, so the method stops here.
        if (TextUtils.isEmpty(subPayPackage)) {
            return;
        }
        String activityPkg = subPayPackage;
        // For the package named here with an installed version code of 283 or more, the class
        // prefix switches to the second namespace while the target package stays the same; version
        // 282 keeps the package name as the prefix.
        if (subPayPackage.equals("com.velvivik.ymapp")) {
            if (AppInfo.getVersionCode("com.velvivik.ymapp") >= 283) {
                activityPkg = "com.yma.mobile";
            }
        }
        intent.setClassName(subPayPackage, activityPkg + ".ui.activity.YoumiPayActivity");
        SubPackagePayBean subPackagePayBean = new SubPackagePayBean();
        subPackagePayBean.setOutTradeNo(outTradeNo);
        subPackagePayBean.setAppId(wechatPrePayBean.getApp_id());
        subPackagePayBean.setAppKey(wechatPrePayBean.getApp_key());
        subPackagePayBean.setMchId(wechatPrePayBean.getMch_id());
        subPackagePayBean.setPrepayId(wechatPrePayBean.getPrepay_id());
        subPackagePayBean.setToMain(false);
        subPackagePayBean.setPayType(0);
        if (model.getId() > 0) {
            if (model.getDiscountBean() != null) {
                int a = model.getPrice() - (int) (model.getDiscountBean().getReduce() * 100);
                subPackagePayBean.setPayNum(StringUtils.formatPrice(a >= 0 ? a : 0));
            } else {
                subPackagePayBean.setPayNum(StringUtils.formatPrice(model.getPrice()));
            }

            // For a fixed package the goods name separates the bonus: goodscount 120 with giveAmt
            // 20 gives "充值100豆(赠20豆）", and with giveAmt 0 the bracket is left out.
            String sGive = "";
            if (model.getGiveAmt() > 0) {
                sGive = "(赠" + model.getGiveAmt() + "豆）";
            }
            subPackagePayBean.setGoodsName("充值" + (model.getGoodscount() - model.getGiveAmt()) + "豆" + sGive);
        } else {
            // For the custom entry the bean count is customAmount times the entry's goodscount, so
            // 30 × 10 gives "充值300豆".
            subPackagePayBean.setPayNum(customAmount + "");
            subPackagePayBean.setGoodsName("充值" + customAmount * model.getGoodscount() + "豆");
        }

        subPackagePayBean.setRechargeId(model.getId());
        subPackagePayBean.setKefuPayConfig(kefuPayConfig);
        subPackagePayBean.setAliPayConfig(aliPayConfig);
        subPackagePayBean.setPayChannelsList(payChannelsAdapter.getData());
        subPackagePayBean.setGoodsCount(model.getGoodscount());
        subPackagePayBean.setGiveAmt(model.getGiveAmt());
        subPackagePayBean.setRecommandPaySwitch(payChannelsAdapter.getRecommendPaySwitch());
        subPackagePayBean.setOriginalPackage("com.velvivik.lianxin");
        subPackagePayBean.setOriginalPath("com.elrilor.ax");
        // The extra order info is sent only to that same package.
        if ("com.velvivik.ymapp".equals(subPayPackage)) {
            subPackagePayBean.setSandOrderInfo(wechatPrePayBean.getSandOrderInfo());
        }
        // The receiver reads the bean from "sub_package_pay"; request code 43 is used, and
        // onActivityResult has no branch for it.
        intent.putExtra("sub_package_pay", new Gson().toJson(subPackagePayBean));
        startActivityForResult(intent, 43);
    }

    /**
     * Fetches the helper packages allowed by the server and picks one: with an empty pkgName, as
     * submitRecharge passes, the first installed package in server order wins, otherwise the named
     * one; if none is installed, SubPackageDialog offers a package instead.
     */
    public void loadPaySubPackage(String pkgName) {
        // The overlay stays up until startPrePay's reply, or until a dialog or toast branch hides
        // it.
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.VISIBLE);
        }
        ApiClient.createApi(ApiService.class)
                .listAvailablePaySubPackage()
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<ListAvailablePaySubPackageResponse>(getContext()) {
                    @Override
                    public void onCatchNext(ListAvailablePaySubPackageResponse response) throws Exception {
                        // A null config, an empty list or a paySwitch other than 1 ends the flow
                        // with the no-configuration toast.
                        if (response != null && response.getSubPayConfig() != null && response.getPaySubPackageList().size() > 0) {
                            if (response.getSubPayConfig().getPaySwitch() != 1) {
                                if (mFlPaying != null) {
                                    mFlPaying.setVisibility(View.GONE);
                                }
                                ToastHelper2.show(getContext(), "暂无可用支付配置");
                                return;
                            }
                            if (TextUtils.isEmpty(pkgName)) {
                                for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                    if (AppInfo.isPackageInstalled(getContext(), response.getPaySubPackageList().get(i).getSubPackageName())) {
                                        subPayPackage = response.getPaySubPackageList().get(i).getSubPackageName();
                                        startPrePay();
                                        return;
                                    }
                                }

                                // When no package is installed a random entry is offered; with
                                // three packages nextInt(3) yields 0, 1 or 2.
                                int index = new Random().nextInt(response.getPaySubPackageList().size());
                                showSubPackageDialog(response, index);
                            } else {
                                if (AppInfo.isPackageInstalled(getContext(), pkgName)) {
                                    subPayPackage = pkgName;
                                    startPrePay();
                                    return;
                                } else {
                                    // The loop has no break, so if a name appears twice the later
                                    // index is used.
                                    int selected = -1;
                                    for (int i = 0; i < response.getPaySubPackageList().size(); i++) {
                                        if (response.getPaySubPackageList().get(i).getSubPackageName().equals(pkgName)) {
                                            selected = i;
                                        }
                                    }
                                    if (selected >= 0) {
                                        showSubPackageDialog(response, selected);
                                    } else {
                                        ToastHelper2.show(getContext(), "暂无可用支付配置");
                                    }
                                }
                            }
                        } else {
                            if (mFlPaying != null) {
                                mFlPaying.setVisibility(View.GONE);
                            }
                            ToastHelper2.show(getContext(), "暂无可用支付配置");
                        }
                    }
                });

    }

    public void showSubPackageDialog(ListAvailablePaySubPackageResponse response, int selected) {
        // The dialog shows the chosen package together with the config's update type, title and
        // description; the overlay is then hidden because no order is pending.
        ListAvailablePaySubPackageResponse.PaySubPackageBean bean = response.getPaySubPackageList().get(selected);
        SubPackageDialog.Builder builder = new SubPackageDialog.Builder(getContext());
        builder.setPaySubPackage(bean)
                .setUpdateType(response.getSubPayConfig().getUpdateType())
                .setTitle(response.getSubPayConfig().getTitle())
                .setDesc(response.getSubPayConfig().getDesc())
                .create()
                .show();
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.GONE);
        }
    }

    // 打开支付链接
    private void launchPayUrl(String url, String host, int type) {
        // Opens a payment URL in an external app for type 1, or otherwise in the dialog's WebView,
        // where in-page http(s) navigation keeps sending a Referer header.
        if (1 == type) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            webview.setVisibility(View.VISIBLE);
            WebSettings webSettings = this.webview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            final Map<String, String> headers = new HashMap<>();
            // The first Referer is host when it is given, otherwise the URL itself.
            if (!TextUtils.isEmpty(host)) {
                headers.put("Referer", host);
            } else {
                headers.put("Referer", url);
            }

            webview.loadUrl(url, headers);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // 证书错误时不继续加载
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    try {
                        // http(s) links are reloaded in the same WebView with the shared headers,
                        // and the header is then updated so the next hop sends this page as its
                        // Referer; with an empty host, going A → B → C loads B with Referer A and
                        // C with Referer B.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            webView.loadUrl(url, headers);
                            headers.put("Referer", url);
                            return true;
                        } else if (url.startsWith("anxin://")) {
                            return true;
                        }
                        // Other schemes go to whatever app handles ACTION_VIEW; if startActivity
                        // throws, returning false lets the WebView handle the URL itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
            });
        }
    }

    // 打开支付链接
    private void launchPayUrlWithTrade(String tradeDataSign, String payUrl, String payUrlH5, int payType) {
        // Decrypts the trade id into outTradeNo, then opens payUrl in an external app for type 1
        // or in PayH5Activity otherwise. payUrlH5 is only tested for emptiness: when it is empty
        // the id is appended, so payUrl "P" with id "X1" becomes "P?outTradeNo=X1"; when it is
        // set, payUrl is used unchanged. The payType parameter is the reply's type and shadows the
        // field.
        outTradeNo = AesCipherUtil.decrypt(tradeDataSign.getBytes(), "YOUR_KEY".getBytes());
        if (1 == payType) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (TextUtils.isEmpty(payUrlH5)) {
                intent.setData(Uri.parse(payUrl + "?outTradeNo=" + outTradeNo));
            } else {
                intent.setData(Uri.parse(payUrl));
            }

            startActivity(intent);
        } else {

            Intent intent = new Intent(getContext(), PayH5Activity.class);
            if (TextUtils.isEmpty(payUrlH5)) {
                intent.putExtra("pay_url", payUrl + "?outTradeNo=" + outTradeNo);
            } else {
                intent.putExtra("pay_url", payUrl);
            }
            // PayH5Activity also receives the order id as a separate extra.
            intent.putExtra("intent_out_trade_no", outTradeNo);
            startActivity(intent);
        }
    }

    /**
     * Handler for payment results posted as WHAT_PAY_RESULT messages, bound to the Looper of the
     * thread that creates the fragment; any message clears paying.
     */
    @SuppressLint("HandlerLeak")
    public Handler resultHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            paying = false;
            switch (msg.what) {
                case WHAT_PAY_RESULT:
                    // msg.obj must be a Map<String, String>; PayResult splits it into a result
                    // string and a status string.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Gson returns null for a null or empty result string, and the checks below
                    // rely on that.
                    PayResult.AliAppResponse aliAppResponse = new Gson().fromJson(resultInfo, PayResult.AliAppResponse.class);

                    // Status "9000" with a parsed reply verifies the trade, and "6001" hides the
                    // overlay and reports the cancellation; any other status verifies only when
                    // the result text parsed to a non-null reply.
                    if (TextUtils.equals(resultStatus, "9000") && aliAppResponse != null) {
                        verifyTrade();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 6001: 已取消支付
                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                        ToastHelper2.show(getContext(), "订单已取消");
                    } else {
                        if (aliAppResponse != null) {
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
     * Main-thread EventBus handler keyed by a string code: "0000" verifies when an order id
     * exists, while "9999" and every other code hide the overlay and show the order-error toast;
     * paying is cleared in each case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatMiniPayResultEvent(WechatMiniPayResultEvent event) {
        paying = false;
        String code = event.getCode();
        switch (code) {
            case "0000":
                // 小程序支付成功
                if (!TextUtils.isEmpty(outTradeNo)) {
                    verifyTrade();
                }
                break;
            case "9999":
                // 支付错误
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(getContext(), "订单错误");
                break;
            default:
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(getContext(), "订单错误");
        }
    }

    /**
     * Main-thread EventBus handler keyed by an int code: 0 verifies when an order id exists, −1
     * shows the order-error toast, −2 the cancelled toast, and any other code only clears paying.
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
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(getContext(), "订单错误");
                break;
            case -2:
                if (mFlPaying != null) {
                    mFlPaying.setVisibility(View.GONE);
                }
                ToastHelper2.show(getContext(), "订单已取消");
                break;
            default:
                break;
        }
    }

    /**
     * Hides the overlay for every event and verifies only for status 1; paying is not touched here
     * and is cleared later by verifyTrade's callbacks or by onResume for pay type 6.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subpayResult(SubPayResultEvent event) {
        if (mFlPaying != null) {
            mFlPaying.setVisibility(View.GONE);
        }
        if (event.getStatus() == 1) {
            verifyTrade();
        }
    }

    /**
     * Asks the server whether outTradeNo was paid on the selected channel, with the request
     * encrypted like the prepay one, and opens the result page with type 1 on success or type 0 or
     * 2 on failure.
     */
    private void verifyTrade() {
        if (payChannelsAdapter == null) return;
        TradeVerifyRequest request = new TradeVerifyRequest();
        request.setOutTradeNo(outTradeNo);
        // selectedChannelIndex must still point at the channel used for the order, because its id
        // is what the server receives.
        request.setPayChannelId(payChannelsAdapter.getData().get(selectedChannelIndex).getId());
        request.setTimeStamp(System.currentTimeMillis() + "");
        String json = new Gson().toJson(request);
        // 加密
        json = AesCipherUtil.encrypt(json.getBytes(), "YOUR_KEY".getBytes());

        // The reply is bound to DESTROY, so it can arrive after the view is gone; mFlPaying is
        // null-checked for that case.
        ApiClient.createApi(AccountApi.class)
                .tradeVerify(json, 1)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<TradeVerifyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(TradeVerifyResponse response) throws Exception {
                        paying = false;
                        // An empty decrypted dataSign posts no event and opens no result page;
                        // only the overlay is hidden.
                        String sign = AesCipherUtil.decrypt(response.getDataSign().getBytes(), "YOUR_KEY".getBytes());
                        if (!TextUtils.isEmpty(sign)) {
                            if (response.getGiftPackageList() != null && response.getGiftPackageList().size() > 0) {
                                giftPackageList = response.getGiftPackageList();
                            }
                            TradeVerifyResponse.TradeVertifyBean bean = new Gson().fromJson(sign, TradeVerifyResponse.TradeVertifyBean.class);
                            // A balance of 0 is stored as well; only a negative value or a bean
                            // that fails to parse leaves UserSession unchanged.
                            if (bean != null && bean.getYdLeftAmt() >= 0) {
                                // 更新本地用户信息
                                UserSession.setYdLeftAmt(bean.getYdLeftAmt());
                            }

                            // RechargedEvent is posted before the result page is scheduled, so
                            // subscribers hear of the recharge even if showPayResult later finds
                            // the dialog being removed.
                            EventBus.getDefault().post(new RechargedEvent());
                            showPayResult(1);
                        }

                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        paying = false;
                        // For the listed error types and codes the result page gets type 2 when
                        // AppConstants.getCount() is above 1 and type 0 otherwise; every other
                        // error gives type 0.
                        if (e.type == 4099 || e.type == 4098
                                || 657 == e.code
                                || 401 == e.code
                                || 299 == e.code
                                || 254 == e.code) {
                            if (AppConstants.getCount() > 1) {
                                showPayResult(2);
                            } else {
                                paying = false;
                                showPayResult(0);
                            }
                        } else {
                            paying = false;
                            showPayResult(0);
                        }

                        if (mFlPaying != null) {
                            mFlPaying.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends the user id, package id and amount to the statistics API on an IO thread; the empty
     * onCatchNext discards the reply.
     */
    public void reportRecharge(int goodsId, int amount) {
        // 上报充值
        ApiClient.createStatApi(ReportApi.class)
                .reportRecharge(UserSession.getUserId(), goodsId, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastObserver<String>(getContext()) {
                    @Override
                    public void onCatchNext(String s) throws Exception {

                    }
                });


    }

    /**
     * 跳转支付结果页
     *
     * @param type 支付结果
     */
    private void showPayResult(final int type) {
        // Opens PayResultActivity 200 ms later and dismisses the dialog, but only while a context
        // exists, the fragment is not being removed, a prepay reply has been kept and the channel
        // adapter exists.
        Handler handle = new Handler();
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // prePayResponse is set only by a successful prepay reply, so a verification from
                // a dialog that never created an order opens no result page.
                if (getContext() != null && !isRemoving() && prePayResponse != null && payChannelsAdapter != null) {
                    PayChannelsByIdResponse.PayChannels payChannels = payChannelsAdapter.getData().get(selectedChannelIndex);
                    if (payChannels == null) return;

                    PayListResponse.RechargeListBean model = paymentAdapter.getData().get(selectedGoodsIndex);
                    if (model == null) return;

                    // The amount and goods name repeat the formulas of startPrePay and
                    // launchSubPackagePay, so a change to one has to be made in all three.
                    Intent intent = new Intent(getContext(), PayResultActivity.class);

                    intent.putExtra("MainActivity", false);
                    intent.putExtra("PAY_TYPE", 0);
                    intent.putExtra("pay_result", type);
                    intent.putExtra("intent_out_trade_no", outTradeNo);

                    intent.putExtra("channel_id", payChannels.getId());
                    intent.putExtra("pay_channels_name", payChannels.getTitle());
                    // 支付金额
                    if (model.getId() > 0) {
                        if (model.getDiscountBean() != null) {
                            int a = model.getPrice() - (int) (model.getDiscountBean().getReduce() * 100);
                            intent.putExtra("pay_num", StringUtils.formatPrice(a >= 0 ? a : 0));
                        } else {
                            intent.putExtra("pay_num", StringUtils.formatPrice(model.getPrice()));
                        }

                        String sGive = "";
                        if (model.getGiveAmt() > 0) {
                            sGive = "(赠" + model.getGiveAmt() + "豆）";
                        }
                        intent.putExtra("intent_goods_name", "充值" + (model.getGoodscount() - model.getGiveAmt()) + "豆" + sGive);
                    } else {
                        intent.putExtra("pay_num", customAmount + "");
                        intent.putExtra("intent_goods_name", "充值" + customAmount * model.getGoodscount() + "豆");
                    }

                    // The result page's switches and notes come from the prepay reply, not from
                    // the verify reply.
                    intent.putExtra("successs_witch", prePayResponse.getSuccessSwitch());
                    intent.putExtra("fail_switch", prePayResponse.getFailSwitch());
                    intent.putExtra("confirm_switch", prePayResponse.getConfirmSwitch());
                    intent.putExtra("successs_note", prePayResponse.getSuccessNote());
                    intent.putExtra("fail_note", prePayResponse.getFailNote());
                    intent.putExtra("confirm_note", prePayResponse.getConfirmNote());
                    intent.putExtra("model_idle_switch", prePayResponse.getModeGuideSwitch());
                    // giftPackageList may still be null here; it is cast to Serializable for the
                    // extra either way.
                    intent.putExtra("first_recharge_gift", (Serializable) giftPackageList);
                    intent.putExtra("goods_count", model.getGoodscount());
                    intent.putExtra("give_amt", model.getGiveAmt());
                    intent.putExtra("tangdou_amt", model.getTangDouReward());
                    intent.putExtra("is_first_recharge", model.isRealFirstRecharge());
                    intent.putExtra("give_amt_origin", model.getGiveAmtOrigin());
                    // The dialog dismisses itself right after starting the result page.
                    startActivity(intent);
                    dismiss();
                }
            }
        }, 200);

    }

    /**
     * Opens CustomRechargeDialog as a child fragment with min as its goods count; the entered
     * amount is stored in customAmount before submitRecharge runs with the custom entry still
     * selected.
     */
    private void showCustomRecharge(int min) {
        CustomRechargeDialog dialog = new CustomRechargeDialog();
        dialog.setGoodsCount(min);
        dialog.setOnAmountListener(new CustomRechargeDialog.OnAmountListener() {
            @Override
            public void onAmount(int amount) {
                customAmount = amount;
                submitRecharge();
            }
        });
        FragmentManager manager = getChildFragmentManager();
        // An exception from show is printed and swallowed, so the custom dialog simply does not
        // appear.
        try {
            dialog.show(manager, "CustomRechargeDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
