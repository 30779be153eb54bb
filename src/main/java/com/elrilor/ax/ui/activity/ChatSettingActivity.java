/*
 * Shows and edits the chat settings for one peer account: remark, blacklist, do-not-disturb, close
 * friend, follow, clearing history, report and a link to more info. initData reads the peer from
 * the launching intent. initViews fills the header from those extras, wires the three switches and
 * then calls loadData, whose server response is passed to bindUserInfo. Switch changes go to the
 * app's API through ApiClient observables bound to the activity's DESTROY event, or to the NIM
 * FriendService. Wherever the code moves a switch itself, it uses setStateWithoutListener, so no
 * listener runs again. userInfo is shared state: toggleFollow and the more-info row do nothing
 * until loadData has stored it.
 */
package com.elrilor.ax.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toast.ToastHelper2;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.common.bean.event.JumpEvent;
import com.netease.nim.uikit.common.jointservice.UikitJointService;
import com.netease.nim.uikit.event.ClearSessionHistoryEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.event.UserListRefreshEvent;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.GetUserMoreInfoResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.widget.SlideMenuItem2;
import com.elrilor.ax.widget.SwitchView;
import com.elrilor.ax.widget.dialog.ConfirmBottomDialog;
import com.elrilor.ax.widget.dialog.YmCommon5Dialog;

import app.config.UserSession;

import app.net.ApiClient;

import api.ApiService;

import java.io.Serializable;

import image.ImageLoader;

import app.config3.ScreenUtil;
import app.config3.ClickGuard;
import app.config3.StringUtils;

import manager.RemarkManager;

import org.greenrobot.eventbus.EventBus;

import app.chat.FollowHelper;

import service.ServiceLocator;

