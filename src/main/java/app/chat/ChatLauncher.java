package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import toast.ToastHelper2;

import com.google.gson.Gson;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.common.bean.clazz.ChatGroup;
import com.netease.nim.uikit.common.bean.clazz.OnlineUser;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.common.util.PermissionUtils;
import com.netease.nim.uikit.event.LeaveTeamEvent;
import com.netease.nim.uikit.event.RefreshRecentOnlineState;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.bean.QiYuUserInfo;
import com.elrilor.ax.bean.response.JoinGroupChatResponse;
import com.elrilor.ax.bean.response.ListChatUserInfosResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.LoginActivity;
import com.elrilor.ax.ui.activity.MessageCenterActivity;
import com.elrilor.ax.ui.activity.NewRechargeActivity;
import com.elrilor.ax.ui.fragment.MessageDialogFragment;
import com.elrilor.ax.ui.fragment.TeamMessageDialogFragment;

import app.config.UserSession;
import app.config3.AppConfig;
import app.config3.DateUtil;
import app.config3.PreferenceHelper;
import app.config3.ToastUtil;
import app.net.ApiClient;

import api.ApiService;
import account.AccountManager;
import service.ServiceLocator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天入口：校验登录状态后打开私聊、群聊或客服会话
 */
public class ChatLauncher {

    /**
     * Creates the shared instance on the first call and stores it in the public static field
     * instance. Later calls return that same object, so every caller shares one hostContext.
     */
    public static ChatLauncher getInstance() {
        if (instance == null) {
            instance = new ChatLauncher();
        }
        return instance;
    }

    /**
     * 申请权限后加入群聊
     *
     * @param activity  宿主 Context
     * @param account   群id
     */
    public void openChatWithAccount(Context activity, String account) {
        // Passes mid 0 and from 0. With mid 0, the branch in requestPermissionAndJoin chooses
        // joinGroupAndNotify over joinTeamByIds once the permissions are granted.
        openChatWithAccountMode(activity, account, 0, 0);
    }

