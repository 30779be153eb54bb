/*
 * A bottom-anchored private chat dialog for one peer, configured by the arguments read in
 * onCreate. MessageListPresenter draws the conversation and ChatInputHelper handles input, and
 * both share one Container built in onViewCreated. An outgoing message is first saved locally as
 * "sending"; requestPayCheck then asks the server about charging and onImChatPayResult picks a
 * route, checkAndDoPrivateTask calls the task endpoint, and onPrivateChatTaskResponse either marks
 * the message failed or sends it through the NIM MsgService. In a batch only the first message is
 * pay-checked, and the rest wait in pendingMessages until its outcome releases or fails them.
 * Registrations made in onViewCreated are undone in onDestroyView, and network streams end on the
 * DESTROY event pushed in onDestroy.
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
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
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

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Observable;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.definemsg.ImGiftAttachment;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;
import com.netease.nim.uikit.business.session.helper.PushConfigHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.bean.clazz.InteractiveIconBean;
import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;
import com.netease.nim.uikit.common.bean.event.GetNobleDialogResponseEvent;
import com.netease.nim.uikit.common.bean.event.ImChatPayCheck;
import com.netease.nim.uikit.common.bean.event.ImChatPayCheckResultEvent;
import com.netease.nim.uikit.common.bean.event.JumpEvent;
import com.netease.nim.uikit.common.bean.event.MsgSendSuccessEvent;
import com.netease.nim.uikit.common.bean.event.NobleChargeListResultEvent;
import com.netease.nim.uikit.common.bean.event.PrivateChatDoTaskResponseEvent;
import com.netease.nim.uikit.common.bean.event.ProduceActionEvent;
import com.netease.nim.uikit.common.bean.event.RefreshImUnreadNumEvent;
import com.netease.nim.uikit.common.bean.event.UmengStatisticsEvent;
import com.netease.nim.uikit.common.bean.event.UpdateNeverRemindEvent;
import com.netease.nim.uikit.common.bean.event.UserPrivateChatContentRequestEvent;
import com.netease.nim.uikit.common.bean.response.NimGroupChatInfoResponse;
import com.netease.nim.uikit.common.dialog.MessagePayDialog;
import com.netease.nim.uikit.common.dialog.NimCommonDialog;
import com.netease.nim.uikit.common.dialog.NoLeakDialog;
import com.netease.nim.uikit.common.dialog.NoblePrivateChatDialog;
import com.netease.nim.uikit.common.jointservice.ImMoreOperateCallback;
import com.netease.nim.uikit.common.jointservice.SimpleOperateCallback;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.common.ui.widget.CustomExpressionCard;
import com.netease.nim.uikit.common.ui.widget.EdgeTransparentView;
import com.netease.nim.uikit.common.ui.widget.InteractiveLogoContainer;
import com.netease.nim.uikit.common.util.SPUtils;
import com.netease.nim.uikit.common.util.SizeUtils;
import com.netease.nim.uikit.event.ChangeSessionEvent;
import com.netease.nim.uikit.event.ImChatFailEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.ymi.statisticlib.StatisticHelper;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.event.VoicePartyFinishEvent;
import com.elrilor.ax.bean.response.NobleChargeListResponse;
import com.elrilor.ax.bean.response.PrivateChatDoTaskResponse;
import com.elrilor.ax.bean.response.PrivateChatPaymentModelResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.presenter.MessageListPresenter;
import com.elrilor.ax.ui.service.VoiceService;

import app.config.UserSession;

import androidx.annotation.Nullable;
import androidx.annotation.CheckResult;

import io.reactivex.subjects.BehaviorSubject;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import pg.ChatInputHelper;

import app.config3.ClickGuard;
import app.config3.ScreenUtil;
import app.config3.WindowUtil;

import wf.ChargeManager;
import wf.ChatTaskManager;
import manager.FollowManager;
import manager.RemarkManager;

import org.greenrobot.eventbus.Subscribe;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import anim.SimpleAnimatorListener;

import app.chat.ChatLauncher;
import app.chat.FollowHelper;
import app.chat.PartyNavigator;

import service.ServiceLocator;

import app.net.ApiClient;

import api.AccountApi;
import api.ApiService;

/**
 * Implements ModuleProxy so the message list and input modules call back here for sending,
 * quoting, following and panel events, and LifecycleProvider so network calls can bind to
 * lifecycleSubject.
 */
public class MessageDialogFragment extends DialogFragment implements ModuleProxy, LifecycleProvider<FragmentEvent> {

    /**
     * The i-th queued message gets (i + 1) * MESSAGE_INTERVAL as the second argument of
     * markSendFailed; with three queued messages that is 50, 100 and 150. This is an instance
     * constant, not a static one.
     */
    public final long MESSAGE_INTERVAL = 50;
    /**
     * Replays the latest lifecycle event to new subscribers. The only event pushed in this class
     * is DESTROY, in onDestroy.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private int showType = 3;
    /**
     * Numeric form of userId, parsed in onCreate. It stays 0 when the uid is empty or not a
     * number, and it is the follow target whenever messageId is not positive.
     */
    private int userIdNum;
    private String city;
    private int onlineStatus;
    private String leftAmountText;
    private int voiceAnchor;
    /**
     * Room id from the "live_join_room" argument. joinVoiceParty needs it to be positive, and
     * updateHeaderInfo also uses it to pick the busy status dot.
     */
    private int liveJoinRoom;
    private int hasHomepage;
    private String inviteJoinMsg;
    private int fromType;
    /**
     * The message the next text send will quote. quoteMessage sets it, onPrivateChatTaskResponse
     * copies its fields into the outgoing remote extension, and deleteQuoteMessage clears it after
     * a successful send.
     */
    private IMMessage quotedMessage;
    /**
     * Messages after the first in a sendMessages batch. They wait here until the first message's
     * pay check resolves, and each outcome path then sends or fails them and clears the list 1000
     * ms later.
     */
    private List<IMMessage> pendingMessages = new ArrayList<>();
    private Unbinder unbinder;
    private View rootView;
    /**
     * Holds the most recent swipe animation so onDestroyView can cancel it before the dismiss
     * listener fires on a torn-down view.
     */
    private ObjectAnimator slideAnimator;
    /**
     * The "mid" argument. When it is positive the peer is followed as a model and profile jumps
     * use event type 4; otherwise userIdNum and type 14 are used.
     */
    private int messageId;
    private MessagePayDialog payDialog;
    private NimCommonDialog commonDialog;
    private NoblePrivateChatDialog noblePrivateChatDialog;
    // 滑动dismiss参数
    private float dismissThreshold;
    /**
     * Peer account id from the "uid" argument. It is also the NIM P2P session id, and it is
     * published to YmCache.accountIdIng until the dialog closes.
     */
    private String userId;
    private String nickname;
    private String avatarUrl;