public class ChatSettingActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView backIv;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_toolbar)
    RelativeLayout mRlToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds whichever blacklist confirmation dialog was built last. Each switch tap replaces it,
     * and its onConfirm dismisses it after the request is subscribed.
     */
    private ConfirmBottomDialog confirmDialog;

    @BindView(R.id.rl_black)
    RelativeLayout rlBlack;
    /**
     * 连心id
     */
    private int accountId;
    /**
     * 模特昵称
     */
    private String modelName;
    /**
     * 模特头像地址
     */
    private String modelAvatarUrl;
    /**
     * mid
     */
    private int modelId;
    /**
     * 是否有主页
     */
    private int hasHomepage;
    /**
     * Reused for each navigation from onViewClicked; only the most recently built intent is kept.
     */
    private Intent navIntent;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.smi_remark)
    SlideMenuItem2 smiRemark;
    @BindView(R.id.smi_report)
    SlideMenuItem2 smiReport;
    @BindView(R.id.smi_more)
    SlideMenuItem2 smiMore;
    @BindView(R.id.sv_set_black)
    SwitchView svSetBlack;
    @BindView(R.id.sv_set_disturb)
    SwitchView mSvSetDisturb;
    @BindView(R.id.sv_set_top)
    SwitchView mSvSetTop;
    @BindView(R.id.rl_set_close_friend)
    RelativeLayout mRlSetCloseFriend;
    @BindView(R.id.sv_set_clsoe_friend)
    SwitchView mSvSetCloseFriend;

    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.tv_call)
    TextView tvCall;
    /**
     * Server profile stored by loadData. It is null until the first successful response, and
     * toggleFollow changes it in place, so repeated taps toggle from the latest follow state.
     */
    private GetUserMoreInfoResponse userInfo;
    @BindView(R.id.tv_register_app_name)
    TextView mTvRegisterAppName;

    /**
     * 是否需要刷新用户列表
     */
    private boolean needRefresh;

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public int getEdgeSize() {
        return ScreenUtil.getSwipeEdgeSize();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_setting;
    }

    /**
     * Reads the peer from the launching intent. accountId comes from the string extra account.
     * When that extra is missing or not a number, parseInt throws NumberFormatException, the trace
     * is printed and accountId stays 0, which is then used in every request and label. For
     * example, an extra of 12345 gives accountId 12345 and the label 连心ID: 12345.
     */
    @Override
    public void initData(Bundle savedInstanceState, Bundle extras) {
        String accountStr = getIntent().getStringExtra("account");
        try {
            accountId = Integer.parseInt(accountStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        modelName = getIntent().getStringExtra("model_name");
        modelAvatarUrl = getIntent().getStringExtra("model_avatar_url");
        // mid and intent_has_homepage fall back to 0 when absent.
        modelId = getIntent().getIntExtra("mid", 0);
        hasHomepage = getIntent().getIntExtra("intent_has_homepage", 0);
    }

    @Override
    public void initViews() {
        // Read once here, so the blacklist results below post the list-refresh event only if the
        // session asked for it when the screen opened.
        needRefresh = UserSession.shouldRefreshUserList();
        initTitle();
        //基本信息
        ImageLoader.with(ivHead).load(modelAvatarUrl).placeholder(R.mipmap.default_avatar).into(ivHead);
        // The header starts from the intent extras; bindUserInfo later overwrites the name with
        // the server nickname.
        tvName.setText(modelName);
        tvUserId.setText("连心ID: " + accountId);

        //更多设置
        if (UserSession.canViewMoreInfo()) {
            smiMore.setVisibility(View.VISIBLE);
        } else {
            smiMore.setVisibility(View.GONE);
        }

        // Official accounts get neither the blacklist row nor the follow button. bindUserInfo
        // applies the same rule again after loading.
        if (YmCache.isOfficialAccount(accountId + "")) {
            rlBlack.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.GONE);
        } else {
            rlBlack.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.VISIBLE);
        }

        //备注
        smiRemark.setDescHintColor(R.color.color_b3b3b3);
        smiRemark.setDescColor(R.color.color_262626);
        // Cached remark for this account; a null or empty remark becomes an empty description.
        String remark = RemarkManager.getInstance().getRemark(accountId);
        smiRemark.setItemDesc(TextUtils.isEmpty(remark) ? "" : remark);

        //拉黑开关
        svSetBlack.setClickChange(false);
        // The tap itself does not flip this switch. onSwitchClick reads the current state and asks
        // for confirmation. Only the server result moves the switch, through
        // setStateWithoutListener.
        svSetBlack.setOnCheckListener(new SwitchView.OnCheckListener() {
            @Override
            public void onCheck(boolean isOn) {

            }

            @Override
            public void onSwitchClick() {
                // Off means not yet blacklisted, so confirming sends setBlackList with 1; when the
                // switch is on, confirming sends 0 to remove the block.
                if (!svSetBlack.isOpened()) {
                    confirmDialog = new ConfirmBottomDialog.Builder(getActivity()).setContent("拉黑后将不再收到对方的消息和评论，可在“设置->黑名单”中解除").
                            setOnConfirmListener(new ConfirmBottomDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ApiClient.createApi(ApiService.class).setBlackList(accountId, 1)
                                            .compose(new RemoteTransformer(ChatSettingActivity.this))
                                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                            .subscribe(new ToastObserver<EmptyResponse>(ChatSettingActivity.this) {
                                                @Override
                                                public void onCatchNext(EmptyResponse value) throws Exception {
                                                    // The refresh event carries 1 and is posted only
                                                    // when needRefresh was set at startup, so that
                                                    // UserListRefreshEvent subscribers can reload.
                                                    if (needRefresh) {
                                                        EventBus.getDefault().post(new UserListRefreshEvent(1));
                                                    }
                                                    svSetBlack.setStateWithoutListener(true);
                                                    ToastHelper2.show(getContext(), "拉黑成功", true);
                                                }

                                                @Override
                                                public void onError(ErrorException errorException) {
                                                    super.onError(errorException);

                                                    // Any block failure puts the switch back to off.
                                                    // Code 330 gets its own message, 9005 shows no toast
                                                    // from this handler, and every other code shows the
                                                    // generic failure text.
                                                    svSetBlack.setStateWithoutListener(false);
                                                    if (errorException.code == 330) {
                                                        ToastHelper2.show(getContext(), "取消拉黑后，24小时内不可再次拉黑", false);
                                                    } else if (errorException.code == 9005) {
                                                    } else {
                                                        ToastHelper2.show(getContext(), "拉黑失败", false);
                                                    }
                                                }
                                            });
                                    // The dialog is dismissed right after subscribing, not after
                                    // the response, so it closes while the request is still
                                    // running.
                                    confirmDialog.dismiss();
                                }
                            }).build();
                    confirmDialog.show();
                } else {
                    confirmDialog = new ConfirmBottomDialog.Builder(getActivity()).setContent("确定取消拉黑?").
                            setOnConfirmListener(new ConfirmBottomDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ApiClient.createApi(ApiService.class).setBlackList(accountId, 0)
                                            .compose(new RemoteTransformer(ChatSettingActivity.this))
                                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                            .subscribe(new ToastObserver<EmptyResponse>(ChatSettingActivity.this) {
                                                @Override
                                                public void onCatchNext(EmptyResponse value) throws Exception {
                                                    if (needRefresh) {
                                                        EventBus.getDefault().post(new UserListRefreshEvent(1));
                                                    }
                                                    svSetBlack.setStateWithoutListener(false);
                                                    ToastHelper2.show(getContext(), "已取消拉黑", true);
                                                }

                                                @Override
                                                public void onError(ErrorException errorException) {
                                                    super.onError(errorException);

                                                    // A failed unblock restores the switch to on,
                                                    // because the account is still blocked.
                                                    svSetBlack.setStateWithoutListener(true);
                                                    ToastHelper2.show(getContext(), "取消拉黑失败", false);
                                                }
                                            });
                                    confirmDialog.dismiss();
                                }
                            }).build();
                    confirmDialog.show();
                }
            }
        });

        //免打扰开关
        final boolean currentNeedNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(String.valueOf(accountId));
        // The switch shows do-not-disturb, which is the inverse of NIM's need-notify flag: notify
        // true means the switch is off.
        mSvSetDisturb.setStateWithoutListener(!currentNeedNotify);
        mSvSetDisturb.setOnCheckListener(new SwitchView.OnCheckListener() {
            @Override
            public void onSwitchClick() {

            }

            // Here the switch flips itself and onCheck receives the new state. isChecked true
            // sends setMessageNotify with false, and the toast wording follows isChecked.
            @Override
            public void onCheck(final boolean isChecked) {
                // 同步到云信
                NIMClient.getService(FriendService.class).setMessageNotify(String.valueOf(accountId), !isChecked).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        if (isChecked) {
                            ToastHelper2.show(getActivity(), "已设置免打扰", true);
                        } else {
                            ToastHelper2.show(getActivity(), "已取消免打扰", true);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (isChecked) {
                            ToastHelper2.show(getActivity(), "设置免打扰失败", false);
                        } else {
                            ToastHelper2.show(getActivity(), "取消免打扰失败", false);
                        }
                        // Reverts the flip without re-entering onCheck, so a failed change leaves
                        // the previous state shown; onException below does the same.
                        mSvSetDisturb.setStateWithoutListener(!isChecked);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (isChecked) {
                            ToastHelper2.show(getActivity(), "设置免打扰失败", false);
                        } else {
                            ToastHelper2.show(getActivity(), "取消免打扰失败", false);
                        }
                        mSvSetDisturb.setStateWithoutListener(!isChecked);
                    }
                });
            }
        });

        //密友开关
        mSvSetCloseFriend.setOnCheckListener(new SwitchView.OnCheckListener() {
            @Override
            public void onSwitchClick() {

            }

            @Override
            public void onCheck(final boolean isChecked) {
                // Sends 1 to add and 0 to remove the close friend. Only a success shows a toast,
                // with its success flag equal to isChecked.
                ApiClient.createApi(ApiService.class).setSecrecyFriend(accountId,isChecked?1:0).compose(new RemoteTransformer(ChatSettingActivity.this))
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new ToastObserver<EmptyResponse>(ChatSettingActivity.this) {
                            @Override
                            public void onCatchNext(EmptyResponse emptyResponse) throws Exception {
                                ToastHelper2.show(getContext(), isChecked ? "已加入密友列表~" : "解除密友关系成功",isChecked);
                            }
                        });
            }
        });

        // Called last, so the switches already have listeners when bindUserInfo sets their states.
        // Those calls use setStateWithoutListener and therefore send no requests.
        loadData();
    }


    /**
     * Follows or unfollows through FollowHelper, depending on the stored follow state, then
     * updates the button and userInfo locally without reloading. States 0 and 3 send action 1, and
     * any other state sends action 2. After a follow, 3 becomes 2 with the label 互相关注, and 0
     * becomes 1 with 已关注. After an unfollow, 2 becomes 3 and any other state becomes 0, both
     * labelled 关注. Errors leave the state and the button unchanged.
     */
    private void toggleFollow() {
        // There is nothing to toggle before loadData has stored the profile.
        if (userInfo == null) return;
        if (userInfo.getFollowState() == 0 || userInfo.getFollowState() == 3) {//添加关注
            FollowHelper.saveFollow(this, ChatSettingActivity.class.getSimpleName(), accountId, 1, new FollowHelper.FollowCallback() {
                @Override
                public void onSuccess(SaveFollowResponse response) {
                    // The callback may arrive after userInfo or the bound view is gone, so both
                    // are checked before any update.
                    if (userInfo == null || mTvFollow == null) {
                        return;
                    }

                    if (userInfo.getFollowState() == 3) {
                        mTvFollow.setText("互相关注");
                        userInfo.setFollowState(2);
                    } else {
                        mTvFollow.setText("已关注");
                        userInfo.setFollowState(1);
                    }
                    mTvFollow.setTextColor(getResources().getColor(R.color.color_262626));
                    mTvFollow.setBackgroundResource(R.drawable.shape_22dp_rectangle);
                }

                @Override
                public void onError(ErrorException e) {

                }
            });
        } else {//取消关注
            FollowHelper.saveFollow(this, ChatSettingActivity.class.getSimpleName(), accountId, 2, new FollowHelper.FollowCallback() {
                @Override
                public void onSuccess(SaveFollowResponse response) {
                    if (userInfo == null || mTvFollow == null) {
                        return;
                    }

                    mTvFollow.setText("关注");
                    mTvFollow.setTextColor(getResources().getColor(R.color.white));
                    mTvFollow.setBackgroundResource(R.drawable.shape_22dp_rectangle_ff2d91_ff3e35);
                    if (userInfo.getFollowState() == 2) {
                        userInfo.setFollowState(3);
                    } else {
                        userInfo.setFollowState(0);
                    }
                }

                @Override
                public void onError(ErrorException e) {

                }
            });
        }
    }

    /**
     * 设置titile
     */
    private void initTitle() {
        backIv.setImageResource(R.mipmap.return_1);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("聊天设置");
        mRlToolbar.setBackgroundColor(getResources().getColor(R.color.transparency));
    }

    /**
     * One handler serves the clickable rows. ClickGuard.isFastClick drops a tap that comes too
     * soon after the previous one, so a double tap does not open two screens or send two requests.
     */
    @OnClick({R.id.iv_left, R.id.rl_name, R.id.smi_clear_history, R.id.smi_more, R.id.smi_remark, R.id.smi_report, R.id.tv_follow})
    public void onViewClicked(View view) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left:
                onBackPressed();
                break;
            case R.id.rl_name: //个人主页
                // The header tap does nothing for official accounts. For other accounts, a
                // JumpEvent carrying this uid is posted on EventBus for its subscribers to handle.
                if (YmCache.isOfficialAccount(accountId + "")) {
                    return;
                }
                JumpEvent event = new JumpEvent(14);
                event.setUid("" + accountId);
                EventBus.getDefault().post(event);
                break;
            case R.id.smi_more: //更多
                // Needs the loaded profile: without userInfo or its more list, the tap does
                // nothing. The cast requires the list object to be Serializable, or it throws at
                // runtime.
                if (userInfo != null && userInfo.getMore() != null) {
                    navIntent = new Intent(this, ChatSettingUserMoreActivity.class);
                    navIntent.putExtra("uid", accountId + "");
                    navIntent.putExtra("list", (Serializable) userInfo.getMore());
                    startActivity(navIntent);
                }
                break;
            case R.id.smi_remark: //备注
                navIntent = new Intent(this, RemarkActivity.class);
                // The description may be null or the hint text 请设置备注名; both are sent as an empty
                // remark, so the edit screen starts blank.
                String remark = smiRemark.getItemDesc();
                if (remark == null) {
                    remark = "";
                }
                if ("请设置备注名".equals(remark)) {
                    remark = "";
                }
                navIntent.putExtra("intent_remark", remark);
                navIntent.putExtra("uid", accountId);
                // The result comes back in onActivityResult, which does not compare the request
                // code with 58.
                startActivityForResult(navIntent, 58);
                break;
            case R.id.smi_report: //举报
                JumpEvent jumpEvent = new JumpEvent(3);
                jumpEvent.setUid("" + accountId);
                EventBus.getDefault().post(jumpEvent);
                break;
            case R.id.smi_clear_history: //清空聊天记录
                new YmCommon5Dialog.Builder(this)
                        .setContent("确定删除和" + modelName + "的聊天记录吗？")
                        .setLeftText("取消")
                        .setRightText("清空")
                        .setListener(new YmCommon5Dialog.OnButtonClickListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {
                                // Only the right button clears anything. NIM deletes the local P2P
                                // history for this account, ClearSessionHistoryEvent is posted on
                                // EventBus, and the removal is reported through UikitJointService
                                // when ServiceLocator returns one.
                                NIMClient.getService(MsgService.class).clearChattingHistory(accountId+"", SessionTypeEnum.P2P);
                                EventBus.getDefault().post(new ClearSessionHistoryEvent());
                                UikitJointService jointService = ServiceLocator.getService(UikitJointService.class);
                                if (jointService != null) {
                                    jointService.reportRemoveChatHistory(ChatSettingActivity.this,
                                            accountId+"", 1);
                                }
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .build()
                        .show();
                break;
            case R.id.tv_follow:
                toggleFollow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK that carries intent_remark updates the remark row, whatever the request
        // code; other results leave the row unchanged.
        if (resultCode == RESULT_OK) {
            if (data.hasExtra("intent_remark")) {
                String remark = data.getStringExtra("intent_remark");
                smiRemark.setItemDesc(remark);
            }
        }
    }


    private void loadData() {
        // Fetches the profile for accountId, tied to the activity so the stream ends at DESTROY. A
        // null response is ignored and keeps any previous userInfo.
        ApiClient.createApi(ApiService.class).getUserMoreInfo(accountId)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<GetUserMoreInfoResponse>(this) {
                    @Override
                    public void onCatchNext(GetUserMoreInfoResponse response) throws Exception {
                        if (response != null) {
                            userInfo = response;
                            bindUserInfo();
                        }
                    }
                });
    }

    /**
     * 设置用户信息
     */
    private void bindUserInfo() {
        // The server nickname replaces the name from the intent, and the VIP badge shows only when
        // getIsMem is 1.
        tvName.setText(userInfo.getNickname());
        ivVip.setVisibility(userInfo.getIsMem() == 1 ? View.VISIBLE : View.GONE);
        // The blacklist switch is on only when getInBlackList is 1. It is set without the
        // listener, so no confirmation dialog opens.
        svSetBlack.setStateWithoutListener(userInfo.getInBlackList() == 1);
        // The close-friend row is made visible only for values of 0 or more, and its switch is on
        // only for 1. For negative values, the row keeps its layout visibility.
        if(userInfo.getSecrecyFriendSwitch()>-1){
            mRlSetCloseFriend.setVisibility(View.VISIBLE);
            mSvSetCloseFriend.setStateWithoutListener(userInfo.getSecrecyFriendSwitch()==1);
        }

        // The registering app name is shown only when the signed-in user id, as a string, equals
        // YmCache.ymServiceAccid.
        if ((UserSession.getUserId() + "").equals(YmCache.ymServiceAccid)) {
            mTvRegisterAppName.setText("注册包：" + userInfo.getLoginAppName());
        }

        // An empty bound nickname hides the call row; otherwise the nickname fills it.
        if (StringUtils.isEmpty((CharSequence) userInfo.getBindModelNick())) {
            rlCall.setVisibility(View.GONE);
        } else {
            tvCall.setText(userInfo.getBindModelNick());
        }

        // Keeps the shared star cache in step with the server: 1 adds this account, and any other
        // value removes it.
        if (userInfo.getStar() == 1) {
            YmCache.addStar("" + accountId);
        } else {
            YmCache.removeStar("" + accountId);
        }

        if (YmCache.isOfficialAccount(accountId + "")) {
            rlBlack.setVisibility(View.GONE);
            mTvFollow.setVisibility(View.GONE);
        } else {
            rlBlack.setVisibility(View.VISIBLE);
            mTvFollow.setVisibility(View.VISIBLE);
            // The button style follows the follow state. States 2 and 1 share the plain rectangle
            // with the labels 互相关注 and 已关注, and every other value gets the other drawable with 关注,
            // matching what toggleFollow sets after a change.
            if (userInfo.getFollowState() == 2) {
                mTvFollow.setText("互相关注");
                mTvFollow.setTextColor(getResources().getColor(R.color.color_262626));
                mTvFollow.setBackgroundResource(R.drawable.shape_22dp_rectangle);
            } else if (userInfo.getFollowState() == 1) {
                mTvFollow.setText("已关注");
                mTvFollow.setTextColor(getResources().getColor(R.color.color_262626));
                mTvFollow.setBackgroundResource(R.drawable.shape_22dp_rectangle);
            } else {
                mTvFollow.setText("关注");
                mTvFollow.setTextColor(getResources().getColor(R.color.white));
                mTvFollow.setBackgroundResource(R.drawable.shape_22dp_rectangle_ff2d91_ff3e35);
            }
        }

    }

}