    /**
     * 申请权限后加入群聊 - 带模式参数
     *
     * @param activity  宿主 Context
     * @param account   群id
     * @param mid       大于 0 时按 mid 加入
     * @param from      进入来源
     */
    public void openChatWithAccountMode(Context activity, String account, int mid, int from) {
        // Every public chat entry starts with this guard. A user who is not logged in is sent to
        // LoginActivity, and no request is made.
        if (!UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Compares the account the NIM UIKit is logged in with against the "nim_account" value
        // saved in preferences. If the UIKit account is empty or the two differ, for example UIKit
        // "a1" against stored "a2", the user gets a toast, is logged out and is sent to login.
        String imAccount = PreferenceHelper.getInstance().getString("nim_account");
        if (TextUtils.isEmpty(NimUIKit.getAccount()) || !TextUtils.equals(NimUIKit.getAccount(), imAccount)) {
            ToastUtil.show("您当前登录状态异常，请重新登录");
            AccountManager.logout();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // hostContext must be set before the permission request. The request itself reads it, and
        // so do the RemoteTransformer and observers built later in the join and team-info calls.
        this.hostContext = activity;
        // Passes joinTeam true and entryMode 0. The granted callback then calls the join methods
        // with needJoin false, so showTeamDialog opens the team chat directly instead of showing
        // the join dialog.
        this.requestPermissionAndJoin(account, true, 0, mid, from);
    }

    /**
     * 打开聊天页面（默认入口）
     *
     * @param activity  宿主 Activity
     * @param account   对方用户 accid
     */
    public void openChatWithUser(Activity activity, String account) {
        // The default entry passes from as 2.
        openChatWithUser(activity, account, 2);
    }

    /**
     * 打开聊天页面 - 带 from 参数
     *
     * @param activity  宿主 Activity
     * @param account   对方用户 accid
     * @param from      进入来源
     */
    public void openChatWithUser(Activity activity, String account, int from) {
        if (!UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        String imAccount = PreferenceHelper.getInstance().getString("nim_account");
        if (TextUtils.isEmpty(NimUIKit.getAccount()) || !TextUtils.equals(NimUIKit.getAccount(), imAccount)) {
            ToastUtil.show("您当前登录状态异常，请重新登录");
            AccountManager.logout();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // 互动消息账号进入消息中心而不是私聊
        if (TextUtils.equals(account + "", YmCache.getInteractAccid())) {
            activity.startActivity(new Intent(activity, MessageCenterActivity.class));
            NIMClient.getService(MsgService.class).clearUnreadCount(account + "", SessionTypeEnum.P2P);
        } else {
            this.hostContext = activity;
            // Starts the server check with needCheckLimit true. The response is handled by
            // ChatLauncherObserver, which is given this launcher, the host context, from and the
            // account.
            this.loadTeamInfo(account, true, from);
        }
    }

    /**
     * 加入群聊并打开
     *
     * @param activity  宿主 Activity
     * @param teamId    群id
     * @param callback  加入成功回调
     */
    public void joinTeamChat(Activity activity, String teamId, ChatCallback callback) {
        // Uses mid 0 and from 0, so the join goes through joinGroupAndNotify with only the team
        // id.
        joinTeamChatWithCallback(activity, teamId, 0, 0, callback);
    }

    /**
     * 加入群聊并打开 - 带模式参数和回调
     *
     * @param activity  宿主 Activity
     * @param teamId    群id
     * @param mid       大于 0 时按 mid 加入
     * @param from      进入来源
     * @param callback  加入成功回调
     */
    public void joinTeamChatWithCallback(Activity activity, String teamId, int mid, int from, ChatCallback callback) {
        if (!UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        String imAccount = PreferenceHelper.getInstance().getString("nim_account");
        if (TextUtils.isEmpty(NimUIKit.getAccount()) || !TextUtils.equals(NimUIKit.getAccount(), imAccount)) {
            ToastUtil.show("您当前登录状态异常，请重新登录");
            AccountManager.logout();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Unlike openChatWithAccountMode, this path asks for no runtime permissions and goes
        // straight to the join request.
        this.hostContext = activity;
        // mid > 0 sends the team id, mid and from to joinTeamByIds; otherwise only the team id
        // goes to joinGroupAndNotify. Both calls pass needJoin true, so on success the caller's
        // callback runs first and showTeamDialog then shows TeamMessageDialogFragment instead of
        // opening the chat.
        if (mid > 0) {
            this.joinTeamByIds(teamId, mid, from, true, 0, callback);
        } else {
            this.joinGroupAndNotify(teamId, true, 0, callback);
        }
    }

    /**
     * 打开客服聊天
     *
     * @param activity  宿主 Activity
     */
    public void openServiceChat(Context activity) {
        // With the customer-service switch off, the service account is chatted with in-app through
        // the NIM session, with from 0. With it on, a Unicorn session opens with isLoggedOut false
        // and isRecharge false.
        if (!this.isQiyuSwitchOn()) {
            this.openServiceChatWithLogin(activity, 0);
        } else {
            this.openQiyuServiceSession(activity, false, false);
        }
    }

    /**
     * 打开客服聊天（邀请咨询）
     *
     * @param activity  宿主 Activity
     */
    public void openServiceChatWithSwitch(Context activity) {
        if (!this.isQiyuSwitchOn()) {
            this.openServiceChatWithLogin(activity, 0);
        } else {
            // Same switch as openServiceChat. The Unicorn branch passes isRecharge true, which
            // picks the other consult-source title and group id in openQiyuServiceSession.
            this.openQiyuServiceSession(activity, false, true);
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. It
     * returns null when it meets a context that is neither, such as an application context, and
     * also for a null input, because null fails both instanceof checks.
     */
    private Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Reads the switch from the init response held by the application; only the value 1 counts as
     * on.
     */
    private boolean isQiyuSwitchOn() {
        return MApplication.getInstance().getInitResponse().getQiYuKefuSwitch() == 1;
    }

    /**
     * Runs the same login and account-consistency guard. After that it needs
     * YmCache.ymServiceAccid to be non-empty; if it is empty, nothing else happens and hostContext
     * stays assigned.
     */
    public void openServiceChatWithLogin(Context activity, int from) {
        if (!UserSession.isLoggedIn()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        String account = PreferenceHelper.getInstance().getString("nim_account");
        if (TextUtils.isEmpty(NimUIKit.getAccount()) || !TextUtils.equals(NimUIKit.getAccount(), account)) {
            ToastUtil.show("您当前登录状态异常，请重新登录");
            AccountManager.logout();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        this.hostContext = activity;
        if (!TextUtils.isEmpty(YmCache.ymServiceAccid)) {
            this.loadTeamInfo(YmCache.ymServiceAccid, false, from);
        }
    }

    public void openChatByAccount(Context context, int account) {
        // Uses from 0 for the int-account entry.
        openChatByAccount(context, account, 0);
    }

    public void openChatByAccount(Context context, int account, int from) {
        if (!UserSession.isLoggedIn()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        String imAccount = PreferenceHelper.getInstance().getString("nim_account");
        if (TextUtils.isEmpty(NimUIKit.getAccount()) || !TextUtils.equals(NimUIKit.getAccount(), imAccount)) {
            ToastUtil.show("您当前登录状态异常，请重新登录");
            AccountManager.logout();
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        this.hostContext = context;
        // Turns the numeric account into its decimal string, for example 1024 into "1024", and
        // starts the server check with needCheckLimit false.
        this.loadTeamInfo(account + "", false, from);
    }

    /**
     * Builds a Unicorn user profile from the current session and applies the UI options. The
     * service activity opens only after the SDK accepts the profile, in the onSuccess callback
     * below. isLoggedOut only changes the login_state value, and isRecharge only chooses the
     * consult source.
     */
    public void openQiyuServiceSession(Context context, boolean isLoggedOut, boolean isRecharge) {
        final String serviceInfo = context.getString(R.string.app_name);
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = "" + UserSession.getUid();
        List<QiYuUserInfo> infoList = new ArrayList<>();
        // The display name is the app name in 【】 followed by the nickname, for example 【AppName】
        // Tom. The email entry is built with an empty value and the extra true flag.
        infoList.add(new QiYuUserInfo("real_name", "【" + serviceInfo + "】 " + UserSession.getNickname()));
        infoList.add(new QiYuUserInfo("mobile_phone", UserSession.getMobilePhone()));
        infoList.add(new QiYuUserInfo("email", "", true));
        infoList.add(new QiYuUserInfo("avatar", UserSession.getAvatar()));
        infoList.add(new QiYuUserInfo("account", "用户ID", "" + UserSession.getUid()));
        // Only sex value 1 maps to 男; every other value, 0 included, shows 女.
        infoList.add(new QiYuUserInfo("sex", "性别", UserSession.getSex() == 1 ? "男" : "女"));
        infoList.add(new QiYuUserInfo("app_name", "应用", AppConfig.getSlogan()));
        infoList.add(new QiYuUserInfo("login_state", "正常登录", isLoggedOut ? "否" : "是"));
        infoList.add(new QiYuUserInfo("version", "版本", "1.8.0.2"));
        // Gson serialises the list into one JSON array string, which becomes the profile's data
        // field.
        userInfo.data = new Gson().toJson(infoList);
        UICustomization uiCustomization = new UICustomization();
        uiCustomization.rightAvatar = UserSession.getAvatar();
        uiCustomization.leftAvatar = YmCache.ymServiceAvatarUrl;
        uiCustomization.hideAudio = true;
        YSFOptions options = new YSFOptions();
        options.uiCustomization = uiCustomization;
        // The options are updated before setUserInfo, so the hidden audio button and the two
        // avatars already apply to the session opened in the callback.
        Unicorn.updateOptions(options);
        final ConsultSource consultSource;
        // The flag selects one of two fixed consult sources, each with its own title and group id,
        // so invite and regular consultations are sent to different groups.
        if (isRecharge) {
            consultSource = new ConsultSource(null, "邀请咨询", null);
            consultSource.groupId = 484729067L;
        } else {
            consultSource = new ConsultSource(null, "常规咨询", null);
            consultSource.groupId = 484729068L;
        }
        // Opens the service activity titled with the app name plus 客服 only on success. onFailed
        // and onException have empty bodies, so in those cases no session opens and the user sees
        // nothing.
        Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Unicorn.openServiceActivity(context, serviceInfo + "客服", consultSource);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * With the switch off, this skips the login guard and the server check and builds the peer's
     * UserInfoBean locally. The second setNickname call replaces 客服 with
     * YmCache.ymServiceNickName. With the switch on, it opens Unicorn with isLoggedOut true, which
     * reports login_state as 否.
     */
    public void openServiceChatDefault(Context activity) {
        if (!this.isQiyuSwitchOn()) {
            this.hostContext = activity;
            ListChatUserInfosResponse.UserInfoBean userInfo = new ListChatUserInfosResponse.UserInfoBean();
            userInfo.setNickname("客服");
            userInfo.setAvatarUrl(YmCache.ymServiceAvatarUrl);
            userInfo.setNickname(YmCache.ymServiceNickName);
            // Passes isUserFollow false, canCallback false, freeTimes 0, from 0 and isServiceChat
            // true to the shared chat starter.
            this.startChattingWithUser(YmCache.ymServiceAccid, userInfo, false, false, 0, 0, true);
        } else {
            this.openQiyuServiceSession(activity, true, false);
        }
    }

    /**
     * Opens a P2P chat through NimUIKitImpl and then drops hostContext. If the host resolves to a
     * P2PMessageActivity, it is finished first, so switching from one chat to another does not
     * stack chat screens.
     */
    private void startChattingWithUser(String account, ListChatUserInfosResponse.UserInfoBean userInfo,
                                       boolean isUserFollow, boolean canCallback, int freeTimes, int from,
                                       boolean isServiceChat) {
        Activity activity = this.findActivity(this.hostContext);
        if (activity instanceof P2PMessageActivity) {
            activity.finish();
        }
        // Removes the account from YmCache's unread uid record before the chat opens.
        YmCache.removeUnreadUid(account);
        // A model user can only be chatted with when modelInfo exists and reports
        // isCanPrivateChat; otherwise a toast explains that private chat is off. Everyone else
        // goes through the plain branch.
        if (userInfo.isModel()) {
            ListChatUserInfosResponse.ModelInfoBean modelInfo = userInfo.getModelInfo();
            if (modelInfo != null && modelInfo.isCanPrivateChat()) {
                List<String> tagList = new ArrayList<>();
                String tags = modelInfo.getTags();
                if (!TextUtils.isEmpty(tags)) {
                    String[] tagArray = tags.split("/");
                    if (tagArray.length > 0) {
                        tagList.addAll(Arrays.asList(tagArray));
                    }
                }
                // The model branch passes the model's mid, chat price and voice-anchor value.
                // Audio chat is enabled only when getCanAudioChat() returns 1, and the balance
                // text is empty.
                NimUIKitImpl.startChatting(this.hostContext, account, modelInfo.getMid(), userInfo.getNickname(),
                        userInfo.getAvatarUrl(), modelInfo.getChatPrice(), userInfo.getSex(), "",
                        isUserFollow, modelInfo.getVoiceAnckor(), canCallback, userInfo.getHasHomepage(),
                        modelInfo.getCanAudioChat() == 1, freeTimes, from, userInfo.getBulletChatForAnIm(),
                        userInfo.getAvatarCircleIcon(), userInfo.getIntimacy(), isServiceChat);
            } else {
                ToastHelper2.show(this.hostContext, "对方暂未开启私聊哦");
            }
        } else {
            // Non-model users get mid 0, price 0, voice anchor 0 and audio chat false, and their
            // ydleftAmtString is passed as the balance text.
            NimUIKitImpl.startChatting(this.hostContext, account, 0, userInfo.getNickname(),
                    userInfo.getAvatarUrl(), 0, userInfo.getSex(), userInfo.getYdleftAmtString(),
                    isUserFollow, 0, canCallback, userInfo.getHasHomepage(), false, freeTimes, from,
                    userInfo.getBulletChatForAnIm(), userInfo.getAvatarCircleIcon(), userInfo.getIntimacy(),
                    isServiceChat);
        }
        // Runs on both branches, including the toast, so the launcher no longer holds the host
        // after this method.
        this.clearContext();
    }

    private void loadTeamInfo(String account, boolean needCheckLimit, int entryMode) {
        // Calls checkChatAccount for the account with the fixed arguments 2 and 1. The observer
        // receives this launcher, so it can call the package-level methods below, such as the
        // dialogs and clearContext.
        ApiClient.createApi(ApiService.class).checkChatAccount(account, 2, 1)
                .compose(new RemoteTransformer(this.hostContext))
                .subscribe(new ChatLauncherObserver(this, this.hostContext, entryMode, account, needCheckLimit));
    }

    void showBannedDialog(Context ctx, String account) {
        // Deletes the recent contact and the local P2P history for the account. If a
        // UikitJointService is registered, it also reports the removal with type 2.
        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
        UikitJointService jointService = ServiceLocator.getService(UikitJointService.class);
        if (jointService != null) {
            jointService.reportRemoveChatHistory(ctx, account, 2);
        }
        // The cleanup above runs even when ctx is null; only the dialog needs a context.
        if (ctx == null) return;
        Activity activity = this.findActivity(ctx);
        if (activity != null && !activity.isFinishing()) {
            // The dialog is shown only when ctx resolves to an Activity that is not finishing, and
            // that Activity is cast to AppCompatActivity for its fragment manager. The callback
            // set on it has an empty body.
            AxSampleDialog2 dialog = new AxSampleDialog2()
                    .setTitle("封禁提醒")
                    .setContent("该用户由于违反平台规则，账号已被封禁")
                    .setCancelText(null)
                    .setConfirmText("我知道了");
            dialog.showIn(((AppCompatActivity) activity).getSupportFragmentManager())
                    .setCallback(target -> {
                    });
        }
    }

    void showDeactivatedDialog(Context ctx, String account) {
        // Performs the same contact and history cleanup and report as showBannedDialog; only the
        // dialog title and text differ.
        NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearChattingHistory(account, SessionTypeEnum.P2P);
        UikitJointService jointService = ServiceLocator.getService(UikitJointService.class);
        if (jointService != null) {
            jointService.reportRemoveChatHistory(ctx, account, 2);
        }
        if (ctx == null) return;
        Activity activity = this.findActivity(ctx);
        if (activity != null && !activity.isFinishing()) {
            AxSampleDialog2 dialog = new AxSampleDialog2()
                    .setTitle("注销提醒")
                    .setContent("该用户已注销")
                    .setCancelText(null)
                    .setConfirmText("我知道了");
            dialog.showIn(((AppCompatActivity) activity).getSupportFragmentManager())
                    .setCallback(target -> {
                    });
        }
    }

    /**
     * Observers check hostContext for null at the start of onCatchNext and return early. After
     * this runs, a response that arrives late is therefore ignored.
     */
    void clearContext() {
        this.hostContext = null;
    }

    void showMessageDialog(String account, boolean isUserFollow, boolean showDialog, int from) {
        // Passes 1 when the session uses the fans icon and 0 otherwise.
        int useFensIcon = UserSession.isUseFansIcon() ? 1 : 0;
        // Requests user info by account with team id "0".
        ApiClient.createApi(ApiService.class)
                .listTeamsByAccount(account, useFensIcon, "0", 1)
                .compose(new RemoteTransformer(this.hostContext))
                .subscribe(new ToastObserver<ListChatUserInfosResponse>(this.hostContext) {
                    @Override
                    public void onCatchNext(ListChatUserInfosResponse data) throws Exception {
                        // These early returns leave hostContext set; only the null-entry and error
                        // paths below call clearContext.
                        if (data == null || ChatLauncher.this.hostContext == null) return;
                        if (data.getUserInfoList() == null || data.getUserInfoList().isEmpty()) return;
                        // Only the first entry of the returned list is used.
                        ListChatUserInfosResponse.UserInfoBean userInfo = data.getUserInfoList().get(0);
                        if (userInfo == null) {
                            ChatLauncher.this.clearContext();
                            return;
                        }
                        OnlineUser onlineUser = new OnlineUser();
                        onlineUser.setYdShowType(data.getYdShowType());
                        onlineUser.setAccid(userInfo.getAccid());
                        onlineUser.setYdleftAmt(userInfo.getYdleftAmt());
                        onlineUser.setUpdateTime(DateUtil.getCurrentTimeMillis());
                        onlineUser.setRoyalLevel(userInfo.getRoyalLevel());
                        onlineUser.setRoyalIcon(userInfo.getRoyalIcon());
                        onlineUser.setLevelIcon(userInfo.getLevelIcon());
                        onlineUser.setIsMem(userInfo.getIsMem());
                        // A user with modelInfo is marked as a model and takes its online status
                        // from modelInfo; any other user takes it from the user record.
                        if (userInfo.getModelInfo() != null) {
                            onlineUser.setModel(true);
                            onlineUser.setOnlineStatus(userInfo.getModelInfo().getOnlineStatus());
                        } else {
                            onlineUser.setModel(false);
                            onlineUser.setOnlineStatus(userInfo.getOnlineStatus());
                        }
                        onlineUser.setInteractiveIcons(userInfo.getInteractiveIcon());
                        onlineUser.setIntimacy(userInfo.getIntimacy());
                        // The refreshed online state is built from this response and posted on the
                        // EventBus before either branch runs, so it is sent even when no chat
                        // opens.
                        EventBus.getDefault().post(new RefreshRecentOnlineState(onlineUser));
                        // showDialog true builds a MessageDialogFragment from this user and the
                        // response's ydShowType. Otherwise the chat opens directly, with
                        // canCallBack and freeChatTime taken from the same response and
                        // isServiceChat false.
                        if (showDialog) {
                            ChatLauncher.this.showMessageDialogInfo(account, userInfo, showDialog,
                                    data.getYdShowType(), from);
                        } else {
                            ChatLauncher.this.startChattingWithUser(account, userInfo, isUserFollow,
                                    data.isCanCallBack(), data.getFreeChatTime(), from, false);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        // A network error also shows a long no-network toast on top of the
                        // base observer's handling.
                        if (e.type == ErrorException.NETWORK_ERROR) {
                            ToastUtil.showLong("【无法连接到网络】");
                        }
                        // Every error, network or not, releases the host context after the base
                        // observer has handled it.
                        ChatLauncher.this.clearContext();
                    }
                });
    }

    private void showMessageDialogInfo(String account, ListChatUserInfosResponse.UserInfoBean userInfo,
                                       boolean isUserFollow, int ydShowType, int from) {
        // mid comes from modelInfo for model users and is 0 for others.
        int mid = userInfo.isModel() ? userInfo.getModelInfo().getMid() : 0;
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt("mid", mid);
        args.putString("uid", account);
        args.putString("intent_nickname", userInfo.getNickname());
        args.putString("intent_avatar", userInfo.getAvatarUrl());
        args.putString("intent_city", userInfo.getCity());
        // Online status and the live-room value come from modelInfo when it exists, which also
        // adds the voice-anchor value and the invite message; otherwise they come from the user
        // record.
        if (userInfo.getModelInfo() != null) {
            args.putInt("online_status", userInfo.getModelInfo().getOnlineStatus());
            args.putInt("voice_anckor", userInfo.getModelInfo().getVoiceAnckor());
            args.putInt("live_join_room", userInfo.getModelInfo().getLiveJoinRoom());
            args.putString("invite_join_msg", userInfo.getModelInfo().getInviteJoinMsg());
        } else {
            args.putInt("online_status", userInfo.getOnlineStatus());
            args.putInt("live_join_room", userInfo.getLiveJoinRoom());
        }
        // The balance text is put into the arguments only for non-model users.
        if (!userInfo.isModel()) {
            args.putString("ydleftAmtString", userInfo.getYdleftAmtString());
        }
        args.putInt("intent_has_homepage", userInfo.getHasHomepage());
        args.putInt("ydShowType", ydShowType);
        args.putInt("from", from);
        args.putInt("chat_sex", userInfo.getSex());
        args.putParcelableArrayList("interactive_logo", userInfo.getInteractiveIcon());
        args.putString("chat_bubble", userInfo.getBulletChatForAnIm());
        args.putString("avatar_circle_icon", userInfo.getAvatarCircleIcon());
        dialog.setArguments(args);
        // hostContext is cast to AppCompatActivity to reach its fragment manager, and the context
        // is cleared as soon as the dialog is shown.
        dialog.show(((AppCompatActivity) this.hostContext).getSupportFragmentManager(), "MessageDialogFragment");
        this.clearContext();
    }

    /**
     * Fetches the team's group record and then either shows TeamMessageDialogFragment, when
     * needJoin is true, or opens the team chat directly. The welcome text, fans-group state, cover
     * and mid come from the join response that triggered this call.
     */
    private void showTeamDialog(String teamId, boolean needJoin, int entryMode, String groupWelcome,
                                int fensGroupState, String coverUrl, int mid) {
        int useFensIcon = UserSession.isUseFansIcon() ? 1 : 0;
        // Requests by team id with account "0", the reverse of showMessageDialog's request.
        ApiClient.createApi(ApiService.class)
                .listTeamsByAccount("0", useFensIcon, teamId, 1)
                .compose(new RemoteTransformer(this.hostContext))
                .subscribe(new ToastObserver<ListChatUserInfosResponse>(this.hostContext) {
                    @Override
                    public void onCatchNext(ListChatUserInfosResponse data) throws Exception {
                        if (data == null || ChatLauncher.this.hostContext == null) return;
                        if (data.getChatGroups() == null || data.getChatGroups().isEmpty()) return;
                        List<ChatGroup> chatGroups = data.getChatGroups();
                        // Only the first group in the list is used.
                        ChatGroup chatGroup = chatGroups.get(0);
                        if (chatGroup == null) {
                            ChatLauncher.this.clearContext();
                            return;
                        }
                        if (needJoin) {
                            TeamMessageDialogFragment dialog = new TeamMessageDialogFragment();
                            Bundle args = new Bundle();
                            args.putString("account", teamId);
                            args.putString("extra_group_name", chatGroup.getGroupName());
                            args.putString("extra_group_welcome", groupWelcome);
                            args.putInt("extra_fens_group_state", fensGroupState);
                            args.putString("extra_team_cover", coverUrl);
                            // Only getUseSmallFensIcon() == 1 turns the new-icon flag on.
                            args.putBoolean("extra_use_new_fens_icon", chatGroup.getUseSmallFensIcon() == 1);
                            args.putString("extra_fens_group_icon", chatGroup.getFensGroupIcon());
                            args.putString("extra_fens_group_icon_im", chatGroup.getFensGroupIconIm());
                            args.putString("extra_fens_group_name", chatGroup.getFensGroupName());
                            args.putInt("mid", mid);
                            dialog.setArguments(args);
                            dialog.show(((AppCompatActivity) ChatLauncher.this.hostContext)
                                    .getSupportFragmentManager(), "TeamMessageDialogFragment");
                            ChatLauncher.this.clearContext();
                        } else {
                            // This branch does not call clearContext, so hostContext keeps
                            // pointing at the host after the team chat opens.
                            NimUIKitImpl.startTeamChatting(ChatLauncher.this.hostContext,
                                    teamId, chatGroup.getGroupName(), groupWelcome, fensGroupState,
                                    chatGroup.getFensGroupIcon(), chatGroup.getFensGroupIconIm(),
                                    chatGroup.getFensGroupName(), coverUrl, mid,
                                    chatGroup.getUseSmallFensIcon() == 1);
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (e.type == ErrorException.NETWORK_ERROR) {
                            ToastUtil.showLong("【无法连接到网络】");
                        }
                        ChatLauncher.this.clearContext();
                    }
                });
    }

    /**
     * Joins by team id alone. On success, the optional callback runs before showTeamDialog fetches
     * the group, and the mid passed on comes from the server response, not from the caller.
     */
    private void joinGroupAndNotify(String teamId, boolean needJoin, int entryMode, ChatCallback callback) {
        ApiClient.createApi(ApiService.class)
                .joinGroupChat(teamId)
                .compose(new RemoteTransformer(this.hostContext))
                .subscribe(new ToastObserver<JoinGroupChatResponse>(this.hostContext) {
                    @Override
                    public void onCatchNext(JoinGroupChatResponse data) throws Exception {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        ChatLauncher.this.showTeamDialog(teamId, needJoin, entryMode,
                                data.getGroupWelcome(), data.getFensGroupState(),
                                data.getCover(), data.getMid());
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // The base observer handles the error first; the code-specific handling
                        // below runs afterwards.
                        super.onError(e);
                        int errorCode = e.code;
                        // Error code 9140 posts a LeaveTeamEvent for this team on the EventBus. Error
                        // code 256 opens the recharge page.
                        if (errorCode == 9140) {
                            EventBus.getDefault().post(new LeaveTeamEvent(teamId));
                        } else if (errorCode == 256) {
                            ChatLauncher.this.hostContext
                                    .startActivity(new Intent(getContext(), NewRechargeActivity.class));
                        }
                        // Both error branches and any other code end with the context released.
                        ChatLauncher.this.clearContext();
                    }
                });
    }

    /**
     * Sends mid and from along with the team id. Success and error handling are the same as in
     * joinGroupAndNotify, including the same two special error codes.
     */
    private void joinTeamByIds(String teamId, int mid, int from, boolean needJoin, int entryMode,
                               ChatCallback callback) {
        ApiClient.createApi(ApiService.class)
                .joinTeamByIds(teamId, mid, from)
                .compose(new RemoteTransformer(this.hostContext))
                .subscribe(new ToastObserver<JoinGroupChatResponse>(this.hostContext) {
                    @Override
                    public void onCatchNext(JoinGroupChatResponse data) throws Exception {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        ChatLauncher.this.showTeamDialog(teamId, needJoin, entryMode,
                                data.getGroupWelcome(), data.getFensGroupState(),
                                data.getCover(), data.getMid());
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        int errorCode = e.code;
                        if (errorCode == 9140) {
                            EventBus.getDefault().post(new LeaveTeamEvent(teamId));
                        } else if (errorCode == 256) {
                            ChatLauncher.this.hostContext
                                    .startActivity(new Intent(getContext(), NewRechargeActivity.class));
                        }
                        ChatLauncher.this.clearContext();
                    }
                });
    }

    /**
     * Asks for the microphone, external storage read and write, and camera permissions. Work
     * continues only from allGranted: a team join uses joinTeamByIds when mid > 0 and
     * joinGroupAndNotify otherwise, in both cases with needJoin false and no callback, and a
     * non-team request starts the server check without the limit flag.
     */
    private void requestPermissionAndJoin(String account, boolean joinTeam, int entryMode, int mid, int from) {
        PermissionUtils.requestPermission("", this.hostContext, new PermissionUtils.Callback() {
            @Override
            public void allGranted() {
                if (joinTeam) {
                    if (mid > 0) {
                        ChatLauncher.this.joinTeamByIds(account, mid, from, false, entryMode, null);
                    } else {
                        ChatLauncher.this.joinGroupAndNotify(account, false, entryMode, null);
                    }
                } else {
                    ChatLauncher.this.loadTeamInfo(account, false, entryMode);
                }
            }
        }, "android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
    }

    // ======================== 回调接口 ========================

    public interface ChatCallback {
        /**
         * Called after the join request succeeds, before the group info is fetched and before any
         * dialog or chat appears.
         */
        void onSuccess();
    }

    // ======================== 字段 ========================

    public static ChatLauncher instance;
    /**
     * Shared state for the whole singleton. Each entry sets it before its request, the async
     * observers read it, and clearContext nulls it. A second entry that runs before the first
     * response arrives replaces it, so that response is handled with the newer context.
     */
    public Context hostContext;
}
