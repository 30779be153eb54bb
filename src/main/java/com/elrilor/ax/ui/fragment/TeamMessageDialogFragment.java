/*
 * Presents one team chat session as a full-screen, bottom-anchored dialog whose content sheet can
 * be dragged down to close it. Arguments read in onCreate configure the session. onViewCreated
 * then builds a TeamMessageListPanel and an InputPanel around one shared Container, and every
 * outgoing message flows through realSendMsg, which stamps sender decorations and quote data into
 * the remote extension before handing it to the NIM message service. Incoming batches arrive
 * through messageObserver, are filtered and partly acted on in onMessageIncoming, and the
 * survivors go to the list panel. Group details fetched from the server drive the header, the
 * action buttons and the lucky-bag countdown, and all observer, EventBus and listener
 * registrations made with the view are undone in onDestroyView.
 */
package com.elrilor.ax.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.session.definemsg.FanLuckyBagAttachment;
import com.netease.nim.uikit.business.session.definemsg.ImGiftAttachment;
import com.netease.nim.uikit.business.session.definemsg.LuckyBagOpenAttachment;
import com.netease.nim.uikit.business.session.definemsg.RedBagAttachment;
import com.netease.nim.uikit.business.session.definemsg.TeamBanAttachment;
import com.netease.nim.uikit.business.session.definemsg.TeamHelperAttachment;
import com.netease.nim.uikit.business.session.definemsg.TeamWelcomeAttachment;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;
import com.netease.nim.uikit.business.session.helper.PushConfigHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanel;
import com.netease.nim.uikit.business.session.wechatview.tools.CheckClickUtils;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.bean.clazz.LuckBag;
import com.netease.nim.uikit.common.bean.event.ModelOnlineStatusEvent;
import com.netease.nim.uikit.common.bean.event.RefreshImUnreadNumEvent;
import com.netease.nim.uikit.common.bean.event.TeamMsgSendSuccessEvent;
import com.netease.nim.uikit.common.bean.event.UserPrivateChatContentRequestEvent;
import com.netease.nim.uikit.common.bean.response.NimGroupChatInfoResponse;
import com.netease.nim.uikit.common.dialog.NoLeakDialog;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.common.ui.dialog.YmCommonOneButtonDialog;
import com.netease.nim.uikit.common.ui.widget.EdgeTransparentView;
import com.netease.nim.uikit.common.util.SizeUtils;
import com.netease.nim.uikit.common.util.UnOpenTeamRedBagUtil;
import com.netease.nim.uikit.event.ChangeSessionEvent;
import com.netease.nim.uikit.event.LeaveTeamEvent;
import com.netease.nim.uikit.event.LuckyBagEmptyEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.bean.event.VoicePartyFinishEvent;
import com.elrilor.ax.bean.response.GroupChatInfoResponse;
import com.elrilor.ax.bean.response.LuckBagInfoResponse;
import com.elrilor.ax.bean.response.SendGiftResponse;
import com.elrilor.ax.bean.response.TargetUserInfo;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.TeamSettingActivity;
import com.elrilor.ax.ui.service.VoiceService;
import com.elrilor.ax.widget.dialog.NewRechargeDialog;

import anim.SimpleAnimatorListener;

import api.ApiService;

import app.chat.ChatLauncher;
import app.chat.PartyNavigator;

import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import service.ServiceLocator;

import app.net.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import panel.InputPanel;

import app.config.UserSession;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.config3.DensityUtil;
import app.config3.ScreenUtil;
import app.config3.ToastUtil;
import app.config3.WindowUtil;

import w.g0_2;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the ModuleProxy for both panels, so their send, quote, @-mention and collapse requests
 * land here. It also provides its own RxLifecycle events, so the network calls below can be bound
 * to DESTROY_VIEW or DESTROY.
 */
