/*
 * Runs a prize wheel in a bottom dialog. The user picks one of up to four wheel tabs (1, 2, 3 and
 * 5) and one of three draw tiers. The server's draw result drives a rotation that ends on the won
 * prize and then opens a reward panel. getParams parses the wheel configuration from the
 * fragment's JSON argument into rotaryInfo, and initView builds the tabs through bindTabVisibility
 * and selectTab. onClick routes every button. drawPrize, then spinWheel or spinMibao, then the
 * animator listeners form the draw path, and the shared drawing flag spans that whole path.
 */
package com.elrilor.ax.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.UserSession;
import app.config3.ClickThrottle;
import app.config3.DensityUtil;
import app.net.ApiClient;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseDialogFragment;
import com.elrilor.ax.bean.event.PreciousOpenEvent;
import com.elrilor.ax.bean.response.DrawRotaryTableResponse;
import com.elrilor.ax.bean.response.PageAllRotaryTableDrawRecordResponse;
import com.elrilor.ax.bean.response.RotaryTableInfoResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.TurntableRewardAdapter;
import com.elrilor.ax.widget.MarqueeView;
import com.elrilor.ax.widget.TurntableView;

import api.ChatApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class TurnTableDialog extends BaseDialogFragment {

    @BindView(R.id.rule_iv)
    public ImageView ruleIv;
    @BindView(R.id.record_iv)
    public ImageView recordIv;

    /**
     * timesView is the highlight behind the three tier buttons, and moveTimesIndicator slides it
     * sideways. Each timeN pair holds one tier's draw count and bean cost; selectTab fills them,
     * and drawPrize refreshes tier 1.
     */
    @BindView(R.id.times_view)                public View timesView;
    @BindView(R.id.time1_tv)                  public TextView time1Tv;
    @BindView(R.id.time1_youdou_tv)           public TextView time1YoudouTv;
    @BindView(R.id.time2_tv)                  public TextView time2Tv;
    @BindView(R.id.time2_youdou_tv)           public TextView time2YoudouTv;
    @BindView(R.id.time3_tv)                  public TextView time3Tv;
    @BindView(R.id.time3_youdou_tv)           public TextView time3YoudouTv;
    /**
     * Tab labels, then the underline views. A VISIBLE underline marks the selected tab, and
     * onClick reads it to ignore a tap on the tab already shown.
     */
    @BindView(R.id.turntable_tv)              public TextView turntableTv;
    @BindView(R.id.turntable2_tv)             public TextView turntable2Tv;
    @BindView(R.id.turntable3_tv)             public TextView turntable3Tv;
    @BindView(R.id.turntable5_tv)             public TextView turntable5Tv;
    @BindView(R.id.turntable_view)            public View     turntableView;
    @BindView(R.id.turntable2_view)           public View     turntable2View;
    @BindView(R.id.turntable3_view)           public View     turntable3View;
    @BindView(R.id.turntable5_view)           public View     turntable5View;
    /**
     * Record lists keyed by tab id (1, 2, 3 or 5). A non-null entry lets reloadRecords show the
     * marquee without a network request.
     */
    public HashMap<Integer, List<PageAllRotaryTableDrawRecordResponse.TurntableRecordBean>> recordCache = new HashMap<>();

    /**
     * Uses the cached list for the current tabType when present, otherwise asks the server.
     * selectTab calls this last, after the new tab has been painted.
     */
    private void reloadRecords() {
        if (recordCache.get(tabType) == null) {
            fetchRecords();
        } else {
            showRecordMarquee(recordCache.get(tabType));
        }
    }

    /**
     * Requests draw records for the current tabType, passing 1 and 30 with it.
     * bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so no
     * result reaches a dead view. A null result leaves the marquee unchanged.
     */
    private void fetchRecords() {
        ApiClient.createApi(ChatApi.class)
                .pageAllRotaryTableDrawRecord(tabType, 1, 30)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<PageAllRotaryTableDrawRecordResponse>(getContext()) {
                    @Override
                    public void onCatchNext(PageAllRotaryTableDrawRecordResponse result) throws Exception {
                        if (result != null) {
                            showRecordMarquee(result.getRecords());
                        }
                    }
                });
    }
    /**
     * dialogFl overlays the wheel with dialogRl. It shows either the reward panel (rewardLl) or
     * the low-balance panel (ydlessLl), toggled by showReward and updateDialogTheme.
     */
    @BindView(R.id.dialog_rl)               public RelativeLayout dialogRl;
    @BindView(R.id.dialog_fl)               public FrameLayout dialogFl;


    @BindView(R.id.root_rl)            public RelativeLayout rootRl;

    /**
     * Views for tab 5. It uses turntableMibao with its own button and outer ring instead of the
     * rlTurntable wheel shared by tabs 1 to 3.
     */
    @BindView(R.id.rl_mibao)                    public RelativeLayout   rlMibao;
    @BindView(R.id.bg_iv)                       public ImageView        bgIv;
    @BindView(R.id.btn_mibao)                   public ImageView        ivBtnMibao;
    @BindView(R.id.turntable_mibao)             public TurntableView    turntableMibao;
    @BindView(R.id.iv_out_circle)               public ImageView        ivOutCircle;
    @BindView(R.id.circle_iv)                   public ImageView        circleIv;
    @BindView(R.id.youdou_ll)                   public LinearLayout     youdouLl;
    @BindView(R.id.yd_count_tv)                 public TextView         ydCountTv;
    @BindView(R.id.marquee_fl)                  public FrameLayout      marqueeFl;
    @BindView(R.id.rl_turntable)                public RelativeLayout   rlTurntable;
    @BindView(R.id.turntableview)               public TurntableView    turntableview;
    @BindView(R.id.start_iv)                    public ImageView        startIv;
    @BindView(R.id.bottom_rl)                   public RelativeLayout   bottomRl;
    @BindView(R.id.rl_manghe)                   public RelativeLayout   rlManghe;
    @BindView(R.id.dialog_cancel_iv)            public ImageView        ivDialogCancel;
    @BindView(R.id.dialog_recharge_iv)          public ImageView        ivDialogRecharge;
    @BindView(R.id.tv_manghe_num)               public TextView         tvMangheNum;
    @BindView(R.id.turntable_ll)                public LinearLayout     turntableLl;
    @BindView(R.id.turntable2_ll)               public LinearLayout     turntable2Ll;
    @BindView(R.id.turntable3_ll)               public LinearLayout     turntable3Ll;
    @BindView(R.id.turntable5_ll)               public LinearLayout     turntable5Ll;
    @BindView(R.id.marquee_view)                public MarqueeView      marqueeView;
    @BindView(R.id.ll_ydless)                   public LinearLayout     llYdless;
    @BindView(R.id.title_iv)                    public ImageView        ivTitle;
    @BindView(R.id.reward_ll)                   public LinearLayout     rewardLl;
    @BindView(R.id.gift_rv)                     public RecyclerView     giftRv;
    @BindView(R.id.gift_bg_fl)                  public FrameLayout      giftBgFl;
    @BindView(R.id.receive_tv)                  public TextView         tvReceive;
    @BindView(R.id.time1_ll)                    public LinearLayout     time1Ll;
    @BindView(R.id.time2_ll)                    public LinearLayout     time2Ll;
    @BindView(R.id.time3_ll)                    public LinearLayout     time3Ll;

    //当前选择的转盘：1、2、3、5
    public int tabType = 1;
    //选择的抽奖档位 1、2、3，默认1
    public int selectedTimes = 1;

    //转盘抽奖中
    public boolean drawing = false;
    //直播间id
    public int roomId;

    //转盘返回数据
    public RotaryTableInfoResponse rotaryInfo;
    /**
     * Raw JSON as read from the arguments; rotaryInfo is parsed from it.
     */
    public String  rotaryInfoJson;

    //奖励适配器
    public TurntableRewardAdapter rewardAdapter;
    /**
     * True while the two handler messages are cycling. The flag keeps selectTab from posting a
     * second pair when moving between tabs 2 and 3.
     */
    public boolean                marqueeRunning = false;

    /**
     * The two message ids that the handler alternates between.
     */
    public static final int MSG_SWITCH_ONE = 1;
    public static final int MSG_SWITCH_TWO = 2;

    public static final int SWITCH_DELAY_MS = 500;
    /**
     * Created in initView. It holds the dialog only through a WeakReference, so queued messages do
     * not keep the fragment reachable.
     */
    public TurnTableHandler handler;

    /** 两条消息每隔500ms交替发送 */
    public static class TurnTableHandler extends Handler {
        public WeakReference<TurnTableDialog> dialogRef;

        public TurnTableHandler(TurnTableDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message schedules the other one SWITCH_DELAY_MS later. Once one is posted, the
            // pair keeps cycling every 500 ms until removeMessages in selectTab or
            // removeCallbacksAndMessages in onDestroyView clears the queue.
            switch (msg.what) {
                case MSG_SWITCH_ONE:
                    if (dialogRef.get().tabType != 2) {
                        // 暂无处理
                    }
                    sendEmptyMessageDelayed(MSG_SWITCH_TWO, SWITCH_DELAY_MS);
                    break;
                case MSG_SWITCH_TWO:
                    if (dialogRef.get().tabType != 2) {
                        // 暂无处理
                    }
                    sendEmptyMessageDelayed(MSG_SWITCH_ONE, SWITCH_DELAY_MS);
                    break;
            }
        }
    }

    /**
     * The latest wheel rotation, replaced on each spin and cancelled in onDestroyView.
     * Animator.cancel also delivers onAnimationEnd to the attached listener.
     */
    public ObjectAnimator spinAnimator;

    //事件
    public TurnTableListener listener;

    @Override
    public int setContentViewId() {
        return R.layout.dialog_turn_table;
    }

    @Override
    public void initView() {
        // The handler must exist before bindTabVisibility runs, because selectTab posts to it when
        // the default tab is 2 or 3.
        handler = new TurnTableHandler(this);
        // Dereferences rotaryInfo, so getParams must already have parsed the arguments before
        // initView runs.
        tvMangheNum.setText("x" + rotaryInfo.getPreciousBoxNum());
        bindTabVisibility();
        // The adapter is created after the tabs are bound; showReward returns early while it is
        // still null.
        rewardAdapter = new TurntableRewardAdapter();
        giftRv.setAdapter(rewardAdapter);
    }

    /** 根据配置显示/隐藏Tab，并设置初始选中 */
    private void bindTabVisibility() {
        if (rotaryInfo.getTab5_switch()==1) {
            // Tab 5's wheel gets a different item layout for its gifts.
            turntableMibao.setGitfItemId(R.layout.turntable_subview2);
            turntable5Ll.setVisibility(View.VISIBLE);
            turntable5Tv.setText(rotaryInfo.getTab5_txt());
        } else {
            turntable5Ll.setVisibility(View.GONE);
        }
        if (rotaryInfo.getTab1_switch() == 1) {
            turntableLl.setVisibility(View.VISIBLE);
            turntableTv.setText(rotaryInfo.getTab1_txt());
        } else {
            turntableLl.setVisibility(View.GONE);
        }
        if (rotaryInfo.getTab2_switch() == 1) {
            turntable2Ll.setVisibility(View.VISIBLE);
            turntable2Tv.setText(rotaryInfo.getTab2_txt());
        } else {
            turntable2Ll.setVisibility(View.GONE);
        }
        if (rotaryInfo.getTab3_switch() == 1) {
            turntable3Ll.setVisibility(View.VISIBLE);
            turntable3Tv.setText(rotaryInfo.getTab3_txt());
        } else {
            turntable3Ll.setVisibility(View.GONE);
        }
        // 默认选中第一个可见Tab
        if (rotaryInfo.getTab5_switch() == 1) {
            tabType = 5;
        } else if (rotaryInfo.getTab1_switch() == 1) {
            tabType = 1;
        } else if (rotaryInfo.getTab2_switch() == 1) {
            tabType = 2;
        } else if (rotaryInfo.getTab3_switch() == 1) {
            tabType = 3;
        } else {
            ToastHelper2.show(getContext(), "暂无可显示的转盘");
            return;
        }
        // 选中 & 显示/隐藏对应Tab内容
        selectTab(tabType);
        // The balance comes from UserSession, which drawPrize overwrites after each successful
        // draw.
        ydCountTv.setText(String.valueOf(UserSession.getYdLeftAmt()));
    }


    /** 显示豆不足弹框 */
    private void updateDialogTheme() {
        if (tabType == 5) {
            dialogRl.setBackgroundResource(R.mipmap.turntable_dialog_bg_mibao);
            llYdless.setBackgroundResource(R.drawable.rectangle_2b2377_10dp);
            ivDialogCancel.setImageResource(R.mipmap.turntable_cancel_mibao);
            ivDialogRecharge.setImageResource(R.mipmap.turntable_recharge_mibao);
        } else {
            dialogRl.setBackgroundResource(R.mipmap.turntable_dialog_bg);
            llYdless.setBackgroundResource(R.drawable.rectangle_3c0878_10dp);
            ivDialogCancel.setImageResource(R.mipmap.turntable_cancel);
            ivDialogRecharge.setImageResource(R.mipmap.turntable_recharge);
        }
        ivTitle.setImageResource(R.mipmap.turntable_title_ydless);
        dialogFl.setVisibility(View.VISIBLE);
        rewardLl.setVisibility(View.GONE);
        ydlessLl.setVisibility(View.VISIBLE);
    }

    /**
     * The low-balance panel inside dialogRl; it is shown in turn with rewardLl.
     */
    @BindView(R.id.ydless_ll)               public LinearLayout  ydlessLl;

    /**
     * 上传服务器抽奖，再执行转盘停留动画
     * 返回中奖结果 + 更新豆数量
     */
    private void drawPrize() {
        ApiClient.createApi(ChatApi.class)
                .drawRotaryTable(tabType, selectedTimes, roomId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<DrawRotaryTableResponse>(getContext()) {
                    @Override
                    public void onCatchNext(DrawRotaryTableResponse response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        // Tab 5 spins its own wheel; every other tab goes through spinWheel.
                        if (tabType == 5) {
                            spinMibao(response);
                        } else {
                            spinWheel(response);
                        }
                        // The server's total replaces both the label and the session value, so
                        // other readers of UserSession see the new amount.
                        ydCountTv.setText(String.valueOf(response.getYdAmount()));
                        UserSession.setYdLeftAmt(response.getYdAmount());
                        // Kept for the tab, so picking it again shows the free draws left.
                        rotaryInfo.setFreeTimes(tabType, response.getFreeTimes());
                        //免费抽-根据应答更新第一个档位、否则取配置值
                        if (response.getFreeTimes() > 0) {
                            time1Tv.setText("免费抽" + response.getFreeTimes() + "次");
                            time1YoudouTv.setVisibility(View.GONE);
                        } else {
                            // With no free draws left, tier 1 reverts to the current tab's
                            // configured count and cost. For example, after the last free draw on
                            // tab 2 the label changes from 免费抽1次 to 抽N次, with getOneButtonYd2 as
                            // the cost.
                            switch (tabType) {
                                case 1:
                                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount() + "次");
                                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd() + "豆");
                                    break;
                                case 2:
                                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount2() + "次");
                                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd2() + "豆");
                                    break;
                                case 3:
                                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount3() + "次");
                                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd3() + "豆");
                                    break;
                                case 5:
                                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount5() + "次");
                                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd5() + "豆");
                                    break;
                            }
                            time1YoudouTv.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ErrorException ex) {
                        super.onError(ex);
                        // The request failed, so no spin will clear the flag; clearing it here
                        // lets the user try again.
                        drawing = false;
                        // Error code 256 opens the low-balance panel through updateDialogTheme.
                        // Other codes get only the handling in super.onError.
                        if (ex.code == 256) {
                            updateDialogTheme();
                        }
                    }
                });
    }

    @Override
    public void getParams() {
        roomId = getArguments().getInt("room_id");
        rotaryInfoJson = getArguments().getString("rotary_table_info_response");
        if (!TextUtils.isEmpty(rotaryInfoJson)) {
            rotaryInfo = new Gson().fromJson(rotaryInfoJson, RotaryTableInfoResponse.class);
        }
    }

    @Override
    public int height() {
        // The dialog height, 535 dp converted to pixels; rule_iv opens its page at the same
        // height.
        return DensityUtil.dp2px(535f);
    }

    @Override
    public boolean bottom() {
        return true;
    }

    @Override
    public int setDialogStyle() {
        return R.style.CustomBottomDialogStyle2;
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    /**
     * One ButterKnife handler for every listed id; the switch below picks the action by view id.
     */
    @OnClick({R.id.btn_mibao,
            R.id.iv_close,
            R.id.start_iv,
            R.id.rule_iv,
            R.id.record_iv,
            R.id.dialog_cancel_iv,
            R.id.dialog_fl,
            R.id.dialog_recharge_iv,
            R.id.youdou_ll,
            R.id.time1_ll,
            R.id.time2_ll,
            R.id.time3_ll,
            R.id.turntable_ll,
            R.id.turntable2_ll,
            R.id.turntable3_ll,
            R.id.turntable5_ll,
            R.id.tv_manghe_num,
            R.id.receive_tv})
    public void onClick(View view) {
        // While drawing is true every listed click is ignored, including tab and tier changes.
        // This keeps tabType and selectedTimes fixed until the spin's end listener, onError or an
        // unmatched prize clears the flag.
        if (drawing) {
            return;
        }
        switch (view.getId()) {

            case R.id.youdou_ll:
            case R.id.dialog_recharge_iv:
                //充值
                NewRechargeDialog.newInstance(15).show(getFragmentManager(), "NewRechargeDialog");
                break;
            // The reward panel's button starts the next draw right away with the same tab and
            // tier, then hides the overlay. drawing is set before the request, as on the start
            // button.
            case R.id.receive_tv:
                drawing = true;
                drawPrize();
                dialogFl.setVisibility(View.GONE);
                break;
            // Closes the overlay without drawing.
            case R.id.dialog_cancel_iv:
            case R.id.iv_close:
                dialogFl.setVisibility(View.GONE);
                break;
            // ---- Tab切换：转盘1 ----
            case R.id.turntable_ll:
                // 已在当前tab时忽略
                if (turntableView.getVisibility() == View.VISIBLE) return;
                // tabType must be set before selectTab, because selectTab ends with reloadRecords,
                // which reads the field.
                tabType = 1;
                selectTab(1);
                break;
            // ---- Tab切换：转盘2 ----
            case R.id.turntable2_ll:
                if (turntable2View.getVisibility() == View.VISIBLE) return;
                tabType = 2;
                selectTab(2);
                break;
            // ---- Tab切换：转盘3 ----
            case R.id.turntable3_ll:
                if (turntable3View.getVisibility() == View.VISIBLE) return;
                tabType = 3;
                selectTab(3);
                break;
            case R.id.turntable5_ll:
                if (turntable5View.getVisibility() == View.VISIBLE) return;
                tabType = 5;
                selectTab(5);
                break;

            case R.id.time1_ll:
                // moveTimesIndicator reads selectedTimes as the old tier, so it must run before
                // the field changes. For example, going from tier 1 to tier 3 animates from 0 to 2
                // × 102 dp.
                moveTimesIndicator(1);
                selectedTimes = 1;
                break;
            case R.id.time2_ll:
                moveTimesIndicator(2);
                selectedTimes = 2;
                break;
            case R.id.time3_ll:
                moveTimesIndicator(3);
                selectedTimes = 3;
                break;

            // Both the standard wheel's button and tab 5's button start a draw with the current
            // tab and tier.
            case R.id.start_iv:
            case R.id.btn_mibao:
                if (drawing) {
                    return;
                }
                // Set before the request so a second tap cannot start a parallel draw. It is
                // cleared in onError, in the animator's onAnimationEnd, or when no prize matches.
                drawing = true;
                ClickThrottle.vibrate(200L);
                // 上传抽奖 → 服务器返回后执行转盘动画 → 恢复drawing=false
                drawPrize();
                break;

            case R.id.tv_manghe_num:
                // Forwarded to the host only when a listener is registered.
                if (listener != null) {
                    listener.onMangheNumClick();
                }
                break;
            case R.id.record_iv:
                // Opens the records dialog for the tab currently shown.
                TurntableRecordDialog dialog = TurntableRecordDialog.newInstance(tabType);
                dialog.show(getFragmentManager(), "TurntableRecordDialog");
                break;
            case R.id.rule_iv:
                // A missing init response, a missing URL list or an empty rule URL each makes the
                // tap do nothing.
                if (MApplication.getInstance().getInitResponse() == null) {
                    return;
                }
                if (MApplication.getInstance().getInitResponse().getWebUrlList() == null) {
                    return;
                }
                String url = MApplication.getInstance().getInitResponse().getWebUrlList().getRotaryTableRuleUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Adds the current tab as a query parameter, using & when the URL already has a
                // query. For example, rule?lang=1 on tab 3 becomes rule?lang=1&tab=3, and rule
                // becomes rule?tab=3.
                if(url.contains("?")){
                    url += "&tab="+tabType;
                }else {
                    url += "?tab="+tabType;
                }

                // Shown on the activity's fragment manager rather than this fragment's.
                CommonH5Dialog mCommonH5Dialog = CommonH5Dialog.newInstance(url, DensityUtil.dp2px(535f), 0);
                mCommonH5Dialog.show(getActivity().getSupportFragmentManager(), "CommonH5Dialog");
                break;


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            listener = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreciousOpenEvent(PreciousOpenEvent event) {
        if (tvMangheNum != null && event.getNum() >= 0) {
            tvMangheNum.setText("x" + event.getNum());
        }
    }

    /**
     * Builds one centred 11 sp TextView per record and hands the list to marqueeView. A null or
     * empty list returns early and leaves the current marquee content in place.
     */
    private void showRecordMarquee(List<PageAllRotaryTableDrawRecordResponse.TurntableRecordBean> records) {
        if (records == null || records.size() == 0) {
            return;
        }
        List<View> list = new ArrayList<>();
        for (PageAllRotaryTableDrawRecordResponse.TurntableRecordBean info : records) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_model_tag, null);
            String msg = "恭喜 " + info.getUsername() + " 获得" + info.getRewardDesc() + "  ";
            SpannableString spannableString = new SpannableString(msg);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F5B71E"));
            // The username starts at index 3, after the two characters 恭喜 and a space. For
            // example, a 4-character name gets the colour over indices 3 to 7, end exclusive.
            spannableString.setSpan(span,3,  3 + info.getUsername().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);


            list.add(view);
        }
        marqueeView.setViews(list);
    }

    /**
     * Packs the room id and the wheel JSON under the keys that getParams reads back.
     */
    public static TurnTableDialog newInstance(int roomId, String rotaryTableInfoResponse) {
        Bundle args = new Bundle();
        args.putInt("room_id", roomId);
        args.putString("rotary_table_info_response", rotaryTableInfoResponse);
        TurnTableDialog turnTableDialog = new TurnTableDialog();
        turnTableDialog.setArguments(args);
        return turnTableDialog;
    }

    /** 切换Tab：更新选中样式 + 次数文本 + 豆数 + 转盘数据 */
    private void selectTab(int tab) {
        // Edited in place. The topMargin set in each case places the marquee at 327.5 dp for tabs
        // 1 to 3 and 394 dp for tab 5.
        RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) marqueeFl.getLayoutParams();
        switch (tab) {
            case 1:
                rlTurntable.setVisibility(View.VISIBLE);
                rlMibao.setVisibility(View.INVISIBLE);
                turntableview.setGiftList(rotaryInfo.getPrizeList());
                startIv.setImageResource(R.drawable.selector_turntable1_go);
                recordIv.setImageResource(R.mipmap.turntable_record);
                ruleIv.setImageResource(R.mipmap.turntable_rules_bg);
                timesView.setBackgroundResource(R.mipmap.turntable_times_bg);
                bottomRl.setBackgroundResource(R.drawable.rectangle_721ec6_30dp);
                rootRl.setBackgroundColor(getResources().getColor(R.color.color_2c015e));

                bgIv.setVisibility(View.VISIBLE);
                youdouLl.setBackgroundResource(R.mipmap.turntable_youdou_bg);

                mp.topMargin = DensityUtil.dp2px(327.5f);
                rlManghe.setVisibility(View.GONE);

                turntableTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                turntable2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable5Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                turntableTv.setTextColor(getResources().getColor(R.color.white));
                turntable2Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable3Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable5Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));

                turntableView.setVisibility(View.VISIBLE);
                turntable2View.setVisibility(View.INVISIBLE);
                turntable3View.setVisibility(View.INVISIBLE);
                turntable5View.setVisibility(View.INVISIBLE);
                marqueeFl.setBackgroundResource(R.mipmap.turntable_msg1);

                // 免费抽-第一个档位文本 + 其余档位固定文案和豆数
                if (rotaryInfo.getFreeTimes() > 0) {
                    time1Tv.setText("免费抽" + rotaryInfo.getFreeTimes() + "次");
                    time1YoudouTv.setVisibility(View.GONE);
                } else {
                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount() + "次");
                    time1YoudouTv.setVisibility(View.VISIBLE);
                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd() + "豆");
                }
                time2Tv.setText("抽" + rotaryInfo.getTwoButtonCount() + "次");
                time3Tv.setText("抽" + rotaryInfo.getThreeButtonCount() + "次");
                time2YoudouTv.setText(rotaryInfo.getTwoButtonYd() + "豆");
                time3YoudouTv.setText(rotaryInfo.getThreeButtonYd() + "豆");

                // 定时切换消息
                if (marqueeRunning){
                    // Tabs 1 and 5 stop the cycle by removing both message types, since either one
                    // may be the pending message.
                    handler.removeMessages(MSG_SWITCH_ONE);
                    handler.removeMessages(MSG_SWITCH_TWO);
                    marqueeRunning = false;
                }
                break;

            case 2:
                rlTurntable.setVisibility(View.VISIBLE);
                rlMibao.setVisibility(View.INVISIBLE);
                turntableview.setGiftList(rotaryInfo.getPrizeList2());
                startIv.setImageResource(R.drawable.selector_turntable2_go);
                recordIv.setImageResource(R.mipmap.turntable_record);
                ruleIv.setImageResource(R.mipmap.turntable_rules_bg);
                timesView.setBackgroundResource(R.mipmap.turntable_times_bg);
                bottomRl.setBackgroundResource(R.drawable.rectangle_721ec6_30dp);
                rootRl.setBackgroundColor(getResources().getColor(R.color.color_2c015e));
                rootRl.setBackgroundColor(getResources().getColor(R.color.color_2c015e));


                bgIv.setVisibility(View.VISIBLE);
                youdouLl.setBackgroundResource(R.mipmap.turntable_youdou_bg);

                mp.topMargin = DensityUtil.dp2px(327.5f);
                rlManghe.setVisibility(View.GONE);

                turntableTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                turntable3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable5Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                turntableTv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable2Tv.setTextColor(getResources().getColor(R.color.white));
                turntable3Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable5Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));

                turntableView.setVisibility(View.INVISIBLE);
                turntable2View.setVisibility(View.VISIBLE);
                turntable3View.setVisibility(View.INVISIBLE);
                turntable5View.setVisibility(View.INVISIBLE);
                marqueeFl.setBackgroundResource(R.mipmap.turntable_msg2);


                // 免费抽-第一个档位文本 + 其余档位固定文案和豆数
                if (rotaryInfo.getFreeTimes2() > 0) {
                    time1Tv.setText("免费抽" + rotaryInfo.getFreeTimes2() + "次");
                    time1YoudouTv.setVisibility(View.GONE);
                } else {
                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount2() + "次");
                    time1YoudouTv.setVisibility(View.VISIBLE);
                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd2() + "豆");
                }
                time2Tv.setText("抽" + rotaryInfo.getTwoButtonCount2() + "次");
                time3Tv.setText("抽" + rotaryInfo.getThreeButtonCount2() + "次");
                time2YoudouTv.setText(rotaryInfo.getTwoButtonYd2() + "豆");
                time3YoudouTv.setText(rotaryInfo.getThreeButtonYd2() + "豆");
                // 定时切换消息
                if (!marqueeRunning){
                    // Posts MSG_SWITCH_TWO to start the cycle, and the flag prevents a second
                    // cycle when switching between tabs 2 and 3.
                    handler.sendEmptyMessageDelayed(MSG_SWITCH_TWO, SWITCH_DELAY_MS);
                    marqueeRunning = true;
                }
                break;

            case 3:
                rlTurntable.setVisibility(View.VISIBLE);
                rlMibao.setVisibility(View.INVISIBLE);
                turntableview.setGiftList(rotaryInfo.getPrizeList3());
                startIv.setImageResource(R.drawable.selector_turntable3_go);
                recordIv.setImageResource(R.mipmap.turntable_record);
                ruleIv.setImageResource(R.mipmap.turntable_rules_bg);
                timesView.setBackgroundResource(R.mipmap.turntable_times_bg);
                bottomRl.setBackgroundResource(R.drawable.rectangle_721ec6_30dp);
                rootRl.setBackgroundColor(getResources().getColor(R.color.color_2c015e));

                bgIv.setVisibility(View.VISIBLE);
                youdouLl.setBackgroundResource(R.mipmap.turntable_youdou_bg);

                mp.topMargin = DensityUtil.dp2px(327.5f);
                rlManghe.setVisibility(View.GONE);

                turntableTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                turntable5Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                turntableTv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable2Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable3Tv.setTextColor(getResources().getColor(R.color.white));
                turntable5Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));

                turntableView.setVisibility(View.INVISIBLE);
                turntable2View.setVisibility(View.INVISIBLE);
                turntable3View.setVisibility(View.VISIBLE);
                turntable5View.setVisibility(View.INVISIBLE);
                marqueeFl.setBackgroundResource(R.mipmap.turntable_msg3);

                // 免费抽-第一个档位文本 + 其余档位固定文案和豆数
                if (rotaryInfo.getFreeTimes3() > 0) {
                    time1Tv.setText("免费抽" + rotaryInfo.getFreeTimes3() + "次");
                    time1YoudouTv.setVisibility(View.GONE);
                } else {
                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount3() + "次");
                    time1YoudouTv.setVisibility(View.VISIBLE);
                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd3() + "豆");
                }
                time2Tv.setText("抽" + rotaryInfo.getTwoButtonCount3() + "次");
                time3Tv.setText("抽" + rotaryInfo.getThreeButtonCount3() + "次");
                time2YoudouTv.setText(rotaryInfo.getTwoButtonYd3() + "豆");
                time3YoudouTv.setText(rotaryInfo.getThreeButtonYd3() + "豆");
                // 定时切换消息
                if (!marqueeRunning){
                    // Same start as tab 2; when coming from tab 2 the running cycle is kept as is.
                    handler.sendEmptyMessageDelayed(MSG_SWITCH_TWO, SWITCH_DELAY_MS);
                    marqueeRunning = true;
                }
                break;
            case 5:
                // Tab 5 hides the standard wheel and shows turntableMibao, whose own button starts
                // draws.
                rlTurntable.setVisibility(View.INVISIBLE);
                rlMibao.setVisibility(View.VISIBLE);
                turntableMibao.setGiftList(rotaryInfo.getPrizeList5());
                recordIv.setImageResource(R.mipmap.turntable_record_mibao);
                ruleIv.setImageResource(R.mipmap.rules_bg_mibao);
                timesView.setBackgroundResource(R.mipmap.turntable_times_bg_mibao);

                bgIv.setVisibility(View.GONE);
                youdouLl.setBackgroundResource(0);

                // The marquee sits lower on tab 5, where the box count area below is shown as
                // well.
                mp.topMargin = DensityUtil.dp2px(394f);
                rlManghe.setVisibility(View.VISIBLE);

                turntableTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable2Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable3Tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                turntable5Tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                turntableTv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable2Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable3Tv.setTextColor(getResources().getColor(R.color.color_80ffffff));
                turntable5Tv.setTextColor(getResources().getColor(R.color.white));

                turntableView.setVisibility(View.INVISIBLE);
                turntable2View.setVisibility(View.INVISIBLE);
                turntable3View.setVisibility(View.INVISIBLE);
                turntable5View.setVisibility(View.VISIBLE);

                marqueeFl.setBackgroundResource(R.mipmap.turntable_msg5);

                // 免费抽-第一个档位文本 + 其余档位固定文案和豆数
                if (rotaryInfo.getFreeTimes5() > 0) {
                    time1Tv.setText("免费抽" + rotaryInfo.getFreeTimes5() + "次");
                    time1YoudouTv.setVisibility(View.GONE);
                } else {
                    time1Tv.setText("抽" + rotaryInfo.getOneButtonCount5() + "次");
                    time1YoudouTv.setVisibility(View.VISIBLE);
                    time1YoudouTv.setText(rotaryInfo.getOneButtonYd5() + "豆");
                }
                time2Tv.setText("抽" + rotaryInfo.getTwoButtonCount5() + "次");
                time3Tv.setText("抽" + rotaryInfo.getThreeButtonCount5() + "次");
                time2YoudouTv.setText(rotaryInfo.getTwoButtonYd5() + "豆");
                time3YoudouTv.setText(rotaryInfo.getThreeButtonYd5() + "豆");
                // 定时切换消息
                if (marqueeRunning){
                    handler.removeMessages(MSG_SWITCH_ONE);
                    handler.removeMessages(MSG_SWITCH_TWO);
                    marqueeRunning = false;
                }

                break;
        }
        // Refreshes the marquee for the tab just painted, from cache or from the server.
        reloadRecords();
    }

    /** 移动选中框到指定次数档位 */
    private void moveTimesIndicator(int times) {
        float targetX = (times - 1) * DensityUtil.dp2px(102f);
        float currentX = (selectedTimes - 1) * DensityUtil.dp2px(102f);

        ObjectAnimator animator = ObjectAnimator.ofFloat(timesView, "translationX", currentX, targetX);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * 转盘旋转动画，停留在中奖道具位置
     * 核心：根据中奖记录id匹配道具列表索引，计算对应rotation角度
     */
    private void spinWheel(DrawRotaryTableResponse response) {
        if (response.getRecords() == null || response.getRecords().size() == 0) {
            return;
        }
        turntableview.clearAnimation();

        // 根据tabType取对应的道具列表
        List<RotaryTableInfoResponse.PrizeBean> prizeList;
        // drawPrize sends tab 5 to spinMibao, so the default empty list only covers other values;
        // it finds no match and clears drawing.
        switch (tabType) {
            case 2:
                prizeList = rotaryInfo.getPrizeList2();
                break;
            case 3:
                prizeList = rotaryInfo.getPrizeList3();
                break;
            case 1:
                prizeList = rotaryInfo.getPrizeList();
                break;
            default:
                prizeList = new ArrayList<>();
                break;
        }

        // The scan runs over the whole list, so if an id appears more than once the last index is
        // used. No match, including an empty list, clears drawing and returns, which also keeps
        // the division below from seeing zero.
        int targetIndex = -1;
        for (int i = 0; i < prizeList.size(); i++) {
            if (response.getRecords().get(0).getId() == prizeList.get(i).getId()) {
                targetIndex = i;
            }
        }
        if (targetIndex == -1) {
            drawing = false;
            return;
        }
        // Five full turns plus (size − index) slices, which is index slices short of a whole turn.
        // For example, with 8 prizes and index 2: 45° per slice, 1800 + 6 × 45 = 2070°, a net 270°
        // past the start.
        float perRotation = 360f / prizeList.size();
        float targetRotation = 360f * 5 + (prizeList.size() - targetIndex) * perRotation;    //先转5圈

        // Starting from 0 each time snaps the wheel back to its rest angle before the spin. It
        // runs 3500 ms, and the decelerating curve slows it into the stop.
        spinAnimator = ObjectAnimator.ofFloat(turntableview, "rotation", 0f, targetRotation);
        spinAnimator.setDuration(3500);
        spinAnimator.setInterpolator(new DecelerateInterpolator(1.6f));
        spinAnimator.addListener(new WheelAnimatorListener(response));
        spinAnimator.start();
    }

    private void spinMibao(DrawRotaryTableResponse response) {

        if (response.getRecords() == null || response.getRecords().size() == 0) {
            return;
        }
        turntableMibao.clearAnimation();
        // Swaps the button to its not-clickable image while the wheel turns; the listener or the
        // no-match branch restores it.
        ivBtnMibao.setImageResource(R.mipmap.btn_mibao_noclick);
        List<RotaryTableInfoResponse.PrizeBean> prizeList = rotaryInfo.getPrizeList5();
        int targetIndex = -1;
        for (int i = 0; i < prizeList.size(); i++) {
            if (response.getRecords().get(0).getId() == prizeList.get(i).getId()) {
                targetIndex = i;
            }

        }
        if (targetIndex == -1) {
            drawing = false;
            ivBtnMibao.setImageResource(R.mipmap.btn_mibao_click);
            return;
        }
        // Same landing formula as spinWheel. For example, with 6 prizes and index 0: 1800 + 6 × 60
        // = 2160°, exactly six turns back to the rest angle.
        float perRotation = 360f / prizeList.size();
        float targetRotation = 360f * 5 + (prizeList.size() - targetIndex) * perRotation;    //先转5圈

        spinAnimator = ObjectAnimator.ofFloat(turntableMibao, "rotation", 0f, targetRotation);
        spinAnimator.setDuration(3500);
        spinAnimator.setInterpolator(new DecelerateInterpolator(1.6f));
        spinAnimator.addListener(new MibaoAnimatorListener(response));
        spinAnimator.start();

        /* 外圈反向旋转 */
        ObjectAnimator outerRingAnimator = ObjectAnimator.ofFloat(ivOutCircle, "rotation", 0f,-360f * 5);
        // Same duration and interpolator as the wheel, so the ring and the wheel slow down and
        // stop together.
        outerRingAnimator.setDuration(3500);
        outerRingAnimator.setInterpolator(new DecelerateInterpolator(1.6f));
        outerRingAnimator.start();

    }

    /** 全部中奖道具列表弹框 */
    private void showReward(List<DrawRotaryTableResponse.RecordBean> records, int freeTimes) {

        if (records == null || records.size() == 0) {
            return;
        }
        if (dialogFl == null || giftBgFl == null || giftRv == null || rewardAdapter == null) {
            return;
        }
        if (tabType == 5) {
            dialogRl.setBackgroundResource(R.mipmap.turntable_dialog_bg_mibao);
            giftBgFl.setBackground(getResources().getDrawable(R.drawable.rectangle_2b2377_10dp));
            ivTitle.setImageResource(R.mipmap.turntable_title_reward_mibao);
            tvReceive.setBackgroundResource(R.mipmap.turntable_receive_mibao);
        } else {
            dialogRl.setBackgroundResource(R.mipmap.turntable_dialog_bg);
            giftBgFl.setBackground(getResources().getDrawable(R.drawable.rectangle_3c0878_10dp));
            ivTitle.setImageResource(R.mipmap.turntable_title_reward);
            tvReceive.setBackgroundResource(R.mipmap.turntable_receive);
        }
        // Shows the free count from the response; for example, 2 gives 再抽2次.
        tvReceive.setText("再抽" + freeTimes + "次");
        rewardAdapter.setTabType(tabType);
        rewardAdapter.setNewData(records);
        // 底部区域高度随物品数量自适应
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) giftBgFl.getLayoutParams();
        // Up to three records fit one horizontal row in a 115 dp area. Four or more use a
        // three-column grid in 200 dp; for example, 5 records fill 2 rows.
        if (records.size() <= 3) {
            // 0-3个：单行横排
            giftRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            llp.height = DensityUtil.dp2px(115f);
            llp.bottomMargin = DensityUtil.dp2px(35.5f);
        } else {
            // 4个及以上：每行3个的网格
            giftRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            llp.height = DensityUtil.dp2px(200f);
            llp.bottomMargin = DensityUtil.dp2px(11.5f);
        }
        // Setting the params back applies the new height and margin.
        giftBgFl.setLayoutParams(llp);

        // Fades dialogRl from transparent to opaque over 200 ms as the panel appears.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(dialogRl, "alpha", 0f, 1f);
        rotate.setDuration(200);
        rotate.start();

        // Shows the reward panel and hides the low-balance panel that shares the overlay.
        dialogFl.setVisibility(View.VISIBLE);
        rewardLl.setVisibility(View.VISIBLE);
        ydlessLl.setVisibility(View.GONE);

    }

    /**
     * 转盘停止后恢复按钮并展示奖励
     */
    private class MibaoAnimatorListener extends AnimatorListenerAdapter {
        DrawRotaryTableResponse response;

        public MibaoAnimatorListener(DrawRotaryTableResponse response) {
            this.response = response;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            drawing = false;
            ivBtnMibao.setImageResource(R.mipmap.btn_mibao_click);
            showReward(response.getRecords(), response.getFreeTimes());
        }
    }

    /**
     * Same as the tab 5 listener for the standard wheel, without a button image to restore.
     */
    private class WheelAnimatorListener extends AnimatorListenerAdapter {
        DrawRotaryTableResponse response;

        public WheelAnimatorListener(DrawRotaryTableResponse response) {
            this.response = response;
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            drawing = false;
            showReward(response.getRecords(), response.getFreeTimes());
        }
    }

    /**
     * Callbacks for the host. onMangheNumClick fires when the box count label is tapped while no
     * draw is running.
     */
    public interface TurnTableListener {
        void onActionResult(String msg, boolean reload);

        /**
         * 点击盲盒数量
         */
        void onMangheNumClick();
    }

    /**
     * The host registers here; onDestroyView clears the reference.
     */
    public void setListener(TurnTableListener listener) {
        this.listener = listener;
    }
}