    @BindView(R.id.svga_emoji)
    SVGAImageView svgaEmoji;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.cl_tab)
    ConstraintLayout mClTab;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.view_status)
    View mViewStatus;
    @BindView(R.id.ll_status_city_interactive)
    LinearLayout mLlStatusCityInteractive;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_interactive_container)
    InteractiveLogoContainer mLlInteractiveIconContainer;
    @BindView(R.id.fl_root)
    FrameLayout mRlRoot;
    @BindView(R.id.textMessageLayout)
    View mRlTextMessage;
    @BindView(R.id.ll_follow)
    LinearLayout mLlFollow;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.siv_follow)
    SVGAImageView mSivFollow;
    @BindView(R.id.tv_msg_new)
    TextView mTvMsgNew;
    @BindView(R.id.ll_quote)
    View mllQuote;
    @BindView(R.id.tv_quote_content)
    TextView mTvQuote;
    @BindView(R.id.messageListView)
    RecyclerView mRvMessage;
    @BindView(R.id.view_dismiss)
    View mViewDismiss;
    @BindView(R.id.rv_quick)
    RecyclerView mRvQuick;
    @BindView(R.id.message_activity_list_view_container)
    EdgeTransparentView mEtvMessageContainer;
    @BindView(R.id.card_custom_expression)
    CustomExpressionCard mCustomExpressionCard;
    private String chatBubble;
    private String avatarCircleIcon;
    private MessageListPresenter messageListPresenter;
    private ChatInputHelper chatInputHelper;
    private List<InteractiveIconBean> interactiveIcons;

    /**
     * These static accessors let SwipeDismissTouchListener, which holds the fragment only through
     * a weak reference, and the anonymous callbacks below reach private members.
     */
    public static void collapseInputPanel(MessageDialogFragment fragment) {
        fragment.hideInputPanel();
    }

    public static void dismissPanel(MessageDialogFragment fragment, float translationY) {
        fragment.animateDismiss(translationY);
    }

    /**
     * The list is raw and is passed unchecked into onMessageIncoming, which expects IMMessage
     * elements.
     */
    public static void dispatchIncomingMessages(MessageDialogFragment fragment, List list) {
        fragment.onMessageIncoming(list);
    }

    public static void handleSendFailure(MessageDialogFragment fragment, int errorCode, IMMessage message) {
        fragment.sendFailWithBlackList(errorCode, message);
    }

    public static void restorePanel(MessageDialogFragment fragment, float translationY) {
        fragment.animateRestore(translationY);
    }

    /**
     * ButterKnife leaves bound views null before binding and after unbind, so this returns early
     * when the quote view is gone. Otherwise it drops the quoted message and hides the quote bar.
     */
    private void deleteQuoteMessage() {
        if (mTvQuote == null) {
            return;
        }

        quotedMessage = null;
        mTvQuote.setText("");
        mllQuote.setVisibility(View.GONE);
    }

    public static void clearQuote(MessageDialogFragment fragment) {
        fragment.deleteQuoteMessage();
    }

    public static String getUserId(MessageDialogFragment fragment) {
        return fragment.userId;
    }

    public static float getDismissThreshold(MessageDialogFragment fragment) {
        return fragment.dismissThreshold;
    }

    public static int getMessageId(MessageDialogFragment fragment) {
        return fragment.messageId;
    }

    public static int getHasHomepage(MessageDialogFragment fragment) {
        return fragment.hasHomepage;
    }

    public static void runFollowAnimation(MessageDialogFragment fragment) {
        fragment.playFollowAnimation();
    }

    public static ChatInputHelper getChatInputHelper(MessageDialogFragment fragment) {
        return fragment.chatInputHelper;
    }

    public static MessageListPresenter getMessageListPresenter(MessageDialogFragment fragment) {
        return fragment.messageListPresenter;
    }

    /**
     * Returns the live queue itself, so changes made by callers are seen by every path that later
     * reads or clears pendingMessages.
     */
    public static List<IMMessage> getPendingMessages(MessageDialogFragment fragment) {
        return fragment.pendingMessages;
    }

    public static int getUserIdNum(MessageDialogFragment fragment) {
        return fragment.userIdNum;
    }

    /**
     * Opens the peer's live party room unless the honey-room flag in YmCache is set, in which case
     * it shows a toast. Nothing happens for a non-positive room id, and a toast replaces
     * navigation when the user's active voice room is already that room.
     */
    private void joinVoiceParty() {
        if (YmCache.voiceHoneyRoomAlive) {
            ToastHelper.showToast(getContext(), "正在小蜜屋中，无法加入派对");
        } else {
            if (liveJoinRoom <= 0) return;
            if (YmCache.voiceAlive && VoiceService.currentRoomId == liveJoinRoom) {
                ToastHelper.showToast(getContext(), "你已在该直播间");
                return;
            }
            PartyNavigator.openPartyRoom(getActivity(), liveJoinRoom, 200);
            // The peer's nickname is written to YmCache as the entry source after navigation has
            // been requested.
            YmCache.fromTypeDesc = nickname;
        }
    }

    /**
     * Sizes and labels the badge from the NIM unread count. For example, 0 hides it, 7 gives a 16
     * dp oval showing "7", 42 gives a 24 dp rounded pill showing "42", and 150 gives a 30 dp pill
     * showing "99+".
     */
    private void updateUnreadBadge() {
        if (mTvMsgNew == null) return;
        if (YmCache.getNimUnreadCount() <= 0) {
            mTvMsgNew.setVisibility(View.GONE);
            return;
        }
        mTvMsgNew.setVisibility(View.VISIBLE);
        if (YmCache.getNimUnreadCount() < 10) {
            mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 16);
            mTvMsgNew.setBackgroundResource(R.drawable.shape_oval_f3f4f4);
            mTvMsgNew.setText(String.valueOf(YmCache.getNimUnreadCount()));
        } else {
            mTvMsgNew.setBackgroundResource(R.drawable.shape_22dp_f3f4f4);
            if (YmCache.getNimUnreadCount() > 99) {
                mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 30);
                mTvMsgNew.setText("99+");
            } else {
                mTvMsgNew.getLayoutParams().width = SizeUtils.dp2px(getContext(), 24);
                mTvMsgNew.setText(String.valueOf(YmCache.getNimUnreadCount()));
            }
        }
    }

    /**
     * A null or empty list ends here. Otherwise the whole batch goes to the presenter, followed by
     * a received notification so the list can refresh or scroll.
     */
    private void onMessageIncoming(List<IMMessage> imMessages) {
        if (CommonUtil.isEmpty(imMessages)) {
            return;
        }

        IMMessage message = imMessages.get(0);
        message.getAttachment();

        messageListPresenter.onIncomingMessage(imMessages);
        messageListPresenter.notifyMessagesReceived();
    }

    /**
     * Replaces the global NimUIKit session listener, so only the latest dialog receives avatar
     * clicks; onDestroyView sets it back to null. Clicks on the three system accounts are ignored.
     */
    private void setupSessionListener() {
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {

                if (TextUtils.equals(message.getSessionId(), YmCache.ymMessageAccid) || TextUtils.equals(message.getSessionId(), YmCache.ymServiceAccid) || TextUtils.equals(message.getSessionId(), YmCache.ymYunYinAccid)) {
                    return;
                }
                // An incoming avatar opens the peer: type 4 when messageId is positive, otherwise
                // type 14 only if hasHomepage is 1. An outgoing avatar opens the current user,
                // using the stored model_id and has_homepage values the same way. If no condition
                // matches, nothing is posted.
                if (message.getDirect() == MsgDirectionEnum.In) {
                    if (messageId > 0) {
                        JumpEvent jumpEvent = new JumpEvent(4);
                        jumpEvent.setUid(userId);
                        EventBus.getDefault().post(jumpEvent);
                    } else if (hasHomepage == 1) {
                        JumpEvent jumpEvent = new JumpEvent(14);
                        jumpEvent.setUid(userId);
                        EventBus.getDefault().post(jumpEvent);
                    }
                } else {
                    if (SPUtils.getInstance().getInt("model_id") > 0) {
                        JumpEvent jumpEvent = new JumpEvent(4);
                        jumpEvent.setUid(SPUtils.getInstance().getInt("user_id") + "");
                        EventBus.getDefault().post(jumpEvent);
                    } else if (SPUtils.getInstance().getBoolean("has_homepage", false)) {
                        JumpEvent jumpEvent = new JumpEvent(14);
                        jumpEvent.setUid(SPUtils.getInstance().getInt("user_id") + "");
                        EventBus.getDefault().post(jumpEvent);
                    }
                }

            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }

    /**
     * Register and unregister must pass the same messageObserver instance, which is why it is held
     * in a field rather than created per call.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
    }

    // 先以发送中状态存入本地，等待收费校验后再真正发送
    private void createTransferringLocalMessage(IMMessage message) {
        // Marks the message as transferring and sending, so the bubble shows progress while the
        // charge check runs. Unread counting is turned off so the user's own pending message does
        // not raise an unread number, and the message is stored with the current time as its local
        // timestamp.
        message.setAttachStatus(AttachStatusEnum.transferring);
        message.setStatus(MsgStatusEnum.sending);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, true, System.currentTimeMillis());
    }

    /**
     * Only error code 7101 is handled here. The original message is reset to success so it no
     * longer shows as failed, the list is refreshed, and a local tip with the black_list_send_tip
     * text is saved without affecting the unread count.
     */
    private void sendFailWithBlackList(int code, IMMessage msg) {
        if (code != 7101) return;

        msg.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
        messageListPresenter.refreshMessageList();

        IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
        tip.setContent(getActivity().getString(R.string.black_list_send_tip));
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }

    @Override
    public void addCustomExpression(UserCustomExpression expression) {
        chatInputHelper.addCustomExpression(expression);
    }

    /**
     * Both dismiss variants clear the YmCache.accountIdIng value that onCreate set, as
     * onDestroyView also does.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        YmCache.accountIdIng = null;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        YmCache.accountIdIng = null;
    }

    /**
     * Called from a message item's follow action. Once the follow state is saved, only that item
     * is refreshed by uuid and the header follow button is hidden; the mLlFollow check skips this
     * if the views were unbound. Errors are ignored.
     */
    @Override
    public void followUser(IMMessage message) {
        // With no model id, the uid parsed in onCreate is used.
        ServiceLocator.getService(UikitJointService.class).saveFollowState(getActivity(), "", messageId > 0 ? messageId : userIdNum, messageId > 0 ? true : false, new SimpleOperateCallback() {
            @Override
            public void onSuccess() {
                if (mLlFollow != null) {
                    messageListPresenter.refreshMessageItem(message.getUuid());
                    mLlFollow.setVisibility(View.GONE);
                }

            }

            @Override
            public void onException(int code, int subCode, String msg) {

            }
        }, false);
    }

    /**
     * Message items in this dialog always accept both click and long click.
     */
    @Override
    public boolean isClickEnabled() {
        return true;
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onEmojiButtonClick() {
        ModuleProxy.super.onEmojiButtonClick();

    }

    @Override
    public void at(IMMessage message, String uid) {

    }

    @Override
    public int getFansGroupState() {
        return 1;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * No team info is given, because the Container is always built for a P2P session.
     */
    @Override
    public NimGroupChatInfoResponse getTeamInfoResponse() {
        return null;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    /**
     * The value 2 passed here equals InputMethodManager.HIDE_NOT_ALWAYS. If the activity has
     * detached or no input manager is available, the call does nothing.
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
        imm.hideSoftInputFromWindow(view.getWindowToken(), 2);
    }

    /**
     * hide() exposes the subject as a plain Observable, so callers can watch lifecycle events but
     * cannot push them.
     */
    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    /**
     * The network calls in this class use this with DESTROY, so a response that arrives after
     * onDestroy is dropped instead of touching released views.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

     /**
      * chatInputHelper is null before onViewCreated and after onDestroyView, so results arriving
      * then are only passed to super.
      */
     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         if (chatInputHelper != null) {
             chatInputHelper.onActivityResult(requestCode, resultCode, data);
         }
     }

    /**
     * Only type 2 events open another chat. A team session closes this dialog once the join
     * callback runs. A P2P session for the same peer is ignored, and any other peer is opened at
     * once and this dialog closes right after.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSessionEvent(ChangeSessionEvent event) {
        // 处理打开会话弹窗
        if (event.getType() == 2) {
            // 群聊
            if (event.isTeam()) {
                ChatLauncher chatLauncher = ChatLauncher.getInstance();
                chatLauncher.joinTeamChatWithCallback(getActivity(), event.getSessionId(), event.getInviteId(), event.getBizId(), () -> {
                    dismissAllowingStateLoss();
                });
            } else {
                // 相同会话不关闭Fragment
                if (TextUtils.equals(event.getSessionId(), userId)) {
                    return;
                }

                ChatLauncher chatLauncher = ChatLauncher.getInstance();
                chatLauncher.openChatWithUser(getActivity(), event.getSessionId(), event.getScene());
                dismissAllowingStateLoss();

            }
        }
    }

    /**
     * Arguments are read before the view exists because onCreateView and onViewCreated depend on
     * userId and messageId. For example, uid "12345" sets userIdNum to 12345, while "abc" logs the
     * exception and leaves it 0. Without arguments, every field keeps its default and userId stays
     * null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog, because getTheme() in onCreateDialog
        // reads it.
        setStyle(STYLE_NO_FRAME, R.style.MessageDialogStyle);
        if (getArguments() != null) {
            messageId = getArguments().getInt("mid", 0);
            userId = getArguments().getString("uid", "");
            if (!TextUtils.isEmpty(userId)) {
                try {
                    userIdNum = Integer.parseInt(userId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            YmCache.accountIdIng = userId;
            nickname = getArguments().getString("intent_nickname", "");
            avatarUrl = getArguments().getString("intent_avatar", "");
            city = getArguments().getString("intent_city", "");
            onlineStatus = getArguments().getInt("online_status", 0);
            leftAmountText = getArguments().getString("ydleftAmtString");
            if (TextUtils.isEmpty(leftAmountText)) {
                leftAmountText = "";
            }
            int sex = getArguments().getInt("chat_sex", 2);
            // The peer's sex is stored globally in YmCache, defaulting to 2 when the argument is
            // missing.
            YmCache.sex = sex;
            voiceAnchor = getArguments().getInt("voice_anckor", 0);
            liveJoinRoom = getArguments().getInt("live_join_room", 0);
            inviteJoinMsg = getArguments().getString("invite_join_msg");
            hasHomepage = getArguments().getInt("intent_has_homepage", 0);
            showType = getArguments().getInt("ydShowType", 3);
            fromType = getArguments().getInt("from", 0);
            interactiveIcons = getArguments().getParcelableArrayList("interactive_logo");
            chatBubble = getArguments().getString("chat_bubble");
            avatarCircleIcon = getArguments().getString("avatar_circle_icon");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the theme chosen by setStyle and is given this fragment.
        return new NoLeakDialog(getContext(), getTheme(), this);
    }

    /**
     * The window gets a transparent background and resizes for the soft keyboard so the input bar
     * stays visible. On API 22 and above, outline clipping is turned off on the window.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_message, container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowUtil.setStatusBarColor(getDialog().getWindow(), getResources().getColor(R.color.transparent), 0.0f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getDialog().getWindow().setClipToOutline(false);
        }
        getDialog().setCanceledOnTouchOutside(true);
        // Sets the global MoonUtil.isClick flag each time the view is created.
        MoonUtil.isClick = true;
        unbinder = ButterKnife.bind(this, rootView);
        // The system message account and the team helper get no quick-reply row and no text input,
        // so the user cannot write to them.
        if (TextUtils.equals(YmCache.ymMessageAccid, userId) || TextUtils.equals(YmCache.teamHelperAccid, userId) ) {
            mRvQuick.setVisibility(View.GONE);
            mRlTextMessage.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Releases in order: the animation, presenter, input helper and owned dialogs, then the global
     * session listener, the NIM observer and the EventBus registration. ButterKnife unbinds last,
     * so the null checks on views elsewhere see null from then on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        YmCache.accountIdIng = null;
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }

        if (messageListPresenter != null) {
            messageListPresenter.onDestroy();
            messageListPresenter = null;
        }
        if (chatInputHelper != null) {
            chatInputHelper.onDestroy();
            chatInputHelper = null;
        }
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (noblePrivateChatDialog != null) {
            noblePrivateChatDialog.dismiss();
            noblePrivateChatDialog = null;
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        NimUIKit.setSessionListener(null);

        // 取消消息监听
        registerObservers(false);
        // Pairs with EventBus.getDefault().register(this) in onViewCreated.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * DESTROY is emitted before super.onDestroy so streams bound with bindUntilEvent end while the
     * fragment still exists.
     */
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * Called directly when requestPayCheck or checkAndDoPrivateTask reports an error. Codes 317,
     * 328 and 329 replace the failed bubble with a locally saved copy marked success that has a
     * warning hint and no unread or push. 328 and 329 also add a tip carrying the server's text.
     * Every other code marks the message failed.
     */
    public void onImChatFail(ImChatFailEvent event) {
        // Code 317 also shows a toast with the text given in the code before the message is
        // re-saved.
        if (event.getCode() == 317) {
            ToastHelper.showToast(getActivity(), "发送失败，你已被禁言");
            if (messageListPresenter != null) {
                messageListPresenter.removeMessage(event.getMessage().getUuid());
            }
            // 发送指示信息
            IMMessage msg = event.getMessage();
            // The "isShowWarningHint" local extension is only stored on the device; the config
            // keeps history and roaming but turns off push and unread counting for this re-save.
            Map<String, Object> locExt = new HashMap<String, Object>();
            locExt.put("isShowWarningHint", true);
            msg.setAttachStatus(AttachStatusEnum.transferred);
            msg.setStatus(MsgStatusEnum.success);
            msg.setLocalExtension(locExt);
            CustomMessageConfig ytConfig = new CustomMessageConfig();
            ytConfig.enableUnreadCount = false;
            ytConfig.enableHistory = true;
            ytConfig.enableRoaming = true;
            ytConfig.enablePush = false;
            msg.setConfig(ytConfig);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            // Queued messages are failed with growing offsets, for example 50 and 100 for two of
            // them. The queue is cleared 1000 ms later on mRlRoot, so anything added to
            // pendingMessages before that post runs is cleared as well.
            if (pendingMessages != null && pendingMessages.size() > 0) {
                for (int i = 0; i < pendingMessages.size(); i++) {
                    IMMessage message = pendingMessages.get(i);
                    messageListPresenter.markSendFailed(message, (i + 1) * MESSAGE_INTERVAL);
                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }
        } else if (event.getCode() == 328 || event.getCode() == 329) {
            if (messageListPresenter != null) {
                messageListPresenter.removeMessage(event.getMessage().getUuid());
            }
            // 发送指示信息
            IMMessage msg = event.getMessage();
            Map<String, Object> locExt = new HashMap<String, Object>();
            locExt.put("isShowWarningHint", true);
            msg.setAttachStatus(AttachStatusEnum.transferred);
            msg.setStatus(MsgStatusEnum.success);
            msg.setLocalExtension(locExt);
            CustomMessageConfig ytConfig = new CustomMessageConfig();
            ytConfig.enableUnreadCount = false;
            ytConfig.enableHistory = true;
            ytConfig.enableRoaming = true;
            ytConfig.enablePush = false;
            msg.setConfig(ytConfig);
            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                    // The tip is only saved after the warning copy has been stored, so it follows
                    // the copy in the local history. Its text is the server message from the
                    // failure event.
                    IMMessage imMessage = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
                    imMessage.setContent(event.getMsg());
                    imMessage.setStatus(MsgStatusEnum.success);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    config.enableHistory = true;
                    config.enableRoaming = true;
                    config.enablePush = false;
                    config.enableUnreadCount = false;
                    imMessage.setConfig(config);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage, true);
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            if (pendingMessages != null && pendingMessages.size() > 0) {
                for (int i = 0; i < pendingMessages.size(); i++) {
                    IMMessage message = pendingMessages.get(i);
                    messageListPresenter.markSendFailed(message, (i + 1) * MESSAGE_INTERVAL);
                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }
        } else {
            // Queued messages are only failed while the presenter still exists, so a late error
            // after onDestroyView skips them.
            if (messageListPresenter != null) {
                messageListPresenter.markSendFailed(event.getMessage(), 0);
                if (pendingMessages != null && pendingMessages.size() > 0) {
                    for (int i = 0; i < pendingMessages.size(); i++) {
                        IMMessage message = pendingMessages.get(i);
                        messageListPresenter.markSendFailed(message, (i + 1) * MESSAGE_INTERVAL);
                    }
                    mRlRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingMessages.clear();
                        }
                    }, 1000);
                }
            }
            // Code 256 also shows a two-button dialog that is created once and reused; it is shown
            // again only if it is not already visible.
            if (event.getCode() == 256) {
                // 你的余额不足，不能发送，弹窗去充值试试吧
                if (commonDialog == null) {
                    commonDialog = new NimCommonDialog.Builder(getContext())
                            .setTitle("余额不足")
                            .setDesc("你的余额不足，不能发送")
                            .setLeftText("忍痛割爱")
                            .setRightText("充值金豆")
                            .setOnDialogClickListener(new NimCommonDialog.OnDialogClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    // The recharge button ignores rapid repeat taps, then posts
                                    // JumpEvent type 2 with rec scene 9.
                                    if (ClickGuard.isFastClick()) return;
                                    JumpEvent jumpEvent = new JumpEvent(2);
                                    jumpEvent.setRecScene(9);
                                    EventBus.getDefault().post(jumpEvent);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .create();
                }

                if (!commonDialog.isShowing()) {
                    commonDialog.show();
                }
            }
        }
    }

    /**
     * Drops every incoming batch while YmCache's refuse flag is set. A single sender on the block
     * list drops the whole batch, because the loop returns instead of skipping that message. A
     * sender id that is not numeric is checked as 0. A null list skips the loop and is still
     * dispatched.
     */
    private Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (YmCache.getRefuseImMsg()) {
                return;
            }
            if (messages != null) {
                for (IMMessage message : messages) {
                    int msgAccountId = 0;
                    try {
                        msgAccountId = Integer.parseInt(message.getFromAccount());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if(YmCache.isInBlock(msgAccountId)){
                        return;
                    }
                }
            }
            dispatchIncomingMessages(MessageDialogFragment.this, messages);
        }
    };

    public void onInputIdle() {

    }

    /**
     * Keeps the newest message visible when the emoji or action panel opens.
     */
    @Override
    public void onInputPanelExpand() {
        messageListPresenter.scrollToBottom();
    }

    /**
     * The dialog is built once from the first list it receives, so a later call only shows it
     * again; it never rebuilds it with a newer list. Choosing an entry posts JumpEvent type 12
     * carrying that charge bean.
     */
    public void onNobleChargeListResultEvent(NobleChargeListResultEvent event) {
        if (event.getRoyalList().isEmpty()) {
            return;
        }
        if (noblePrivateChatDialog == null) {
            noblePrivateChatDialog = new NoblePrivateChatDialog.Builder(getContext())
                    .setNobleChargeList(event.getRoyalList())
                    .setOnDialogClickListener(new NoblePrivateChatDialog.OnDialogClickListener() {
                        @Override
                        public void openNoble(NobleChargeBean nobleChargeBean) {
                            JumpEvent jumpEvent = new JumpEvent(12);
                            jumpEvent.setNobleChargeBean(nobleChargeBean);
                            EventBus.getDefault().post(jumpEvent);
                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .create();
        }

        if (!noblePrivateChatDialog.isShowing()) {
            noblePrivateChatDialog.show();
        }
    }

    /**
     * While paused, the SDK chatting account is set to "all" with no session type. onResume sets
     * it back to this P2P peer.
     */
    @Override
    public void onPause() {
        super.onPause();
        messageListPresenter.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshImUnreadNumEvent(RefreshImUnreadNumEvent event) {
        updateUnreadBadge();
    }

    /**
     * The follow state is checked again on every resume, because a follow may have happened on
     * another screen. Frame 1 of the follow animation is shown without playing it. Volume keys
     * control the voice-call stream while this dialog is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        messageListPresenter.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(userId, SessionTypeEnum.P2P);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        if (mLlFollow != null) {
            // If either the current user or the peer is an official account, the follow button is
            // always hidden and the more button shown.
            if (YmCache.isOfficialAccount(String.valueOf(UserSession.getUid())) || YmCache.isOfficialAccount(userId)) {
                mLlFollow.setVisibility(View.GONE);
                mIvMore.setVisibility(View.VISIBLE);
            } else {
                if (FollowManager.getInstance().isFollowed(messageId > 0 ? messageId : userIdNum)) {
                    mLlFollow.setVisibility(View.GONE);
                    mIvMore.setVisibility(View.VISIBLE);
                } else {
                    mSivFollow.stepToFrame(1, false);
                    mLlFollow.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Window attributes are applied in onStart because the dialog window exists by then. A
     * full-width, full-height window at the bottom lets the swipe listener move the content down
     * within it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 让dialog从底部弹出
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({2131362904, 2131363369, 2131362961, 2131367770, 2131363341, 2131363072})
    public void onViewClicked(View view) {
        // The back button and the dim overlay close the dialog, and the delete icon clears the
        // quote.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.view_dismiss:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_delete_quote:
                deleteQuoteMessage();
                break;
            case R.id.iv_more: {
                // A user who is a model goes to the chat settings screen. Anyone else gets the
                // more dialog, whose type 1 callback re-runs the follow-button check from
                // onResume. If the service lookup returns null, nothing happens.
                UikitJointService service = ServiceLocator.getService(UikitJointService.class);
                if (service != null) {
                    if (YmCache.isIsModel()) {
                        service.goChatSettingActivity(getContext(), messageId, avatarUrl, nickname, userId, hasHomepage);
                        break;
                    }
                    service.showMessageMoreDialog(getChildFragmentManager(), messageId, userIdNum, hasHomepage, nickname, new ImMoreOperateCallback() {
                        @Override
                        public void onSuccess(int type) {
                            // 更多操作里关注后刷新关注按钮
                            if (type == 1 && mLlFollow != null) {
                                if (YmCache.isOfficialAccount(String.valueOf(UserSession.getUid())) || YmCache.isOfficialAccount(getUserId(MessageDialogFragment.this))) {
                                    mLlFollow.setVisibility(View.GONE);
                                    mIvMore.setVisibility(View.VISIBLE);
                                } else {
                                    if (FollowManager.getInstance().isFollowed(getMessageId(MessageDialogFragment.this) > 0 ? getMessageId(MessageDialogFragment.this) : getUserIdNum(MessageDialogFragment.this))) {
                                        mLlFollow.setVisibility(View.GONE);
                                        mIvMore.setVisibility(View.VISIBLE);
                                    } else {
                                        mSivFollow.stepToFrame(1, false);
                                        mLlFollow.setVisibility(View.VISIBLE);
                                        mIvMore.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            }
            case R.id.ll_follow:
                // Follow ignores rapid repeat taps and logged-out users. A positive messageId
                // follows the peer as a model; otherwise userIdNum is followed with the value 1
                // passed. Either success plays the follow animation, and errors are ignored.
                if (ClickGuard.isFastClick()) return;
                if (!UserSession.isLoggedIn()) return;
                if (messageId > 0) {
                    FollowHelper.followModel(getActivity(), MessageDialogFragment.class.getSimpleName(), messageId, new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess(SaveFollowResponse response) {
                            runFollowAnimation(MessageDialogFragment.this);
                        }

                        @Override
                        public void onError(ErrorException e) {

                        }
                    });
                    break;
                }
                FollowHelper.followUser(getActivity(), MessageDialogFragment.class.getSimpleName(), userIdNum, 1, new FollowHelper.FollowCallback() {
                    @Override
                    public void onSuccess(SaveFollowResponse response) {
                        runFollowAnimation(MessageDialogFragment.this);
                    }

                    @Override
                    public void onError(ErrorException e) {

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // EventBus is registered here and unregistered in onDestroyView, and the NIM observer is
        // registered here with registerObservers(true). The presenter and the input helper share
        // one P2P Container, so both act on the same session.
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new UserPrivateChatContentRequestEvent(false));
        Container container = new Container(getActivity(), userId, SessionTypeEnum.P2P, this, true);
        messageListPresenter = new MessageListPresenter(svgaEmoji, container, mRlRoot, null, false, false, messageId, userId, fromType, chatBubble, avatarCircleIcon);
        chatInputHelper = new ChatInputHelper(messageId, container, mRlRoot, userId, voiceAnchor, this);

        // 注册消息监听
        registerObservers(true);

        // 点击消息区域收起键盘
        mRvMessage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the message list collapses the keyboard and panels. Returning false
                // lets the list still scroll.
                collapseInputPanel(MessageDialogFragment.this);
                return false;
            }
        });

        // 初始化参数
        dismissThreshold = ScreenUtil.getScreenHeight() * 0.85f * 0.4f;

        // The post runs after layout, so mRlRoot has its height. Example: root height 2000 and
        // screen height 2000 give a top margin of 2000 - 1700 = 300, so the content fills the
        // bottom 85%. The dismiss threshold set just above is 40% of that 85%, for example 2000 *
        // 0.85 * 0.4 = 680 px.
        mRlRoot.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) mLlContent.getLayoutParams();
                contentLayoutParams.topMargin = (int) (mRlRoot.getHeight() - ScreenUtil.getScreenHeight() * 0.85f);
                mLlContent.setLayoutParams(contentLayoutParams);
            }
        });

        updateNameAndFollow();
        updateHeaderInfo();
        // 更新消息的 new
        updateUnreadBadge();

        // The avatar listener is installed globally here and removed in onDestroyView.
        setupSessionListener();


        //表情卡片
        mCustomExpressionCard.setExpressionOnClickListener(new CustomExpressionCard.OnCardClickListener() {
            @Override
            public void onClickClose() {
                //隐藏卡片
                YmCache.closeExpressionCard(getUserId(MessageDialogFragment.this));
            }

            @Override
            public void onClickExpression(UserCustomExpression expression) {
                getChatInputHelper(MessageDialogFragment.this).sendCustomExpression("[表情]", expression.getOriginMemeUrl(), expression.getCustomMemeId());
            }
        });

        // Only the header tab starts the swipe-to-dismiss gesture, so scrolling the message list
        // does not move the panel.
        mClTab.setOnTouchListener(new SwipeDismissTouchListener(this));

    }

    /**
     * Called when the user quotes a message. It stores the message, shows a preview built from the
     * peer's nickname and the message, and opens the keyboard. It does nothing once the views are
     * unbound.
     */
    @Override
    public void quoteMessage(IMMessage msg) {
        if (mllQuote == null) {
            return;
        }
        quotedMessage = msg;
        mllQuote.setVisibility(View.VISIBLE);
        mTvQuote.setText(CommonUtil.getQuoteContent(nickname, msg));
        if (chatInputHelper != null) {
            chatInputHelper.showInputMethod(true);
        }

    }

    public void stopInputHelper () {
        if (chatInputHelper != null) {
            chatInputHelper.stop();
        }
    }
    //滑动dismiss
    public static class SwipeDismissTouchListener implements View.OnTouchListener {
        /**
         * The weak reference keeps the listener from holding the fragment in memory. Every event
         * first collapses the input panel, and returning true from ACTION_DOWN is what makes the
         * view deliver the following MOVE and UP events.
         */
        private WeakReference<MessageDialogFragment> fragmentRef;
        private float downY;
        public SwipeDismissTouchListener(MessageDialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return false;
            }

            collapseInputPanel(fragmentRef.get());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Only downward drags move the panel, measured from the raw Y of ACTION_DOWN.
                    // The overlay fades as 1 - dy / threshold; for example, a threshold of 680 and
                    // a drag of 340 give alpha 0.5, and a drag of 680 gives 0.
                    float dy = event.getRawY() - downY;
                    if (dy > 0) {
                        fragmentRef.get().mLlContent.setTranslationY(dy);
                        // 更新覆盖层透明度
                        fragmentRef.get().mViewDismiss.setAlpha(1 - dy / getDismissThreshold(fragmentRef.get()));
                    }
                    return true;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release, a translation past the threshold animates the panel out and
                    // closes the dialog, and a smaller positive one springs back. No translation,
                    // such as after a tap or an upward drag, leaves everything as it is.
                    float currentY = fragmentRef.get().mLlContent.getTranslationY();
                    if (currentY > 0) {
                        if (currentY > getDismissThreshold(fragmentRef.get())) {
                            // 超过阈值，关闭Dialog
                            dismissPanel(fragmentRef.get(), currentY);
                        } else {
                            // 未达阈值，恢复原位
                            restorePanel(fragmentRef.get(), currentY);
                        }
                    }
                    return true;

                default:
                    return true;
            }
        }
    }

    @Override
    public void removeCustomExpression(int id) {
        chatInputHelper.removeCustomExpression(id);
    }

    /**
     * A gift skips the local placeholder and the pay check and goes straight to the task step. Any
     * other message is saved as "sending" and pay-checked. A session id that is not numeric
     * becomes accid 0. This always returns true.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        int accid;
        try {
            accid = Integer.valueOf(message.getSessionId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            accid = 0;
        }
        if (message.getAttachment() instanceof ImGiftAttachment) {
            checkAndDoPrivateTask(accid, message);
        } else {
            createTransferringLocalMessage(message);
            requestPayCheck(new ImChatPayCheck(accid, message));
        }
        return true;
    }

    /**
     * Example: a batch of three images. All three are saved locally as "sending", only the first
     * is pay-checked, and the other two go into pendingMessages for that check's outcome to
     * release or fail. A null or empty list does nothing.
     */
    @Override
    public boolean sendMessages(List<IMMessage> messages) {
        if (messages != null && messages.size() > 0) {
            for (int i = 0; i < messages.size(); i++) {
                IMMessage message = messages.get(i);
                if (i == 0) {
                    // 只对第一条做收费校验，其余先排队
                    int accid;
                    try {
                        accid = Integer.valueOf(message.getSessionId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        accid = 0;
                    }
                    createTransferringLocalMessage(message);
                    requestPayCheck(new ImChatPayCheck(accid, message));
                } else {
                    // Queued messages are not checked for gifts here; gifts are only split off in
                    // sendMessage.
                    pendingMessages.add(message);
                    createTransferringLocalMessage(message);
                }
            }
        }
        return true;
    }

    @Override
    public void shouldCollapseInputPanel() {
        // Passing false to collapse keeps the collapse call's non-default behaviour; callers
        // expect this interface method to close the panel.
        chatInputHelper.collapse(false);
    }

    /**
     * When a voice party ends, the dialog is closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoicePartyFinishEvent(VoicePartyFinishEvent event) {
        dismissAllowingStateLoss();
    }

    /**
     * 播放关注动画
     */
    private void playFollowAnimation() {
        // Plays the follow animation from frame 1. When it finishes, after 480 ms the button
        // shrinks to nothing about its center over 200 ms, and 200 ms later it is hidden and the
        // more button shown. Each delayed step checks the view again because the dialog may be
        // unbound between them.
        if (mSivFollow == null) return;

        mSivFollow.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // 动画完成后，隐藏关注按钮
                if (mLlFollow != null) {
                    mLlFollow.postDelayed(() -> {
                        if (mLlFollow != null) {
                            // 创建缩小动画
                            ScaleAnimation scaleAnimation = new ScaleAnimation(
                                    1.0f, 0.0f, 1.0f, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            scaleAnimation.setDuration(200);

                            // 启动动画
                            mLlFollow.startAnimation(scaleAnimation);

                            // 动画结束后隐藏并显示更多按钮
                            mLlFollow.postDelayed(() -> {
                                if (mLlFollow == null) return;
                                mLlFollow.setVisibility(View.GONE);
                                mIvMore.setVisibility(View.VISIBLE);
                            }, 200);
                        }
                    }, 480);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        mSivFollow.stepToFrame(1, true);
    }

    // 关闭输入面板
    private void hideInputPanel() {
        // Hides the keyboard through the message list's window token and closes both the emoji and
        // action panels, which touch handlers call on every touch.
        hideKeyboard(mRvMessage);
        if (chatInputHelper != null) {
            chatInputHelper.hideEmojiLayout();
            chatInputHelper.hideActionPanelLayout();
        }
    }

    /**
     * 更新顶部头部信息
     */
    private void updateHeaderInfo() {
        // Example: with the interactive switch off, no city and onlineStatus 3, the row is gone
        // and the name is 17 sp. A non-empty city forces the row visible even without icons, which
        // shrinks the name to 14 sp.
        if (mTvName == null) return;

        SPUtils.getInstance().getInt("user_id");

        // Interactive icons show only when the global switch is on and the argument list is
        // non-empty.
        boolean hasInteractive = YmCache.getInteractiveLogoSwitch() && interactiveIcons != null && interactiveIcons.size() > 0;

        if (hasInteractive) {
            mLlStatusCityInteractive.setVisibility(View.VISIBLE);
            mLlInteractiveIconContainer.show(interactiveIcons);
        } else {
            mLlStatusCityInteractive.setVisibility(View.GONE);
        }

        // Official accounts show neither status nor city. Other accounts map status 1 to the
        // online dot, or to the busy dot when they are a voice anchor in a live room, map status 5
        // to the busy dot, and hide the dot for any other value.
        if (YmCache.isOfficialAccount(this.userId)) {
            mViewStatus.setVisibility(View.GONE);
            mTvCity.setVisibility(View.GONE);
            mIvLocation.setVisibility(View.GONE);
        } else {
            // 设置状态
            switch (onlineStatus) {
                case 1:
                    if (voiceAnchor == 1 && liveJoinRoom > 0) {
                        mViewStatus.setBackgroundResource(R.drawable.shape_oval_busy_ff5e79_ff91a4);
                    } else {
                        mViewStatus.setBackgroundResource(R.drawable.shape_oval_online_00c57f_30e772);
                    }
                    mViewStatus.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mViewStatus.setBackgroundResource(R.drawable.shape_oval_busy_ff5e79_ff91a4);
                    mViewStatus.setVisibility(View.VISIBLE);
                    break;
                default:
                    mViewStatus.setVisibility(View.GONE);
                    break;
            }

            // 设置城市
            if (!TextUtils.isEmpty(city)) {
                mLlStatusCityInteractive.setVisibility(View.VISIBLE);
                mTvCity.setVisibility(View.VISIBLE);
                mTvCity.setText(city);
                mIvLocation.setVisibility(View.VISIBLE);
            } else {
                mTvCity.setVisibility(View.GONE);
                mIvLocation.setVisibility(View.GONE);
            }
        }
        if (mLlStatusCityInteractive.getVisibility() == View.GONE) {
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        } else {
            mTvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }

    }

    /**
     * 更新名称和按钮
     */
    private void updateNameAndFollow() {
        // Each of the three system accounts uses its cached nickname and hides both buttons, but
        // only while that nickname is non-empty; otherwise it falls through to the later branches.
        // The team helper and ordinary peers show the remark name stored for userIdNum, with
        // nickname as fallback.
        if (TextUtils.equals(this.userId, YmCache.ymServiceAccid) && !TextUtils.isEmpty(YmCache.ymServiceNickName)) {
            mTvName.setText(YmCache.ymServiceNickName);
            mLlFollow.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.userId, YmCache.ymMessageAccid) && !TextUtils.isEmpty(YmCache.ymMessageNickName)) {
            mTvName.setText(YmCache.ymMessageNickName);
            mLlFollow.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.userId, YmCache.ymYunYinAccid) && !TextUtils.isEmpty(YmCache.ymYunYinNickName)) {
            mTvName.setText(YmCache.ymYunYinNickName);
            mLlFollow.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        } else if (TextUtils.equals(this.userId, YmCache.teamHelperAccid)) {
            mTvName.setText(RemarkManager.getInstance().getRemarkName(userIdNum, nickname));
            mLlFollow.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        } else {
            mTvName.setText(RemarkManager.getInstance().getRemarkName(userIdNum, nickname));
            // An official current user never sees the follow button. For everyone else the button
            // depends on whether the follow target is already followed.
            if (YmCache.isOfficialAccount(String.valueOf(UserSession.getUid()))) {
                mLlFollow.setVisibility(View.GONE);
                mIvMore.setVisibility(View.VISIBLE);
            } else {
                // 已关注则隐藏关注按钮
                if (FollowManager.getInstance().isFollowed(messageId > 0 ? messageId : userIdNum)) {
                    mLlFollow.setVisibility(View.GONE);
                    mIvMore.setVisibility(View.VISIBLE);
                } else {
                    mSivFollow.stepToFrame(1, false);
                    mLlFollow.setVisibility(View.VISIBLE);
                    mIvMore.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 动画关闭Dialog
     */
    private void animateDismiss(float currentY) {
        // 创建动画
        slideAnimator = ObjectAnimator.ofFloat(mLlContent, "translationY", currentY, ScreenUtil.getScreenHeight() * 0.85f);
        // Slides from the current drag offset to 85% of the screen height, the panel's full height
        // set in onViewCreated, over 300 ms, then closes the dialog. The overlay alpha is left as
        // the drag set it.
        slideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dismissAllowingStateLoss();
            }
        });
        slideAnimator.setDuration(300).start();
    }

    /**
     * 动画恢复原位
     */
    private void animateRestore(float currentY) {
        // 创建动画
        slideAnimator = ObjectAnimator.ofFloat(mLlContent, "translationY", currentY, 0);
        // Slides back to 0 over 300 ms while the overlay alpha follows 1 - value /
        // dismissThreshold, so it returns to fully opaque when the panel is back in place.
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mViewDismiss == null) return;
                float value = (float) animation.getAnimatedValue();
                mViewDismiss.setAlpha(1 - value / dismissThreshold);
            }
        });
        slideAnimator.setDuration(300).start();
    }

    /**
     * Handles the task step's result for one message. A num-limit result of 1 asks for the noble
     * dialog and fails the message and its queue, using offsets of (i + 1) * 10. A status of 1 on
     * a non-gift also fails them, with MESSAGE_INTERVAL offsets. Anything else removes the
     * placeholder bubble and sends the message.
     */
    public void onPrivateChatTaskResponse(PrivateChatDoTaskResponseEvent event) {
        if (event.getNumLimitResult() == 1) {
            requestNobleCharge(new GetNobleDialogResponseEvent(5));
            if (messageListPresenter != null) {
                messageListPresenter.markSendFailed(event.getMessage(), 0);
                if (pendingMessages != null && pendingMessages.size() > 0) {
                    for (int i = 0; i < pendingMessages.size(); i++) {
                        IMMessage message = pendingMessages.get(i);
                        messageListPresenter.markSendFailed(message, (i + 1) * 10);
                    }
                    mRlRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingMessages.clear();
                        }
                    }, 1000);
                }
            }
        } else {
            IMMessage message = event.getMessage();
            boolean isGift = message.getAttachment() instanceof ImGiftAttachment;
            if (event.getStatus() == 1 && !isGift) {
                // 允许发送标记 并且非礼物
                if (messageListPresenter != null) {
                    messageListPresenter.markSendFailed(event.getMessage(), 0);
                    if (pendingMessages != null && pendingMessages.size() > 0) {
                        for (int i = 0; i < pendingMessages.size(); i++) {
                            IMMessage msg = pendingMessages.get(i);
                            messageListPresenter.markSendFailed(msg, (i + 1) * MESSAGE_INTERVAL);
                        }
                        mRlRoot.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pendingMessages.clear();
                            }
                        }, 1000);
                    }
                }
            } else {
                if (messageListPresenter != null) {
                    messageListPresenter.removeMessage(message.getUuid());
                }
                // The ProduceActionEvent is posted before the message is built and sent.
                boolean allow = this.isAllowSendMessage(message);
                if (allow) {
                    EventBus.getDefault().post(new ProduceActionEvent());
                    switch (message.getMsgType()) {
                        case text:
                        case image:
                        case audio:
                        case video:
                            // Only text, image, audio and video carry the charge fields from the
                            // task response; custom messages skip them. An existing non-empty
                            // extension is changed in place, and a missing or empty one is
                            // replaced.
                            Map<String, Object> remoteExtension = message.getRemoteExtension();
                            if (remoteExtension == null || remoteExtension.isEmpty()) {
                                remoteExtension = new HashMap<>();
                            }
                            remoteExtension.put("consumeYd", event.getConsumeYd());
                            remoteExtension.put("incomeYb", event.getIncomeYb());
                            remoteExtension.put("isPivFree", event.getIsVipFree());
                            remoteExtension.put("isRoyalFree", event.getIsRoyalFree());
                            message.setRemoteExtension(remoteExtension);
                    }
                    PushConfigHelper.appendPushConfig(message);
                    switch (message.getMsgType()) {
                        case text:
                            EventBus.getDefault().post(new UmengStatisticsEvent("chat_ContentType_Text"));
                            break;
                        case image:
                            EventBus.getDefault().post(new UmengStatisticsEvent("chat_ContentType_Image"));
                            break;
                        case audio:
                            EventBus.getDefault().post(new UmengStatisticsEvent("chat_ContentType_Voice"));
                            break;
                        case video:
                            EventBus.getDefault().post(new UmengStatisticsEvent("chat_ContentType_Video"));
                            break;
                    }
                    // Unlike the local placeholder, the real send counts as unread and allows
                    // history, roaming and push.
                    CustomMessageConfig ytConfig = new CustomMessageConfig();
                    ytConfig.enableUnreadCount = true;
                    ytConfig.enableHistory = true;
                    ytConfig.enableRoaming = true;
                    ytConfig.enablePush = true;
                    message.setConfig(ytConfig);
                    // Quote fields are only attached to text messages. The sender name falls back
                    // to the peer's nickname when the quoted message has no nick.
                    if (message.getMsgType() ==MsgTypeEnum.text && quotedMessage != null) {
                        Map remoteExt = message.getRemoteExtension();
                        if (null == remoteExt || remoteExt.isEmpty()) {
                            remoteExt = new HashMap<String, Object>();
                        }
                        remoteExt.put("re_name",null == quotedMessage.getFromNick()? nickname: quotedMessage.getFromNick() );
                        remoteExt.put("re_uid ",quotedMessage.getFromAccount());
                        remoteExt.put("re_messageType",quotedMessage.getMsgType().getValue());

                        switch (quotedMessage.getMsgType()) {
                            case text:
                                if (quotedMessage.getContent() != null) {
                                    remoteExt.put("re_text",quotedMessage.getContent());
                                }
                                if (null != quotedMessage.getRemoteExtension()) {
                                    if (null != quotedMessage.getRemoteExtension().get("customExpressId")) {
                                        remoteExt.put("re_customExpressId",quotedMessage.getRemoteExtension().get("customExpressId"));
                                        remoteExt.put("re_source",quotedMessage.getRemoteExtension().get("source"));
                                    }
                                    if (quotedMessage.getRemoteExtension().get("emojiUrl") != null){
                                        remoteExt.put("re_emojiUrl", quotedMessage.getRemoteExtension().get("emojiUrl"));
                                    }
                                }
                                break;
                            case image:
                                // For a quoted image, its attachment is read as a FileAttachment
                                // and its URL is stored as the thumbnail path.
                                remoteExt.put("re_thumbPath",((FileAttachment) quotedMessage.getAttachment()).getUrl());
                                break;
                            // For a quoted custom message the type value is stored first, then
                            // replaced by 10 with the attachment serialized as JSON when it is a
                            // gift.
                            case custom:
                                remoteExt.put("re_customType", quotedMessage.getMsgType());
                                if (quotedMessage.getAttachment() instanceof ImGiftAttachment) {
                                    remoteExt.put("re_customType", 10);
                                    remoteExt.put("re_messageObject",JSON.toJSONString(quotedMessage.getAttachment()));
                                }
                                break;
                        }
                        message.setRemoteExtension(remoteExt);
                    }

                    // A separate final reference is kept for the callbacks because message is
                    // reassigned in the else branch below, which keeps it from being effectively
                    // final.
                    IMMessage sendIm = message;
                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            // 发送成功
                            int msgAccountId = 0;
                            try {
                                msgAccountId = Integer.parseInt(sendIm.getSessionId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            switch (sendIm.getMsgType()) {
                                case text:
                                case image:
                                case audio:
                                case video:
                                    // On success, the four media types post a send-success event
                                    // for the numeric session id, which is 0 if it cannot be
                                    // parsed. The peer is added to YmCache's unblock ids and the
                                    // quote is cleared.
                                    EventBus.getDefault().post(new MsgSendSuccessEvent(msgAccountId));
                                    break;
                            }
                            YmCache.addUnblockId(msgAccountId);
                            clearQuote(MessageDialogFragment.this);
                        }

                        @Override
                        public void onFailed(int code) {
                            // 发送失败
                            handleSendFailure(MessageDialogFragment.this, code, sendIm);
                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    });
                } else {
                    message = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
                    message.setContent("该消息无法发送");
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
                }
                // The presenter gets the message whether it was really sent or replaced by the
                // local "cannot send" tip.
                messageListPresenter.onMsgSend(message);
            }
        }
    }

    /**
     * Results for another peer are ignored; for example, userId "12345" matches accid 12345, but a
     * non-numeric userId was sent as accid 0 and never matches. Free results send the first
     * message and every queued one. Limit or VIP results show the noble offer and fail them.
     * Never-remind results send within canSendNum. Anything else opens the pay dialog.
     */
    public void onImChatPayResult(ImChatPayCheckResultEvent event) {
        if (!TextUtils.equals(userId, event.getAccid() + "")) return;
        if (event.isFree()) {
            checkAndDoPrivateTask(event.getAccid(), event.getMessage());
            if (pendingMessages != null && pendingMessages.size() > 0) {
                for (int i = 0; i < pendingMessages.size(); i++) {
                    IMMessage message = pendingMessages.get(i);
                    checkAndDoPrivateTask(event.getAccid(), message);
                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }
        } else if (event.getNumLimitResult() == 1 || event.isShowVip()) {
            requestNobleCharge(new GetNobleDialogResponseEvent(5));
            if (messageListPresenter != null) {
                // The first message gets 70 here, while queued ones get 50, 100 and so on.
                messageListPresenter.markSendFailed(event.getMessage(), 70);
                if (pendingMessages != null && pendingMessages.size() > 0) {
                    for (int i = 0; i < pendingMessages.size(); i++) {
                        IMMessage message = pendingMessages.get(i);
                        messageListPresenter.markSendFailed(message, (i + 1) * MESSAGE_INTERVAL);
                    }
                    mRlRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingMessages.clear();
                        }
                    }, 1000);
                }
            }
        } else if (event.isNeverRemind()) {
            checkAndDoPrivateTask(event.getAccid(), event.getMessage());
            if (pendingMessages != null && pendingMessages.size() > 0) {
                for (int i = 0; i < pendingMessages.size(); i++) {
                    IMMessage message = pendingMessages.get(i);
                    // canSendNum -1 sends all queued messages. Otherwise the first message uses
                    // one slot and queued index i is sent while i < canSendNum - 1. Example:
                    // canSendNum 3 with four queued sends indices 0 and 1, and fails index 2 with
                    // (2 - 3 + 2) * 50 = 50 and index 3 with 100.
                    if (event.getCanSendNum() == -1) {
                        checkAndDoPrivateTask(event.getAccid(), message);
                    } else if (i < event.getCanSendNum() - 1) {
                        checkAndDoPrivateTask(event.getAccid(), message);
                    } else {
                        messageListPresenter.markSendFailed(message, (i - event.getCanSendNum() + 2) * MESSAGE_INTERVAL);
                    }
                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }
        } else {
            showPayDialog(event.getPrice(), event.getAccid(), event.getMessage(), event.getCanSendNum());
        }
    }

    /**
     * Does nothing while a pay dialog is already visible; otherwise it builds a new one each time
     * with the peer's avatar, nickname and price, and records a stay statistic.
     */
    private void showPayDialog(int price, int accid, IMMessage message, int canSendNum) {
        if (payDialog != null && payDialog.isShowing()) return;

        StatisticHelper.getInstance().stay(SPUtils.getInstance().getInt("user_id"), "MessageFragment", "私聊页|私聊收费弹窗", "mid=" + messageId);
        payDialog = new MessagePayDialog.Builder(getContext()).setData(avatarUrl, nickname, price).setOnDialogClickListener(new MessagePayDialog.OnDialogClickListener() {
            @Override
            public void onOpenVip() {
                StatisticHelper.getInstance().click(SPUtils.getInstance().getInt("user_id"), "MessageFragment", "私聊收费弹窗|开通贵族按钮", "mid=" + getMessageId(MessageDialogFragment.this));
                EventBus.getDefault().post(new JumpEvent(11));
            }

            @Override
            public void onPay() {
                StatisticHelper.getInstance().click(SPUtils.getInstance().getInt("user_id"), "MessageFragment", "私聊收费弹窗|确认支付按钮", "mid=" + getMessageId(MessageDialogFragment.this));
                // Paying sends the first message and applies the same canSendNum rule to the queue
                // as the never-remind path in onImChatPayResult.
                checkAndDoPrivateTask(accid, message);

                // 超出可发送条数的排队消息标记为发送失败
                for (int i = 0; i < pendingMessages.size(); i++) {
                    IMMessage msg = pendingMessages.get(i);
                    if (canSendNum == -1) {
                        checkAndDoPrivateTask(accid, msg);
                    } else if (i < canSendNum - 1) {
                        checkAndDoPrivateTask(accid, msg);
                    } else {
                        getMessageListPresenter(MessageDialogFragment.this).markSendFailed(msg, (i - canSendNum + 2) * MESSAGE_INTERVAL);
                    }

                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }

            @Override
            public void onDismiss(boolean isNeverRemind, boolean isCancel) {
                // Ticking never-remind posts an update for this accid and price, which is what
                // ChargeManager.isNeverRemind later checks in requestPayCheck. If the dismiss is
                // not a cancel and the presenter still exists, the first message and every queued
                // one are marked failed.
                if (isNeverRemind) {
                    EventBus.getDefault().post(new UpdateNeverRemindEvent(accid, price, true));
                }
                if (isCancel) return;
                if (getMessageListPresenter(MessageDialogFragment.this) == null) return;
                getMessageListPresenter(MessageDialogFragment.this).markSendFailed(message, 0);
                for (int i = 0; i < getPendingMessages(MessageDialogFragment.this).size(); i++) {
                    IMMessage msg = getPendingMessages(MessageDialogFragment.this).get(i);
                    getMessageListPresenter(MessageDialogFragment.this).markSendFailed(msg, (i + 1) * MESSAGE_INTERVAL);
                }
                mRlRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pendingMessages.clear();
                    }
                }, 1000);
            }
        }).create();
        payDialog.show();
    }

    /**
     * Each server outcome becomes an ImChatPayCheckResultEvent that is handled at once by
     * onImChatPayResult; the outcomes are checked in order: num-limit, VIP guide, charge status 1,
     * and everything else. Only the charge status 1 case passes the server's canSendNum and the
     * local never-remind lookup. A request error goes to onImChatFail with the server code and
     * text.
     */
    public void requestPayCheck(ImChatPayCheck chat) {
        ApiClient.createApi(AccountApi.class).getPrivateChatPaymentModel(chat.getAccid()).compose(new RemoteTransformer(getContext())).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ToastObserver<PrivateChatPaymentModelResponse>(getContext()) {
            @Override
            public void onCatchNext(PrivateChatPaymentModelResponse response) throws Exception {
                if (response.getNumLimitResult() == 1) {
                    onImChatPayResult(new ImChatPayCheckResultEvent(chat.getAccid(), chat.getMessage(), true, response.getPrice(), 1, 0, false, false));
                } else if (response.getVipGuide() == 1) {
                    onImChatPayResult(new ImChatPayCheckResultEvent(chat.getAccid(), chat.getMessage(), true, response.getPrice(), 0, 0, false, false));
                } else if (response.getChargeStatus() == 1) {
                    // 需要收费
                    // 检查本地缓存
                    boolean exist = ChargeManager.getInstance().isNeverRemind(chat.getAccid(), response.getPrice());
                    onImChatPayResult(new ImChatPayCheckResultEvent(chat.getAccid(), chat.getMessage(), false, response.getPrice(), 0, response.getCanSendNum(), exist, false));
                } else {
                    onImChatPayResult(new ImChatPayCheckResultEvent(chat.getAccid(), chat.getMessage(), false, 0, 0, 0, false, true));
                }
            }

            @Override
            public void onError(ErrorException e) {
                super.onError(e);
                onImChatFail(new ImChatFailEvent(chat.getAccid(), chat.getMessage(), e.code, e.msg));
            }
        });
    }

    /**
     * The peer is always recorded as a chat target first. For the user's own or staff ids, and for
     * gifts, no request is made: a response with all zeros is built, which reaches the send path
     * of onPrivateChatTaskResponse with zero charge fields. Otherwise the server's result is used,
     * and an error shows its text and goes to onImChatFail.
     */
    public void checkAndDoPrivateTask(int accid, IMMessage message) {
        ChatTaskManager.getInstance().addChatTarget(accid);
        if (MApplication.getInstance().isSelfOrStaffUid(accid) || message.getAttachment() instanceof ImGiftAttachment) {
            onPrivateChatTaskResponse(new PrivateChatDoTaskResponseEvent(0, 0, message, 0, 0, 0, 0));
        } else {
            ApiClient.createApi(AccountApi.class).doPrivateChatTask(accid,1,fromType).compose(new RemoteTransformer(getContext())).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ToastObserver<PrivateChatDoTaskResponse>(getContext()) {
                @Override
                public void onCatchNext(PrivateChatDoTaskResponse response) throws Exception {
                    onPrivateChatTaskResponse(new PrivateChatDoTaskResponseEvent(response.getNumLimitResult(), response.getStatus(), message, response.getConsumeYd(), response.getIncomeYb(), response.getIsVipFree(), response.getIsRoyalFree()));
                }

                @Override
                public void onError(ErrorException e) {
                    super.onError(e);
                    ToastHelper2.showToast(getContext(), e.msg);
                    onImChatFail(new ImChatFailEvent(accid, message, e.code, e.msg));
                }
            });
        }
    }

    /**
     * Both callers ask for permission code 5. A null response or an empty or missing list shows
     * nothing; otherwise the list is passed to onNobleChargeListResultEvent.
     */
    public void requestNobleCharge(GetNobleDialogResponseEvent event) {
        ApiClient.createApi(ApiService.class).getNobleChargeList(event.getPermissionCode()).compose(new RemoteTransformer(getContext())).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ToastObserver<NobleChargeListResponse>(getContext()) {
            @Override
            public void onCatchNext(NobleChargeListResponse response) throws Exception {
                if (response == null) return;
                if (response.getRoyalList() == null || response.getRoyalList().isEmpty()) return;
                onNobleChargeListResultEvent(new NobleChargeListResultEvent(response.getRoyalList()));
            }
        });
    }

    private boolean isAllowSendMessage(IMMessage message) {
        return true;
    }
}