public class TeamMessageDialogFragment extends DialogFragment implements ModuleProxy, LifecycleProvider<FragmentEvent> {
    @BindView(R.id.message_activity_list_view_container)
    public EdgeTransparentView mEtvMessageContainer;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_apply_num)
    public TextView mTvApplyNum;
    @BindView(R.id.tv_quote_content)
    public TextView mTvQuote;
    @BindView(R.id.ll_quick_reply)
    public View mLlQuickReply;
    @BindView(R.id.textMessageLayout)
    public View mRlTextMessage;
    @BindView(R.id.fl_fans_icon_invalid)
    public View mFlFansIconInvalid;
    @BindView(R.id.ll_fans_invalid)
    public View mLlFansIconInvalid;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.view_dismiss)
    public View mViewDismiss;
    @BindView(R.id.svga_emoji)
    public SVGAImageView mSvgaEmoji;
    @BindView(R.id.ll_quote)
    public View mllQuote;
    @BindView(R.id.tv_fans_icon_invalid)
    public TextView mTvFansIconInvalid;
    @BindView(R.id.fl_root)
    public FrameLayout mRlRoot;
    @BindView(R.id.riv_living_avatar)
    public RoundedImageView mRivLivingAvatar;
    @BindView(R.id.ll_action_party)
    public LinearLayout mLlActionParty;
    @BindView(R.id.ll_action_lucky_bag)
    public LinearLayout mLlActionLuckyBag;
    @BindView(R.id.ll_action_red_bag)
    public LinearLayout mLlActionRedBag;
    @BindView(R.id.messageListView)
    public RecyclerView mRvMessage;
    @BindView(R.id.cl_tab)
    public ConstraintLayout mClTab;
    @BindView(R.id.ll_lucky_bag)
    public FrameLayout mFlLuckyBag;
    @BindView(R.id.tv_lucky_bag_time)
    public TextView mTvLuckyBagTime;
    @BindView(R.id.tv_msg_new)
    public TextView mTvMsgNew;
    @BindView(R.id.iv_lucky_bag)
    public ImageView mIvLuckyBag;
    @BindView(R.id.svga_lucky_bag)
    public SVGAImageView mSvgaLuckybag;

    /**
     * Session id of the team. It is published to YmCache.accountIdIng while the dialog lives and
     * is compared against ids carried by incoming events and notifications.
     */
    public String teamId;
    public String groupName;
    public String welcomeText;
    public String teamCover;
    public String fensGroupIcon;
    public String fensGroupIconIm;
    public String fensGroupName;
    /**
     * Only the value 1 counts as activated. Any other value hides the text input and quick
     * replies, disables message clicks and shows the gift prompt until sendFensGift succeeds and
     * sets it to 1.
     */
    public int fansGroupState;
    public IMMessage anchorMessage;
    /**
     * Message the next text send will quote. It is set by quoteMessage and cleared by
     * clearQuoteMessage, either from the delete button or after any successful send.
     */
    public IMMessage quotedMessage;
    public int sourceFrom;

    public View rootView;
    /**
     * Team model from the UIKit provider, loaded in refreshTeamInfo and replaced by
     * teamDataObserver. realSendMsg uses it for push configuration, and it can still be null right
     * after the dialog opens.
     */
    public Team team;
    public TeamMessageListPanel messageListPanel;
    // modules
    public InputPanel panelHelper;
    /**
     * Server-side group details converted from GroupChatInfoResponse. It is null until
     * getGroupChatInfo succeeds, and most click branches return early while it is null.
     */
    public NimGroupChatInfoResponse teamInfo;
    /**
     * Owner id taken from the arguments. realSendMsg compares it with YmCache.getMid() to tag the
     * owner's own messages, and it is handed to both panels and the lucky-bag pages.
     */
    public int mid;
    /**
     * Countdown behind the floating lucky-bag badge. showLuckyBag cancels any previous instance
     * before creating a new one, and onDestroyView cancels the last one.
     */
    public CountDownTimer luckyBagTimer;
    /**
     * Drag distance in pixels beyond which releasing the sheet closes the dialog. The same value
     * scales the fade of the dimmed area.
     */
    public float dragThreshold;
    public boolean useNewFensIcon;

    public Unbinder unbinder;

    /**
     * True while a bag is running. It blocks starting a new bag during the waiting phase and is
     * reset when the bag ends or the server reports none.
     */
    public boolean luckyBagActive = false;

    /**
     * 0 while the bag is waiting to open and 1 once it can be grabbed. showLuckyBag sets it from
     * its arguments, and the timer's onFinish moves it from 0 to 1.
     */
    public int luckyBagState = 0;

    /**
     * Latest lucky-bag attachment received. Each waiting tick shortens its end time, and the
     * bag-open branch of onMessageIncoming reuses that end time.
     */
    public FanLuckyBagAttachment fanLuckyBag;
    /**
     * Running drag-release animation, kept so onDestroyView can cancel it.
     */
    public ObjectAnimator sheetAnimator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, so the inflated layout draws all of its own chrome inside a window themed by
        // MessageDialogStyle.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MessageDialogStyle);

        // Without arguments every field keeps its default. teamId then stays null and
        // fansGroupState is 0, so the chat opens as not activated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            teamId = bundle.getString("account");
            anchorMessage = (IMMessage) bundle.getSerializable("anchor");
            sourceFrom = bundle.getInt("from");
            groupName = bundle.getString("extra_group_name");
            welcomeText = bundle.getString("extra_group_welcome");
            fansGroupState = bundle.getInt("extra_fens_group_state");
            fensGroupIcon = bundle.getString("extra_fens_group_icon");
            fensGroupIconIm = bundle.getString("extra_fens_group_icon_im");
            fensGroupName = bundle.getString("extra_fens_group_name");
            teamCover = bundle.getString("extra_team_cover");
            mid = bundle.getInt("mid");
            useNewFensIcon = bundle.getBoolean("extra_use_new_fens_icon");
        }
        // Marks this team as the session currently open in the shared cache. onDestroyView,
        // dismiss and dismissAllowingStateLoss clear it again.
        YmCache.accountIdIng = teamId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new NoLeakDialog(getContext(), getTheme(), this);
    }

    /**
     * Inflates the sheet, makes the dialog window transparent and keyboard-aware, and switches the
     * bottom area into activation mode for members who are not activated.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_team_message, container);
        // The transparent background lets the dimmed view_dismiss area and the sheet draw over the
        // activity. ADJUST_RESIZE shrinks the window when the keyboard opens so the input row
        // stays visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowUtil.setStatusBarColor(getDialog().getWindow(), getResources().getColor(R.color.transparent), 0.0f);
        // setClipToOutline is only available from API 22 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getDialog().getWindow().setClipToOutline(false);
        }
        getDialog().setCanceledOnTouchOutside(true);
        MoonUtil.isClick = true;
        // Views must be bound before the visibility changes below. The Unbinder is released last
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // Members who are not activated cannot type: the input rows are hidden, and the activation
        // prompt is shown and set pulsing instead.
        if (fansGroupState != 1) {
            mLlQuickReply.setVisibility(View.GONE);
            mRlTextMessage.setVisibility(View.GONE);
            mFlFansIconInvalid.setVisibility(View.VISIBLE);
            startScaleFansTv();
        }

        return rootView;
    }

    /**
     * Reapplied on every start so the window fills the screen anchored at the bottom. The visible
     * sheet's height comes from the top margin set in onViewCreated, not from the window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW is emitted before any teardown so Rx chains bound to it, such as the
        // lucky-bag detail request, are disposed before the views they touch are unbound.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        YmCache.accountIdIng = null;
        // Cancelling the sheet and bag animations first keeps their callbacks from touching views
        // that are about to be released.
        if (sheetAnimator != null) {
            sheetAnimator.cancel();
            sheetAnimator = null;
        }
        if (luckyBagTimer != null) {
            luckyBagTimer.cancel();
        }
        // The panels are destroyed and nulled so that late callbacks, such as the send-success
        // handler, find null and skip their work.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
            messageListPanel = null;
        }
        if (panelHelper != null) {
            panelHelper.onDestroy();
            panelHelper = null;
        }
        // The session listener is global to NimUIKit, so it is cleared here to stop avatar clicks
        // from reaching this fragment after its view is gone.
        NimUIKit.setSessionListener(null);
        registerObservers(false);
        EventBus.getDefault().unregister(this);
        // Unbinding comes last. After it the @BindView fields are null, which the null checks in
        // timers and async callbacks depend on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // DESTROY ends the chains bound with bindUntilEvent(DESTROY): getGroupChatInfo,
        // fetchUserProfile and sendFensGift.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared as soon as a dismissal is requested, instead of waiting for onDestroyView, so
        // the cache stops naming this team right away.
        YmCache.accountIdIng = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        YmCache.accountIdIng = null;
    }

    /**
     * One handler for the header, action-bar, quote and activation clicks. Most branches debounce
     * with CheckClickUtils.isFastClick and return while teamInfo is still null.
     */
    @OnClick({R.id.iv_back, R.id.iv_more, R.id.ll_action_party, R.id.ll_action_red_bag, R.id.ll_action_lucky_bag, R.id.iv_delete_quote, R.id.view_dismiss, R.id.fl_fans_icon_invalid, R.id.ll_lucky_bag, 2131363416})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the dimmed area above the sheet closes the chat the same way the back button
            // does.
            case R.id.view_dismiss:
            case R.id.iv_back:
                dismissAllowingStateLoss();
                break;
            // Settings open with request code 0x09, and onActivityResult reloads the group info
            // when that request returns.
            case R.id.iv_more:
                if (teamInfo == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), TeamSettingActivity.class);
                intent.putExtra("intent_id", teamId);
                intent.putExtra("mid", teamInfo.getMid());
                startActivityForResult(intent, 0x09);
                break;
            case R.id.ll_action_red_bag:
                if (CheckClickUtils.isFastClick()) {
                    return;
                }
                if (teamInfo == null) {
                    return;
                }
                break;
            // The floating badge opens the bag detail only when the group has an owner id above
            // zero.
            case R.id.ll_lucky_bag:
                if (CheckClickUtils.isFastClick()) {
                    return;
                }
                if(teamInfo == null) {
                    return;
                }
                if(teamInfo.getMid() > 0) {
                    openLuckyBagDetail();
                }
                break;
            case R.id.ll_action_lucky_bag:
                if (CheckClickUtils.isFastClick()) {
                    return;
                }
                if (teamInfo == null) {
                    return;
                }
                // A bag still in its waiting phase (state 0) blocks starting another one. A bag
                // already in its grab phase (state 1) does not.
                if (luckyBagActive && luckyBagState == 0) {
                    ToastHelper.showToast(getContext(), "有福袋进行中，结束后才再次发起");
                    return;
                }

                break;
            case R.id.ll_action_party:
                if (CheckClickUtils.isFastClick()) {
                    return;
                }
                // The party entry needs a positive room id. It is refused while the user is in a
                // honey room or already in this same voice room; otherwise the room opens with
                // request code 0x72.
                if (teamInfo == null || teamInfo.getRoomId() <= 0) {
                    return;
                }
                if (YmCache.voiceHoneyRoomAlive) {
                    ToastHelper.showToast(getContext(), "正在小蜜屋中，无法加入派对");
                } else {
                    if (YmCache.voiceAlive && VoiceService.currentRoomId == teamInfo.getRoomId()) {
                        ToastHelper.showToast(getContext(), "你已在该直播间");
                        return;
                    }
                    PartyNavigator.openPartyRoom(getActivity(), teamInfo.getRoomId(), 0x72);
                }
                break;
            // The activation prompt is itself the button that sends the fan gift.
            case R.id.fl_fans_icon_invalid:
                if (CheckClickUtils.isFastClick()) {
                    return;
                }
                sendFensGift();
                break;
            case R.id.iv_delete_quote:
                clearQuoteMessage();
                break;
            default:
                break;
        }
    }

    /**
     * Guarded because it also runs from the send-success callback, which can arrive after the
     * views are unbound.
     */
    private void clearQuoteMessage() {
        if (mTvQuote == null) return;
        quotedMessage = null;
        mTvQuote.setText("");
        mllQuote.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods only run
        // while the view exists.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new UserPrivateChatContentRequestEvent(false));

        // One Container is shared by the list and the input panel, so both act on the same team
        // session and call back into this fragment as their ModuleProxy.
        final Container container = new Container(getActivity(), teamId, SessionTypeEnum.Team, this, true);
        messageListPanel = new TeamMessageListPanel(mSvgaEmoji, container, mRlRoot, anchorMessage, false, false, teamId, sourceFrom, mid, useNewFensIcon);

        panelHelper = new InputPanel(container, mRlRoot, teamId, mid, this);

        // Posted so the input row has been measured before its height is subtracted. For example,
        // a 1920 px screen at density 3 gives 960 − 156 − 150 (input) − 129 = 525 px, which is
        // below the 780 px floor of 260 dp, so 780 px is used.
        mEtvMessageContainer.post(new Runnable() {
            @Override
            public void run() {
                if (mEtvMessageContainer != null) {
                    ViewGroup.LayoutParams layoutParams = mEtvMessageContainer.getLayoutParams();
                    layoutParams.height = ScreenUtil.getScreenHeight() / 2 - DensityUtil.dp2px(52f) - mRlTextMessage.getMeasuredHeight() - DensityUtil.dp2px(43f);
                    if (layoutParams.height < DensityUtil.dp2px(260f)) {
                        layoutParams.height = DensityUtil.dp2px(260f);
                    }
                    mEtvMessageContainer.setLayoutParams(layoutParams);
                }
            }
        });

        mTvName.setText(groupName);

        // Observers are registered only after messageListPanel exists, because messageObserver
        // forwards straight into it.
        registerObservers(true);
        getGroupChatInfo();
        sendWelcomeMsg();
        updateUnreadBadge();
        setupSessionListener();
        // Touching the list collapses the input panel only for activated members. Returning false
        // leaves scrolling to the RecyclerView.
        mRvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (fansGroupState != 1)
                    return false;
                collapseInputPanel();
                return false;
            }
        });

        // 0.85 × 0.4 equals 34 percent of the screen height, so on a 2000 px screen the sheet must
        // be dragged past 680 px to close.
        dragThreshold = 0.85f * ScreenUtil.getScreenHeight() * 0.4f;
        // Posted so mRlRoot has its laid-out height. The top margin leaves the content 85 percent
        // of the screen tall: a 2000 px root on a 2000 px screen gets a 300 px margin.
        mRlRoot.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLlContent.getLayoutParams();
                params.topMargin = (int) (mRlRoot.getHeight() - (0.85f * ScreenUtil.getScreenHeight()));
                mLlContent.setLayoutParams(params);
            }
        });

        // Dragging works only from the tab strip, through a listener that holds this fragment
        // weakly.
        mClTab.setOnTouchListener(new DragTouchListener(this));
    }

    @Override
    public void addCustomExpression(UserCustomExpression c) {
        panelHelper.addCustomExpression(c);
    }

    @Override
    public void removeCustomExpression(int id) {
        panelHelper.removeCustomExpression(id);
    }

    @Override
    public void at(IMMessage message, String text) {
        panelHelper.appendAt(message, text);
    }

    @Override
    public void quoteMessage(IMMessage quoteMessage) {
        quotedMessage = quoteMessage;
        mllQuote.setVisibility(View.VISIBLE);
        // Only the preview text is built here, from the sender nick. The quote fields themselves
        // are written when the next text message goes through realSendMsg.
        mTvQuote.setText(CommonUtil.getQuoteContent(quoteMessage.getFromNick(), quoteMessage));
        if (panelHelper != null) {
            panelHelper.setQuoteMode(true);
        }
    }

    @Override
    public void followUser(IMMessage message) {

    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onInputPanelExpand() {
        if (fansGroupState != 1)
            return;
        // The list jumps to its end only for activated members, because the others have no input
        // panel visible.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        panelHelper.collapse(false);
    }

    private void collapseInputPanel() {
        panelHelper.collapse(false);
    }

    /**
     * Message click and long-click are allowed only after activation, which keeps non-members from
     * quoting or mentioning.
     */
    @Override
    public boolean isLongClickEnabled() {
        return fansGroupState == 1;
    }

    @Override
    public boolean isClickEnabled() {
        return fansGroupState == 1;
    }

    @Override
    public int getFansGroupState() {
        return fansGroupState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so results for pickers started by the input panel reach it. Request 0x09
        // is the settings screen started from iv_more.
        if (panelHelper != null) {
            panelHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 0x09) {
            // Skips the reload when the fragment is already being removed, since the response
            // could no longer be shown.
            if (isRemoving()) {
                return;
            }
            getGroupChatInfo();
        }
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Always reports true. Whether the message is really sent or replaced by a local tip is
        // decided inside realSendMsg.
        realSendMsg(message);
        return true;
    }

    @Override
    public boolean sendMessages(List<IMMessage> messages) {
        // A null or empty list is ignored. Otherwise each message is sent on its own, in list
        // order, through the same path.
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                realSendMsg(messages.get(i));
            }
        }
        return true;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onEmojiButtonClick() {
        ModuleProxy.super.onEmojiButtonClick();
    }

    @Override
    public NimGroupChatInfoResponse getTeamInfoResponse() {
        return teamInfo;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        // Tells the SDK this team is the session on screen. onPause resets it as soon as the
        // dialog leaves the foreground.
        NIMClient.getService(MsgService.class).setChattingAccount(teamId, SessionTypeEnum.Team);
        // While the chat is shown, the hardware volume keys adjust the voice-call stream.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        // The team model is reloaded on every resume so that push configuration uses current data.
        refreshTeamInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 退出聊天界面
        messageListPanel.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    /**
     * Central send path for everything the panels produce: it decorates the remote extension,
     * applies push and message config, adds quote fields for text, sends, and then lets the list
     * panel show the message. It does nothing once messageListPanel has been released.
     */
    public void realSendMsg(IMMessage message) {
        if (messageListPanel == null) {
            return;
        }
        boolean isAllowSendMessage = isAllowSendMessage(message);
        if (isAllowSendMessage) {
            // Existing extension entries are kept, and the sender's fan-group badge, chat-bubble
            // images and avatar frame are added so receivers can render them.
            Map<String, Object> map = message.getRemoteExtension();
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("fensGroupIcon", fensGroupIcon);
            map.put("fensGroupIconIm", fensGroupIconIm);
            map.put("fensGroupName", fensGroupName);
            map.put("bulletChatForAnIm", YmCache.getChatBubbleIm());
            map.put("bulletChatForIosIm", YmCache.getChatBubbleIosIm());
            map.put("avatarCircleIcon", YmCache.getAvatarCircleIcon());
            // Only when the current user is the owner (mid above zero and equal to the cached own
            // mid) are audio, image and text messages tagged with ownerMid. Other types pass
            // unchanged.
            if (mid > 0 && YmCache.getMid() == mid) {
                switch (message.getMsgType()) {
                    case audio:
                    case image:
                    case text:
                        map.put("ownerMid", mid);
                        break;
                }
            }

            message.setRemoteExtension(map);
            //设置推送文案
            PushConfigHelper.appendTeamPushConfig(message, team);
            // Replaces any config already on the message, turning unread counting, history,
            // roaming and push all on.
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = true;
            config.enableHistory = true;
            config.enableRoaming = true;
            config.enablePush = true;
            message.setConfig(config);

            // Quote data is attached only to text messages. A successful send of any other type
            // still clears the pending quote without attaching it.
            if (message.getMsgType() == MsgTypeEnum.text && quotedMessage != null) {
                Map<String, Object> extension = message.getRemoteExtension();
                if (extension == null) {
                    extension = new HashMap<>();
                }
                // A null sender nick is stored as a single space, so the name key is present in
                // every quoted text.
                extension.put("re_name", quotedMessage.getFromNick() == null ? " " : quotedMessage.getFromNick());
                extension.put("re_uid ", quotedMessage.getFromAccount());
                extension.put("re_messageType", quotedMessage.getMsgType().getValue());
                // Type-specific keys follow: text copies its content and any custom-expression,
                // emoji URL or SVGA fields, image stores a thumbnail URL, and custom stores a type
                // marker.
                switch (quotedMessage.getMsgType()) {
                    case text:
                        if (quotedMessage.getContent() != null) {
                            extension.put("re_text", quotedMessage.getContent());
                        }
                        if (quotedMessage.getRemoteExtension() != null) {
                            if (quotedMessage.getRemoteExtension().get("customExpressId") != null) {
                                extension.put("re_customExpressId", quotedMessage.getRemoteExtension().get("customExpressId"));
                                extension.put("re_source", quotedMessage.getRemoteExtension().get("source"));
                            }
                            if (quotedMessage.getRemoteExtension().get("emojiUrl") != null) {
                                extension.put("re_emojiUrl", quotedMessage.getRemoteExtension().get("emojiUrl"));
                            }
                            if (quotedMessage.getRemoteExtension().get("smallSvga") != null) {
                                extension.put("re_team_small_svga", quotedMessage.getRemoteExtension().get("smallSvga"));
                            }
                        }
                        break;
                    case image:
                        // Image quotes carry the remote URL of the quoted file as their thumbnail.
                        extension.put("re_thumbPath", ((FileAttachment) quotedMessage.getAttachment()).getUrl());
                        break;
                    case custom:
                        // The enum is stored first and replaced by 10, together with the
                        // attachment serialized to JSON by fastjson, when the quoted custom
                        // message is a gift.
                        extension.put("re_customType", quotedMessage.getMsgType());
                        if (quotedMessage.getAttachment() instanceof ImGiftAttachment) {
                            extension.put("re_customType", 10);
                            extension.put("re_messageObject", JSON.toJSONString(quotedMessage.getAttachment()));
                        }
                        break;
                }
                message.setRemoteExtension(extension);
            }

            // Final copy used inside the asynchronous callback.
            final IMMessage sendingMessage = message;
            NIMClient.getService(MsgService.class)
                    .sendMessage(message,
                            false)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            // The team session id is parsed as an integer and added to the unblock
                            // list. A non-numeric id leaves 0.
                            int uid = 0;
                            try {
                                uid = Integer.parseInt(sendingMessage.getSessionId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            YmCache.addUnblockId(uid);
                            // Text sends post TeamMsgSendSuccessEvent with the content and let the
                            // list panel play its large SVGA effect, if the panel is still alive.
                            if (sendingMessage.getMsgType() == MsgTypeEnum.text) {
                                EventBus.getDefault().post(new TeamMsgSendSuccessEvent(sendingMessage.getSessionId(), sendingMessage.getContent()));
                                if (messageListPanel != null)
                                    messageListPanel.showBigSvga(sendingMessage);
                            }
                            // The quote is cleared only after success, so a failed send keeps it
                            // in place for the next attempt.
                            clearQuoteMessage();
                        }

                        @Override
                        public void onFailed(int code) {
                            sendFailWithBlackList(code, sendingMessage);
                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
        } else {
            // A disallowed message is replaced by a local tip saved with success status, and that
            // tip, not the original, is handed to the list panel below.
            message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
            message.setContent("该消息无法发送");
            message.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
        }
        // Runs in both branches right after the send is issued, without waiting for the callback,
        // so the list shows the message at once.
        messageListPanel.onMsgSend(message);
    }

    /**
     * The token goes out as an ordinary team text message, so it gets the same decorations, and
     * any pending quote, as typed text.
     */
    public void sendLuckyBagToken(String token) {
        IMMessage message = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, token);
        sendMessage(message);
    }

    /**
     * Returns true for every message, so realSendMsg takes its send branch.
     */
    private boolean isAllowSendMessage(final IMMessage message) {
        return true;
    }

    /**
     * 向黑名单用户发消息被拒收的交互处理
     */
    private void sendFailWithBlackList(int code, IMMessage message) {
        // Other failure codes leave the status the SDK set on the message.
        if (code == 7101) {
            // 如果被对方拉入黑名单，发送的消息前不显示重发红点
            message.setStatus(MsgStatusEnum.success);
            // The status is persisted before the list refreshes, so the redrawn row reads the
            // updated status.
            NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
            if (messageListPanel != null) {
                messageListPanel.refreshMessageList();
            }
        }
    }

    // 本地插入一条欢迎语消息，只插入一次
    private void sendWelcomeMsg() {
        // Null or empty welcome text means nothing is inserted.
        if (TextUtils.isEmpty(welcomeText)) {
            return;
        }
        TeamWelcomeAttachment attachment = new TeamWelcomeAttachment();
        attachment.setWelcome(welcomeText);
        attachment.setTeamCover(teamCover);
        // Built as an outgoing, already successful custom message that is stored only on this
        // device. The config keeps it out of unread counts, push and history.
        IMMessage message = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, "", attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        config.enableHistory = false;
        message.setConfig(config);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        // The true flag asks the SDK to notify message observers, so the stored welcome shows up
        // in the list.
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        // Clearing the text makes any later call in this fragment instance return at the empty
        // check.
        welcomeText = null;
    }

    /**
     * Only the dialog's button closes the chat. Dismissing the hint any other way leaves the chat
     * open.
     */
    private void showKickHintDialog() {
        new YmCommonOneButtonDialog.Builder(getContext())
                .setTitle("已被请离")
                .setDesc("您已被团长请离当前群聊")
                .setBtnText("关闭")
                .setOnDialogClickListener(new YmCommonOneButtonDialog.OnDialogClickListener() {
                    @Override
                    public void onBtnClick() {
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onDialogDismiss() {

                    }
                }).create().show();
    }

    /**
     * Loads server-side group details when the view is created and again after the settings screen
     * returns. The request is cut off at DESTROY.
     */
    private void getGroupChatInfo() {
        ApiClient.createApi(ApiService.class)
                .getGroupChatInfo(teamId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<GroupChatInfoResponse>(getContext()) {
                    @Override
                    public void onCatchNext(GroupChatInfoResponse groupChatInfoResponse) throws Exception {
                        // The response is dropped when the host activity is gone, finishing, or
                        // this fragment is being removed.
                        if (getActivity() == null || getActivity().isFinishing() || isRemoving()) {
                            return;
                        }
                        try {
                            // The response is converted by serializing it with Gson and parsing
                            // the JSON into the UIKit type, so only fields with matching JSON
                            // names carry over. A parse failure keeps the previous teamInfo and
                            // skips the UI refresh.
                            String jsonStr = new Gson().toJson(groupChatInfoResponse);
                            teamInfo = new Gson().fromJson(jsonStr, NimGroupChatInfoResponse.class);
                        } catch (JsonSyntaxException syntaxException) {
                            syntaxException.printStackTrace();
                            return;
                        }
                        refreshUI();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                    }
                });
    }

    private void refreshTeamInfo() {
        // Prefers the team already cached by the provider. Until an asynchronous fetch completes,
        // team stays null, and a failed fetch leaves it unchanged.
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        if (team != null) {
            this.team = team;
        } else {
            // 在某些特殊情况下进入界面，此时SDK尚未同步群信息，需要从服务器拉取
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        TeamMessageDialogFragment.this.team = result;
                    }
                }
            });
        }
    }

    /**
     * Redraws the header and action bar from teamInfo. It returns early while nothing has been
     * loaded.
     */
    private void refreshUI() {
        if (teamInfo == null) {
            return;
        }

        // Names longer than 11 characters are cut to 8 plus an ellipsis, so a 14-character name
        // becomes 11 characters. A positive member count is appended in parentheses, as in
        // name(32).
        String showName = groupName;
        if (showName != null && showName.length() > 11) {
            showName = showName.substring(0, 8) + "...";
        }
        if (teamInfo.getMemberNum() > 0) {
            showName = showName + "(" + teamInfo.getMemberNum() + ")";
        }
        mTvName.setText(showName);
        // The owner sees the lucky-bag action when its switch is 1, plus the pending-application
        // badge, and never the party entry. Other members see the party entry, with the host
        // avatar loaded by Glide, only when a room id is set.
        if (teamInfo.getMid() == YmCache.getMid()) { // 群主
            if (teamInfo.getLuckBagSwitch() == 1) {
                mLlActionLuckyBag.setVisibility(View.VISIBLE);
            } else {
                mLlActionLuckyBag.setVisibility(View.GONE);
            }
            mLlActionParty.setVisibility(View.GONE);
            updateApplyNum(teamInfo.getNewApplyNum());
        } else {
            mLlActionLuckyBag.setVisibility(View.GONE);
            if (teamInfo.getRoomId() > 0) {
                mLlActionParty.setVisibility(View.VISIBLE);
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.nim_default_avatar);
                Glide.with(getContext()).load(teamInfo.getAvatarUrl()).apply(requestOptions).into(mRivLivingAvatar);
            } else {
                mLlActionParty.setVisibility(View.GONE);
            }
            mTvApplyNum.setVisibility(View.GONE);
        }

        // The red-packet action shows for everyone when its switch is 1.
        if (teamInfo.getRedPacketSwitch() == 1) {
            mLlActionRedBag.setVisibility(View.VISIBLE);
        } else {
            mLlActionRedBag.setVisibility(View.GONE);
        }

        // For members who are not activated, the prompt label names the fan gift and its price, so
        // the member sees the cost before tapping.
        if (fansGroupState != 1 && teamInfo.getFensGift() != null) {
            // 有粉丝礼物
            mTvFansIconInvalid.setText("赠送" + teamInfo.getFensGift().getGiftName() + "(" + teamInfo.getFensGift().getPrice() + "豆)激活");
        }

        // A bag with a non-zero id marks the bag as active and starts the countdown from its start
        // and end times. Otherwise LuckyBagEmptyEvent is posted.
        LuckBag bag = teamInfo.getLuckBag();
        if (bag != null && bag.getId() != 0) {
            luckyBagActive = true;
            showLuckyBag(bag.getStartTime(), bag.getEndTime());
        } else {
            EventBus.getDefault().post(new LuckyBagEmptyEvent());
        }
    }

    /**
     * Sizes the total unread badge: counts 1 to 9 use a 16 dp circle, 10 to 99 a 24 dp pill, and
     * anything above 99 a 30 dp pill reading 99+. Zero or a negative count hides it.
     */
    private void updateUnreadBadge() {
        // Also called from the unread-count subscriber, so it returns when the badge view is not
        // bound.
        if (mTvMsgNew == null) return;
        if (YmCache.getNimUnreadCount() <= 0) {
            mTvMsgNew.setVisibility(View.GONE);
        } else {
            mTvMsgNew.setVisibility(View.VISIBLE);
            if (YmCache.getNimUnreadCount() < 10) {
                mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 16f);
                mTvMsgNew.setBackgroundResource(R.drawable.shape_oval_f3f4f4);
                mTvMsgNew.setText(String.valueOf(YmCache.getNimUnreadCount()));
            } else {
                mTvMsgNew.setBackgroundResource(R.drawable.shape_22dp_f3f4f4);
                if (YmCache.getNimUnreadCount() > 99) {
                    mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 30f);
                    mTvMsgNew.setText("99+");
                } else {
                    mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 24f);
                    mTvMsgNew.setText(String.valueOf(YmCache.getNimUnreadCount()));
                }
            }
        }
    }

    /**
     * Asks the server for the owner's current bag. The request is bound to DESTROY_VIEW because
     * the response touches views.
     */
    private void openLuckyBagDetail() {
        ApiClient.createApi(ApiService.class)
                .getLuckBagInfo(teamInfo.getMid())
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<LuckBagInfoResponse>(getContext()) {
                    @Override
                    public void onCatchNext(LuckBagInfoResponse luckBagInfoResponse) throws Exception {
                        // A null info means the bag is over. The badge is hidden, the active flag
                        // and timer are reset, and two events announce it; otherwise the detail
                        // page opens.
                        if (luckBagInfoResponse.getInfo() == null) {
                            ToastHelper.showToast(getContext(), "福袋已结束");
                            EventBus.getDefault().post(new ModelOnlineStatusEvent("", teamId));
                            EventBus.getDefault().post(new LuckyBagEmptyEvent());
                            mFlLuckyBag.setVisibility(View.GONE);
                            luckyBagActive = false;
                            if (luckyBagTimer != null) {
                                luckyBagTimer.cancel();
                            }
                            return;
                        }
                        ServiceLocator.getService(UikitJointService.class).getToLuckyBagDetailPage(getActivity(), teamId, mid, null);
                    }
                });
    }

    /**
     * laterTime is the wait before opening and durationTime the grab window, both in milliseconds
     * as CountDownTimer expects, and a positive laterTime wins. For example, (30000, 60000) counts
     * 30 s in state 0, while (0, 60000) counts 60 s in state 1.
     */
    private void showLuckyBag(long laterTime, long durationTime) {

        if (luckyBagTimer != null) {
            luckyBagTimer.cancel();
        }

        // When both values are zero or negative, the badge is hidden and no timer starts.
        if (laterTime <= 0 && durationTime <= 0) {
            mFlLuckyBag.setVisibility(View.GONE);
            luckyBagActive = false;
            return;
        }

        mFlLuckyBag.setVisibility(View.VISIBLE);
        mTvLuckyBagTime.setText("");
        long timeStamp = laterTime;
        if (laterTime > 0) {
            luckyBagState = 0;
            mTvLuckyBagTime.setBackgroundResource(R.drawable.shape_30dp_rectangle_fe58bd_fe8070);
        } else { // 抢福袋阶段
            luckyBagState = 1;
            mTvLuckyBagTime.setBackgroundResource(R.drawable.nim_ic_lucky_bag_open);
            timeStamp = durationTime;
        }

        // Ticks once per second. Only the waiting phase writes the label; the grab phase shows the
        // open image with no text.
        luckyBagTimer = new CountDownTimer(timeStamp, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mTvLuckyBagTime == null) return;
                if (luckyBagState == 0) {
                    mTvLuckyBagTime.setText(formatLongToTimeStr(millisUntilFinished / 1000));
                    // Each waiting tick subtracts 1000 from the stored attachment's end time. That
                    // reduced value is what the bag-open branch later passes back in.
                    if (fanLuckyBag != null) {
                        fanLuckyBag.setEndTime(fanLuckyBag.getEndTime() - 1000);
                    }
                    // With 5 seconds left, the static icon is swapped for the small SVGA animation
                    // decoded from assets. The completion callback checks the view because
                    // decoding finishes later.
                    if (millisUntilFinished / 1000 == 5) {
                        mIvLuckyBag.setVisibility(View.GONE);
                        SVGAParser svgaParser = new SVGAParser(getContext());
                        svgaParser.decodeFromAssets("fens_lucky_bag_small.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@g0_2 SVGAVideoEntity videoItem) {
                                if (mSvgaLuckybag == null) return;
                                mSvgaLuckybag.setVideoItem(videoItem);
                                mSvgaLuckybag.startAnimation();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                    if (millisUntilFinished / 1000 == 0) {
                        mIvLuckyBag.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (mTvLuckyBagTime == null) return;
                // The end of the waiting phase only switches the label to the open image and sets
                // state 1. No timer starts here, so the grab countdown begins when showLuckyBag
                // runs again.
                if (luckyBagState == 0) {

                    mTvLuckyBagTime.setText("");
                    mTvLuckyBagTime.setBackgroundResource(R.drawable.nim_ic_lucky_bag_open);
                    luckyBagState = 1;
                } else {
                    // The end of the grab phase hides the badge and frees the action for a new
                    // bag.
                    luckyBagActive = false;
                    mFlLuckyBag.setVisibility(View.GONE);
                }
            }
        };

        luckyBagTimer.start();
    }

    /**
     * Formats a second count for the badge. For example, 45 gives "00:45", 125 gives "02:05", 3661
     * gives "01:01:01", and exactly 3600 gives minute 60, which does not exceed 60, so the result
     * is "60:00".
     */
    public String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute > 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String strHour = String.format(Locale.getDefault(), "%02d", hour);
        String strMinute = String.format(Locale.getDefault(), "%02d", minute);
        String strSecond = String.format(Locale.getDefault(), "%02d", second);
        if (hour > 0) {
            return strHour + ":" + strMinute + ":" + strSecond;
        } else if (minute > 0) {
            return strMinute + ":" + strSecond;
        } else {
            return "00:" + strSecond;
        }
    }

    /**
     * Does nothing when detached from an activity or when the input service is unavailable.
     * HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
     */
    public void hideKeyboard(View view) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Counts 1 to 10 use a 16 dp oval showing the number. 11 and above use a 20 dp pill, with
     * anything over 99 shown as 99. Zero or less hides the badge.
     */
    public void updateApplyNum(int number) {
        if (number <= 0) {
            mTvApplyNum.setVisibility(View.GONE);
        } else {
            mTvApplyNum.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvApplyNum.getLayoutParams();
            if (number <= 10) {
                params.height = DensityUtil.dp2px(16f);
                mTvApplyNum.setBackgroundResource(R.drawable.shape_oval_ff3662);
                mTvApplyNum.setText(number + "");
            } else {
                params.height = DensityUtil.dp2px(20f);
                mTvApplyNum.setBackgroundResource(R.drawable.shape_30dp_rectangle_ff3662);
                if (number > 99) {
                    mTvApplyNum.setText("99");
                } else {
                    mTvApplyNum.setText(number + "");
                }
            }
            mTvApplyNum.setLayoutParams(params);
        }
    }

    /**
     * Feeds RxLifecycle. This class pushes only DESTROY_VIEW and DESTROY, so bindUntilEvent chains
     * end only on one of those two events.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() hands out the stream without exposing the subject's onNext to callers.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Called with true in onViewCreated and with false in onDestroyView, so the message observer
     * and both team observers are added and removed together.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
        // 群资料变动通知和移除群的通知
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        // 群成员资料变动通知和移除群成员通知
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
    }

    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // A global refuse flag drops the whole batch before any other check.
            if (YmCache.getRefuseImMsg()) {
                return;
            }
            // If any sender in the batch is on the block list, the entire batch is dropped, not
            // only that sender's messages. Non-numeric accounts are checked as uid 0.
            if (messages != null) {
                for (IMMessage message : messages) {
                    int uid = 0;
                    try {
                        uid = Integer.parseInt(message.getFromAccount());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (YmCache.isInBlock(uid)) {
                        return;
                    }
                }
            }
            onMessageIncoming(messages);
        }
    };

    public TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Only refreshes a team that is already loaded, taking the update with the same id.
            if (team == null) {
                return;
            }
            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    team = t;
                    break;
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }
            if (team.getId().equals(teamId)) {
                TeamMessageDialogFragment.this.team = team;
            }
        }
    };

    public TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
        }
    };

    /**
     * Filters a received batch, acting on control notices along the way. Messages without an
     * attachment pass straight through; the others may be deleted from local history, trigger
     * dialogs or closing, or update the lucky-bag state.
     */
    private void onMessageIncoming(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        List<IMMessage> filterMsg = new ArrayList<IMMessage>();

        for (IMMessage message : messages) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment == null) {
                filterMsg.add(message);
                continue;
            }
            if (attachment instanceof TeamHelperAttachment) {
                TeamHelperAttachment helperAttachment = (TeamHelperAttachment) attachment;
                // Helper messages are kept only when their target text contains the current
                // account. Otherwise they are deleted locally and skipped.
                if (TextUtils.isEmpty(helperAttachment.getTarget()) || !helperAttachment.getTarget().contains(NimUIKit.getAccount())) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    continue;
                }
            } else if (attachment instanceof TeamBanAttachment) {
                // A ban for this team shows its toast and closes the chat, abandoning the rest of
                // the batch, including messages already collected.
                TeamBanAttachment banAttachment = (TeamBanAttachment) attachment;
                if (TextUtils.equals(teamId, banAttachment.getTid())) {
                    ToastUtil.show(banAttachment.getToast());
                    dismissAllowingStateLoss();
                    return;
                }
            } else if (attachment instanceof NotificationAttachment) {
                NotificationAttachment notification = (NotificationAttachment) attachment;
                if (notification.getType() == NotificationType.KickMember) {
                    MemberChangeAttachment kickAttachment = (MemberChangeAttachment) attachment;
                    ArrayList<String> targets = kickAttachment.getTargets();
                    if (targets != null && !targets.isEmpty()) {
                        for (String target : targets) {
                            // When the current user is among the targets of a kick in this
                            // session, the hint dialog appears and nothing from the batch is
                            // delivered.
                            if (TextUtils.equals(message.getSessionId(), teamId) && TextUtils.equals(target, NimUIKit.getAccount())) {
                                showKickHintDialog();
                                return;
                            }
                        }
                    }
                    // Other kick notices are kept only for the team's creator. Everyone else has
                    // them deleted locally.
                    Team sessionTeam = NimUIKit.getTeamProvider().getTeamById(message.getSessionId());
                    // 非群主
                    if (sessionTeam == null || !TextUtils.equals(NimUIKit.getAccount(), sessionTeam.getCreator())) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        continue;
                    }
                } else if (notification.getType() == NotificationType.LeaveTeam) {
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    continue;
                } else if (notification.getType() == NotificationType.DismissTeam) {
                    // A dismiss notice closes the chat, but the notice itself is still collected
                    // and the loop continues.
                    dismissAllowingStateLoss();
                } else if (notification.getType() == NotificationType.InviteMember) {
                    // An invite whose only target is the team helper account is deleted. With
                    // several targets, the helper is removed from the target list in place, so the
                    // notice shows only the others.
                    MemberChangeAttachment inviteAttachment = (MemberChangeAttachment) notification;
                    ArrayList<String> targets = inviteAttachment.getTargets();
                    if (targets != null && !targets.isEmpty()) {
                        if (targets.size() == 1) {
                            if (TextUtils.equals(YmCache.teamHelperAccid, targets.get(0))) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                continue;
                            }
                        } else {
                            Iterator<String> it = targets.iterator();
                            while (it.hasNext()) {
                                String target = it.next();
                                if (TextUtils.equals(YmCache.teamHelperAccid, target)) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                    }
                } else if (notification.getType() == NotificationType.UpdateTeam) {
                    // Team-update notices survive only when the name changed. Changes to other
                    // fields are deleted locally.
                    UpdateTeamAttachment updateAttachment = (UpdateTeamAttachment) notification;
                    Map<TeamFieldEnum, Object> updateFields = updateAttachment.getUpdatedFields();
                    if (updateFields == null || updateFields.isEmpty() || !updateFields.containsKey(TeamFieldEnum.Name)) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                        continue;
                    }
                }
            } else if (attachment instanceof RedBagAttachment) {
                // Every red packet is recorded as unopened for its session. When the sender left
                // no remote extension, one is rebuilt from the attachment so the list can render
                // the badge, bubble and avatar.
                String id = message.getSessionId();
                RedBagAttachment redBagAttachment = (RedBagAttachment) attachment;
                UnOpenTeamRedBagUtil.addByRedId(id, redBagAttachment.getRedPacketId());
                if (message.getRemoteExtension() == null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("redPacketType", redBagAttachment.getRedPacketType());
                    map.put("redPacketId", redBagAttachment.getRedPacketId());
                    map.put("fensGroupIcon", redBagAttachment.getFensGroupIcon());
                    map.put("fensGroupIconIm", redBagAttachment.getFensGroupIconIm());
                    map.put("fensGroupName", redBagAttachment.getFensGroupName());
                    map.put("bulletChatForAnIm", redBagAttachment.getBulletChatForAnIm());
                    map.put("bulletChatForIosIm", redBagAttachment.getBulletChatForIosIm());
                    map.put("avatarCircleIcon", redBagAttachment.getAvatarCircleIcon());
                    map.put("userName", redBagAttachment.getUserName());
                    map.put("userAvatar", redBagAttachment.getUserAvatar());
                    message.setRemoteExtension(map);
                }
            } else if (attachment instanceof FanLuckyBagAttachment) {
                // The attachment is stored either way, but only a bag id above zero starts the
                // countdown.
                fanLuckyBag = (FanLuckyBagAttachment) attachment;
                if (fanLuckyBag.getBagId() > 0) {
                    showLuckyBag(fanLuckyBag.getStartTime(), fanLuckyBag.getEndTime());
                }
            } else if (attachment instanceof LuckyBagOpenAttachment) {
                LuckyBagOpenAttachment luckyBagAttachment = (LuckyBagOpenAttachment) attachment;
                UikitJointService service = ServiceLocator.getService(UikitJointService.class);
                // The open dialog is skipped while the detail dialog is on screen. The countdown
                // then restarts in the grab phase with the stored bag's end time.
                if (getActivity().getSupportFragmentManager().findFragmentByTag("LuckyBagDetailDialogFragment") == null) {
                    service.showOpenLuckyBagDialog((AppCompatActivity) getActivity(), luckyBagAttachment, mid, true);
                }
                if (fanLuckyBag != null) {
                    showLuckyBag(0, fanLuckyBag.getEndTime());
                }
            }
            filterMsg.add(message);
        }

        // The list panel is updated, and read receipts are sent, only when at least one message
        // survived filtering.
        if (filterMsg.isEmpty())
            return;
        messageListPanel.onIncomingMessage(filterMsg);
        messageListPanel.sendReceipt();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSessionEvent(ChangeSessionEvent changeSessionEvent) {
        // Only type 2 switches sessions from inside this dialog. Other types are left to other
        // subscribers.
        if (changeSessionEvent.getType() != 2) {
            return;
        }
        // A different team is joined and this chat closes in the join callback; the same team is
        // ignored. A one-to-one target opens at once and closes this chat without waiting.
        if (changeSessionEvent.isTeam()) {
            if (TextUtils.equals(changeSessionEvent.getSessionId(), teamId)) {
                return;
            }
            ChatLauncher.getInstance().joinTeamChatWithCallback(getActivity(), changeSessionEvent.getSessionId(), changeSessionEvent.getInviteId(), changeSessionEvent.getBizId(), () -> {
                this.dismissAllowingStateLoss();
            });
        } else {
            ChatLauncher.getInstance().openChatWithUser(getActivity(), changeSessionEvent.getSessionId(), changeSessionEvent.getScene());
            this.dismissAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLeaveTeamEvent(LeaveTeamEvent event) {
        // Closes only when the team the user left is this one.
        if (TextUtils.equals(event.getTeamId(), teamId)) {
            dismissAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoicePartyFinishEvent(VoicePartyFinishEvent event) {
        // Any voice party finish closes the chat, whichever room ended.
        dismissAllowingStateLoss();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onRefreshImUnreadNumEvent(RefreshImUnreadNumEvent event) {
        updateUnreadBadge();
    }

    private void startScaleFansTv() {
        // Scales from 1.0 to 0.9 around the view's centre, one second each way, repeating forever
        // in reverse, so each pulse takes two seconds.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatMode(ValueAnimator.REVERSE);
        mLlFansIconInvalid.startAnimation(scaleAnimation);
    }

    /**
     * Replaces the global NimUIKit session listener with one bound to this fragment. onDestroyView
     * sets it back to null.
     */
    private void setupSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // Avatars of the team helper account open nothing.
                if (TextUtils.equals(message.getFromAccount(), YmCache.teamHelperAccid)) {
                    return;
                }
                fetchUserProfile(message.getFromAccount());
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
                if (TextUtils.equals(message.getFromAccount(), YmCache.teamHelperAccid)) {
                    return;
                }
                // Long-pressing one's own avatar is ignored; the sender is compared with the
                // logged-in user id as a string.
                if (TextUtils.equals(message.getFromAccount(), UserSession.getUserId() + "")) {
                    return;
                }
                if (panelHelper != null) {
                    panelHelper.appendAt(message, ""); // 群聊头像长按输入@信息
                }
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }

    /**
     * A non-numeric account, or the id 0, stops before any request is made.
     */
    private void fetchUserProfile(String account) {
        int userId = 0;
        try {
            userId = Integer.parseInt(account);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (userId == 0) {
            return;
        }
        ApiClient.createApi(ApiService.class)
                .getTargetUserInfo(0, userId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<TargetUserInfo>(getContext()) {
                    @Override
                    public void onCatchNext(TargetUserInfo targetUserInfo) throws Exception {
                        if (getActivity() == null || isRemoving()) {
                            return;
                        }
                        // The profile page opens only for users flagged with a home page, i.e. the
                        // value 1.
                        if (targetUserInfo.getHasHomePage() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), AxUserInfoDetailActivity.class);
                            intent.putExtra("intent_id", targetUserInfo.getUid());
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Static, holding the fragment weakly, so the tab view's listener does not keep a closed
     * fragment alive. Every event returns early once the fragment has been collected.
     */
    public static class DragTouchListener implements View.OnTouchListener {
        public WeakReference<TeamMessageDialogFragment> fragmentRef;
        public float downY;

        public DragTouchListener(TeamMessageDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return false;
            }

            // 触摸时收起键盘和面板
            fragmentRef.get().collapseInputPanel();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the touched tab moves with the
                    // translated sheet, which would skew view-relative Y values.
                    downY = event.getRawY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY;
                    if (dy > 0) { // 只允许向下滑
                        fragmentRef.get().mLlContent.setTranslationY(dy);
                        // The dimmed area fades linearly with distance: with a 680 px threshold, a
                        // 340 px drag gives alpha 0.5.
                        fragmentRef.get().mViewDismiss.setAlpha(1f - dy / fragmentRef.get().dragThreshold);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The decision reads the sheet's current translation, so a tap without a
                    // downward drag changes nothing.
                    float dragDistance = fragmentRef.get().mLlContent.getTranslationY();
                    if (dragDistance > 0) {
                        // 判断拖动距离，决定是关闭还是回弹
                        if (dragDistance > fragmentRef.get().dragThreshold) {
                            fragmentRef.get().animateSheetOut(dragDistance);
                        } else {
                            fragmentRef.get().animateSheetIn(dragDistance); // 回弹动画
                        }
                    }
                    break;
            }
            // Consumes every event so the tab strip never passes touches to the views below it.
            return true;
        }
    }

    private void animateSheetIn(float dragDistance) {
        // 使用 ObjectAnimator 实现回弹动画
        sheetAnimator = ObjectAnimator.ofFloat(mLlContent, "translationY", dragDistance, 0f);
        // Stored in sheetAnimator so onDestroyView can cancel it. The update listener keeps the
        // dimmed area in step, reaching full opacity at translation 0.
        sheetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mViewDismiss == null) return;
                // 实时更新透明度
                float progress = (float) animation.getAnimatedValue();
                mViewDismiss.setAlpha(1f - progress / dragThreshold);
            }
        });
        sheetAnimator.setDuration(300).start();
    }

    private void animateSheetOut(float dragDistance) {
        // 创建向下滑动并消失的动画，直到完全出屏幕
        sheetAnimator = ObjectAnimator.ofFloat(mLlContent, "translationY", dragDistance, ScreenUtil.getScreenHeight() * 0.85f);
        sheetAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });
        sheetAnimator.setDuration(300).start();
    }

    public void refreshPanel() {
        if (panelHelper != null) {
            panelHelper.refresh();
        }
    }

    private void sendFensGift() {
        // Runs only for a member who is not activated, and only once group info with an owner id
        // and a fan gift is loaded.
        if (fansGroupState == 1) {
            return;
        }
        if (teamInfo == null || teamInfo.getMid() <= 0 || teamInfo.getFensGift() == null) {
            return;
        }
        // One unit of the group's fan gift goes to the uid from teamInfo. The numeric request
        // values are passed as they stand.
        Map<String, Object> map = new HashMap<>();
        map.put("num", Integer.valueOf(1));
        map.put("giftCategory", Integer.valueOf(1));
        map.put("giveType", Integer.valueOf(1));
        map.put("giftId", teamInfo.getFensGift().getGiftId());
        map.put("tid", teamId);
        map.put("sceneType", Integer.valueOf(6));
        map.put("toUidList", teamInfo.getUid());

        ApiClient.createApi(ApiService.class)
                .sendGift(map)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<SendGiftResponse>(getContext()) {
                    @Override
                    public void onCatchNext(SendGiftResponse sendGiftResponse) throws Exception {
                        if (sendGiftResponse != null) {
                            ToastUtil.show("礼物已赠送");
                        }
                        // After the activity check the member is treated as activated on this
                        // device: the prompt is hidden and the input rows shown, without fetching
                        // group info again.
                        if (getActivity() == null || getActivity().isFinishing() || isRemoving()) {
                            return;
                        }
                        if (mFlFansIconInvalid != null) {
                            fansGroupState = 1;
                            mFlFansIconInvalid.setVisibility(View.GONE);
                            mLlQuickReply.setVisibility(View.VISIBLE);
                            mRlTextMessage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(ErrorException errorException) {
                        super.onError(errorException);
                        // Only error type 4100 with code 256 opens the recharge dialog. Type 4100
                        // with any other code shows nothing beyond the base handler, and every
                        // other type shows a failure toast.
                        if (errorException.type == 4100) {
                            if (errorException.code == 256) {
                                ToastUtil.show(getContext(), "金豆不足，请充值");
                                NewRechargeDialog.newInstanceWithTitle(4, "金豆余额不足，请充值").show(getActivity().getSupportFragmentManager(), "");
                            }
                        } else {
                            ToastUtil.show("礼物赠送失败");
                        }
                    }
                });
    }
}
