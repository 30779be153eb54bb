/*
 * Shows and edits the settings of one group chat. initData reads the group id, an id that is
 * compared with the session user to decide ownership, and a flag for jumping straight into notice
 * editing. initViews then builds the member grid, sets owner-or-member visibility and the
 * notification switch, and fetches the group info. When that response arrives it is kept in
 * groupInfo, and showTeamInfo fills the views and, for the owner, attaches edit watchers. Owner
 * edits only change local state and the settingsChanged flag until the save button sends them all
 * in one update request; the sub-screens report back through onActivityResult with request codes
 * 17, 60 and 37.
 */
package com.elrilor.ax.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.UserSession;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.KeyboardHelper;
import app.config3.ScreenUtil;
import app.event.EventDispatcher;
import image.ImageLoader;
import app.net.ApiClient;
import io.reactivex.Observable;
import api.ApiService;
import app.share.MemberActionPopup;
import watcher.SimpleTextWatcher;
import toast.ToastHelper2;
import app.listener.MemberActionListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.event.LeaveTeamEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.JoinThre;
import com.elrilor.ax.bean.clazz.MemberBean;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.GroupInfoResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.TeamMemAdapter;
import com.elrilor.ax.widget.SwitchView;
import com.elrilor.ax.widget.dialog.TeamInviteListDialog;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TeamSettingActivity extends BaseActivity {

    @BindView(R.id.cl_welcome)
    public ConstraintLayout mClWelcome;
    @BindView(R.id.et_notice)
    public EditText mEtNotice;
    @BindView(R.id.et_team_name)
    public EditText mEtTeamName;
    @BindView(R.id.et_welcome)
    public EditText mEtWelcome;
    @BindView(R.id.fl_invite)
    public FrameLayout mFlInvite;
    @BindView(R.id.iv_cover_arrow)
    public ImageView mIvCoverArrow;
    @BindView(R.id.iv_edit_notice)
    public ImageView mIvEditNotice;
    @BindView(R.id.ll_all_member)
    public LinearLayout mLlAllMember;
    @BindView(R.id.riv_cover)
    public RoundedImageView mRivCover;
    @BindView(R.id.rl_apply_list)
    public RelativeLayout mRlApplyList;
    @BindView(R.id.rl_authority)
    public RelativeLayout mRlAuthority;
    @BindView(R.id.rl_black_list)
    public RelativeLayout mRlBlackList;
    @BindView(R.id.rl_team_name)
    public RelativeLayout mRlTeamName;
    @BindView(R.id.rl_template)
    public RelativeLayout mRlTemplate;
    @BindView(R.id.rv_member)
    public RecyclerView mRvMember;
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R.id.sv_disturb)
    public SwitchView mSvDisturb;
    @BindView(R.id.tv_apply_num)
    public TextView mTvApplyNum;
    @BindView(R.id.tv_authority)
    public TextView mTvAuthority;
    @BindView(R.id.tv_black_num)
    public TextView mTvBlackNum;
    @BindView(R.id.tv_edit_notice)
    public TextView mTvEditNotice;
    @BindView(R.id.tv_leave)
    public TextView mTvLeave;
    @BindView(R.id.tv_notice_num)
    public TextView mTvNoticeNum;
    @BindView(R.id.tv_save)
    public TextView mTvSave;
    @BindView(R.id.tv_template)
    public TextView mTvTemplate;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_welcome_num)
    public TextView mTvWelcomeNum;


    /**
     * Backs the five-column member grid. Its item positions are used by the member action popup
     * and by removeFromBlacklist to drop a row.
     */
    public TeamMemAdapter memberAdapter;

    /**
     * Group id from the intent. Every server call, the notification switch and each screen
     * launched from here use it.
     */
    public String teamId;
    /**
     * Comes from the "mid" extra and defaults to -2 when absent. It decides ownership by equality
     * with the session user id. Member taps compare against it so that the owner does not get the
     * action popup for that same member.
     */
    public int mid;
    /**
     * Local path of a newly picked cover image. While it is non-empty, saving uploads it as a
     * multipart part. It is reset to null after a successful save or an oversized pick.
     */
    public String coverPath;
    /**
     * Null until loadData succeeds, so click handlers that need it return early before then.
     * Results from the threshold screen and the apply list are written back into this object.
     */
    public GroupInfoResponse groupInfo;
    public boolean isOwner;
    /**
     * Set by every edit watcher and by the threshold and cover results. The save button does
     * nothing while it is false, and nothing in this class sets it back to false.
     */
    public boolean settingsChanged;
    /**
     * When true, the owner lands on the page with the notice field already focused and the
     * keyboard open once the group info has loaded.
     */
    public boolean hasIntentTag;

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        if (getIntent() != null) {
            teamId = getIntent().getStringExtra("intent_id");
            // The -2 default means a missing extra cannot match a real session uid, unless that
            // uid were itself -2. Such an entry is therefore treated as a plain member.
            mid = getIntent().getIntExtra("mid", -2);
            hasIntentTag = getIntent().getBooleanExtra("intent_tag", false);
            isOwner = mid == UserSession.getUid();
        }
    }

    /**
     * Relies on initData having already set teamId and isOwner, because initUi and loadData both
     * read them immediately.
     */
    @Override
    public void initViews() {
        // initUi runs before any data arrives, so view visibility depends only on isOwner. The
        // field contents are filled later by showTeamInfo when loadData's response comes back.
        initMemberList();
        initUi();
        loadData();
    }

    /**
     * 初始化群成员列表
     */
    private void initMemberList() {
        mRvMember.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Because the grid has five columns, ten items fill at most two rows. The all-members link
        // in showTeamInfo is tied to the same figure of ten.
        memberAdapter = new TeamMemAdapter(false, 10);
        mRvMember.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hides the keyboard first so that a popup or a new screen does not open while one of
            // the edit fields is still active.
            KeyboardHelper.hideKeyboard(TeamSettingActivity.this);
            MemberBean bean = memberAdapter.getData().get(position);
            // Only the owner tapping someone other than the member whose id equals mid gets the
            // action popup. Every other tap falls through to openUserProfile.
            if (isOwner && bean.getMid() != mid) {
                // A member counts as registered when it has a positive mid or a home page flag of
                // 1. For example, mid 0 with flag 1 is registered, and mid 0 with flag 0 is not.
                // The popup receives this value.
                boolean isRegistered  = bean.getMid() > 0 || bean.getHasHomePage() == 1;
                new MemberActionPopup(getContext(), isRegistered, new MemberActionListener(this, bean, position)).show(getWindow().getDecorView());
            } else {
                openUserProfile(bean);
            }
        });
    }

    /**
     * 显示群资料
     */
    private void showTeamInfo() {
        // The title shows the server's member count, which can differ from the number of members
        // placed in the grid.
        mTvTitle.setText("群聊设置（" + groupInfo.getMemberNum() + "）");
        if (groupInfo.getMembers() == null || groupInfo.getMembers().isEmpty()) {
            mLlAllMember.setVisibility(View.GONE);
            mRvMember.setVisibility(View.GONE);
        } else {
            memberAdapter.setNewData(groupInfo.getMembers());
            // The all-members link appears only above ten members. For example, 12 members show
            // the link, while exactly 10 hide it.
            if (groupInfo.getMembers().size() > 10) {
                mLlAllMember.setVisibility(View.VISIBLE);
            } else {
                mLlAllMember.setVisibility(View.GONE);
            }
        }
        // The cover field is relative. It is appended to the session's avatar base URL, and the
        // default avatar is shown until the image loads.
        ImageLoader.with(getContext())
                .load(UserSession.getAvatarBaseUrl() + groupInfo.getCover())
                .placeholder(R.mipmap.default_avatar)
                .into(mRivCover);
        mEtNotice.setText(groupInfo.getGroupNotice());
        // Counters read as "length/limit". For example, a 37-character notice shows 37/100 and a
        // 5-character welcome shows 5/20.
        mTvNoticeNum.setText(groupInfo.getGroupNotice().length() + "/100");
        // Cursors stay hidden until onViewClicked explicitly starts editing a field.
        mEtNotice.setCursorVisible(false);
        mEtWelcome.setText(groupInfo.getGroupWelcome());
        mTvWelcomeNum.setText(groupInfo.getGroupWelcome().length() + "/20");
        mEtWelcome.setCursorVisible(false);
        mEtTeamName.setText(groupInfo.getGroupName());
        mEtTeamName.setCursorVisible(false);
        mTvBlackNum.setText(groupInfo.getBlacklistNum() + "人");

        // Everything below is owner-only: the threshold row, the apply badge, the edit watchers,
        // the notice template and the auto-focus.
        if (isOwner) {
            if (groupInfo.getJoinThre() != null){
                JoinThre joinThre = groupInfo.getJoinThre();
                // The threshold row is shown only when the server flags at least one threshold
                // type as shown. Otherwise it stays hidden, even for the owner.
                if (joinThre.getIsShowFc() == 1 || joinThre.getIsShowFgl() == 1 || joinThre.getIsShowNa() == 1){
                    mRlAuthority.setVisibility(View.VISIBLE);
                    updateAuthorityText();
                } else {
                    mRlAuthority.setVisibility(View.GONE);
                }
            } else {
                mRlAuthority.setVisibility(View.GONE);
            }
            updateApplyNum();
            // The watchers are attached after the setText calls above, so filling in the loaded
            // values does not mark settings as changed. Attaching them earlier would enable save
            // as soon as the page loads.
            mEtNotice.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Over-long input is cut back to the limit. For example, pasting to 105
                    // characters becomes 100 with the cursor at the end and a toast. The inner
                    // setText re-enters this watcher with 100 characters, which then takes the
                    // else branch.
                    if (s.length() > 100) {
                        mEtNotice.setText(s.subSequence(0, 100));
                        mEtNotice.setSelection(100);
                        mTvNoticeNum.setText("100/100");
                        ToastHelper2.showToast(TeamSettingActivity.this, "字数不能超过100");
                    } else {
                        mTvNoticeNum.setText(s.length() + "/100");
                    }
                    // Any text change marks the settings changed, including the truncation
                    // re-entry. The save text is recoloured to show that saving is now possible.
                    settingsChanged = true;
                    mTvSave.setTextColor(getResources().getColor(R.color.color_ff3662));
                }
            });
            mEtWelcome.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 20) {
                        mEtWelcome.setText(s.subSequence(0, 20));
                        mEtWelcome.setSelection(20);
                        mTvWelcomeNum.setText("20/20");
                        ToastHelper2.showToast(TeamSettingActivity.this, "字数不能超过20");
                    } else {
                        mTvWelcomeNum.setText(s.length() + "/20");
                    }
                    settingsChanged = true;
                    mTvSave.setTextColor(getResources().getColor(R.color.color_ff3662));
                }
            });
            mEtTeamName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The name is capped at 15 characters, the same way as the notice, but it has
                    // no visible counter to update.
                    if (s.length() > 15) {
                        mEtTeamName.setText(s.subSequence(0, 15));
                        mEtTeamName.setSelection(15);
                        ToastHelper2.showToast(TeamSettingActivity.this, "字数不能超过15");
                    }
                    settingsChanged = true;
                    mTvSave.setTextColor(getResources().getColor(R.color.color_ff3662));
                }
            });

            // The template panel and its keyboard tracking are wired only when the server supplies
            // a non-empty notice template.
            if (!TextUtils.isEmpty(groupInfo.getGroupNoticePattern())) {
                mTvTemplate.setText(groupInfo.getGroupNoticePattern());
                KeyboardHelper.setOnSoftInputChangedListener(this, new KeyboardHelper.SoftInputListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (mRlTemplate == null) {
                            return;
                        }
                        // Moves the template panel up by the keyboard height so it sits above the
                        // keyboard. A height of 0 or less means the keyboard has closed, so the
                        // panel is hidden.
                        mRlTemplate.setTranslationY(-height);
                        if (height <= 0) {
                            mRlTemplate.setVisibility(View.GONE);
                        }
                    }
                });
                mEtNotice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // The template is offered only while the notice has focus and is still
                        // empty. Typing a single character and refocusing hides it.
                        if (hasFocus && mEtNotice.length() <= 0) {
                            mRlTemplate.setVisibility(View.VISIBLE);
                        } else {
                            mRlTemplate.setVisibility(View.GONE);
                        }
                    }
                });
            }

            if (hasIntentTag){
                // Posted so it runs after layout, when mEtNotice.getTop() has a real value for the
                // scroll. The steps are the same as the notice case in onViewClicked.
                mEtNotice.post(new Runnable() {
                    @Override
                    public void run() {
                        // Guards against the bound view having become null by the time the posted
                        // task runs.
                        if (mEtNotice == null) {
                            return;
                        }
                        mScrollView.scrollTo(0, mEtNotice.getTop());
                        mEtWelcome.setFocusable(false);
                        mEtTeamName.setFocusable(false);
                        mEtNotice.setFocusableInTouchMode(true);
                        mEtNotice.requestFocus();
                        mEtNotice.setCursorVisible(true);
                        mEtNotice.setSelection(mEtNotice.getText().length());
                        KeyboardHelper.showKeyboard(mEtNotice);
                    }
                });
            }
        }
    }

    /**
     * 退出/解散群聊
     */
    private void showLeaveDialog() {
        // The owner is offered disbanding and a member is offered leaving. The confirming action
        // is on the left button for the owner but on the right button for a member.
        if (isOwner) {
            new YmCommon4Dialog.Builder(this).setTitle("解散群聊")
                    .setContent("解散粉丝团群聊后7天后才能重新创建\n是否确认解散")
                    .setLeftButton("解散").setRightButton("取消")
                    .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                            dismissTeam();
                        }

                        @Override
                        public void onRightClick() {
                        }

                        @Override
                        public void onDismiss() {
                        }
                    }).build().show();
        } else {
            new YmCommon4Dialog.Builder(this).setTitle("退出群聊")
                    .setContent("退出后历史消息将全部消失\n可在对应粉丝团里重新加入")
                    .setLeftButton("取消").setRightButton("确认退出")
                    .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            quitTeam();
                        }

                        @Override
                        public void onDismiss() {
                        }
                    }).build().show();
            //退出群聊
        }
    }

    /**
     * 退出群聊
     */
    private void quitTeam() {
        // Asks the server to remove this user from the group. The subscription is bound to
        // DESTROY, so a response arriving after the activity is destroyed is not delivered.
        ApiClient.createApi(ApiService.class).quitGroup(teamId)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(EmptyResponse responseBody) throws Exception {
                        // Posts the leave event before finishing so that other listeners can drop
                        // this group. dismissTeam below uses the same event for a disbanded group.
                        EventDispatcher.getDefault().post(new LeaveTeamEvent(teamId));
                        finish();
                    }
                });
    }


    /**
     * 解散群聊
     */
    private void dismissTeam() {
        ApiClient.createApi(ApiService.class).dismissGroup(teamId)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(EmptyResponse responseBody) throws Exception {
                        EventDispatcher.getDefault().post(new LeaveTeamEvent(teamId));
                        finish();
                    }
                });
    }

    /**
     * 保存群资料
     */
    private void saveTeamInfo() {
        // The notice and welcome are sent exactly as typed, whereas the name is trimmed so that an
        // all-space name counts as empty and is rejected below.
        String notice = mEtNotice.getText().toString();
        String welcome = mEtWelcome.getText().toString();
        String teamName = mEtTeamName.getText().toString().trim();
        if (TextUtils.isEmpty(teamName)) {
            ToastHelper2.showToast(this, "请输入群聊名称");
            return;
        }

        // Without loaded join thresholds nothing is sent and no loading dialog appears, because
        // every update request needs the three threshold values.
        if (groupInfo != null && groupInfo.getJoinThre() != null) {
            JoinThre joinThre = groupInfo.getJoinThre();
            // The loading dialog is shown before the request. It is cancelled in onCatchNext only
            // inside its guard, and always in onError.
            LloadingDialog.showLoadingDialog(getContext());
            Observable call ;
            // A picked cover switches to the multipart endpoint. Otherwise the same fields go to
            // the plain update call and the server cover is left as it is.
            if (!TextUtils.isEmpty(coverPath)) {
                File file = new File(coverPath);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // The whole file is sent as the "cover" form part under its own file name, with a
                // generic image media type.
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("cover", file.getName(), body);
                // All spaces are removed from the name, not only the outer ones. For example, "my
                // team" is sent as "myteam". The current thresholds, possibly edited through
                // request 17, are included.
                call = ApiClient.createApi(ApiService.class).updateGroupWithCover(teamId, builder.build(),
                        teamName.replaceAll(" ", ""), notice, welcome, joinThre.getNeedApply(),
                        joinThre.getFollowCondition(), joinThre.getFensGroupLevel());
            } else {
                call = ApiClient.createApi(ApiService.class).updateGroup(teamId,
                        teamName.replaceAll(" ", ""), notice, welcome, joinThre.getNeedApply(),
                        joinThre.getFollowCondition(), joinThre.getFensGroupLevel());
            }

            call.compose(new RemoteTransformer<>(getContext()))
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ToastObserver<EmptyResponse>(getContext()) {

                        @Override
                        public void onCatchNext(EmptyResponse responseBody) throws Exception {
                            // Skips the UI cleanup when the activity is already finishing or its
                            // views are gone.
                            if (!isFinishing() && mEtNotice != null) {
                                KeyboardHelper.hideKeyboard(TeamSettingActivity.this);
                                LloadingDialog.cancelLoadingDialog(getContext());
                                // Clears the picked cover so that a later save would not upload it
                                // again.
                                coverPath = null;
                                finish();
                            }
                        }

                        @Override
                        public void onError(ErrorException error) {
                            super.onError(error);
                            // After an error the activity stays open with the edits intact, so the
                            // owner can press save again.
                            LloadingDialog.cancelLoadingDialog(getContext());
                        }
                    });
        }
    }

    /**
     * 更新申请入群人数
     */
    private void updateApplyNum() {
        // A count of zero or less hides the badge entirely.
        if (groupInfo.getNewApplyNum() <= 0) {
            mTvApplyNum.setVisibility(View.GONE);
        } else {
            mTvApplyNum.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mTvApplyNum.getLayoutParams();
            // From 1 to 10 the badge is a 16dp oval showing the number. Above 10 it becomes a 20dp
            // pill, and above 99 the text is capped. For example, 7 shows "7" in an oval, and 150
            // shows "99" in a pill.
            if (groupInfo.getNewApplyNum() <= 10) {
                params.height = DensityUtil.dp2px(16);
                mTvApplyNum.setBackgroundResource(R.drawable.shape_oval_ff3662);
                mTvApplyNum.setText("" + groupInfo.getNewApplyNum());
            } else {
                params.height = DensityUtil.dp2px(20);
                mTvApplyNum.setBackgroundResource(R.drawable.shape_30dp_rectangle_ff3662);
                if (groupInfo.getNewApplyNum() > 99) {
                    mTvApplyNum.setText("99");
                } else {
                    mTvApplyNum.setText("" + groupInfo.getNewApplyNum());
                }
            }
            // The params are reassigned so that the new height is applied to the badge.
            mTvApplyNum.setLayoutParams(params);
        }
    }

    /**
     * Builds the threshold summary from joinThre. It is called after loading and after request 17
     * edits the thresholds.
     */
    private void updateAuthorityText() {
        JoinThre joinThre = groupInfo.getJoinThre();
        if (joinThre == null) {
            return;
        }
        // When all three values are zero, a single no-threshold label replaces the list.
        if (joinThre.getNeedApply() == 0 && joinThre.getFollowCondition() == 0 && joinThre.getFensGroupLevel() == 0) {
            mTvAuthority.setText("无门槛");
        } else {
            StringBuilder sb = new StringBuilder();
            if (joinThre.getNeedApply() == 1) {
                sb.append("申请进群").append("、");
            }
            if (joinThre.getFollowCondition() > 0) {
                sb.append("关注").append(joinThre.getFollowCondition()).append("天、");
            }
            if (joinThre.getFensGroupLevel() > 0) {
                sb.append("Lv.").append(joinThre.getFensGroupLevel()).append("");
            }
            // Each part ends with a separator except the level. For example, needApply 1 and
            // follow 30 build "申请进群、关注30天、", and the trailing separator is removed. Adding level 5
            // ends the text with "Lv.5" and nothing is removed.
            if (sb.toString().endsWith("、")) {
                sb.deleteCharAt(sb.length() - 1);
            }
            mTvAuthority.setText(sb);
        }
    }

    /**
     * Sets up visibility that depends only on ownership, then the notification switch, which reads
     * the IM SDK's local team cache rather than the server response.
     */
    private void initUi() {
        if (isOwner) {
            mTvSave.setVisibility(View.VISIBLE);
            mIvEditNotice.setVisibility(View.VISIBLE);
            mTvEditNotice.setVisibility(View.VISIBLE);
            mTvNoticeNum.setVisibility(View.VISIBLE);
            mClWelcome.setVisibility(View.VISIBLE);
            mRlBlackList.setVisibility(View.VISIBLE);
            mRlApplyList.setVisibility(View.VISIBLE);
            mFlInvite.setVisibility(View.VISIBLE);
            mTvLeave.setText("解散群聊");
        } else {
            mTvSave.setVisibility(View.GONE);
            mIvEditNotice.setVisibility(View.GONE);
            mTvEditNotice.setVisibility(View.GONE);
            mTvNoticeNum.setVisibility(View.GONE);
            mClWelcome.setVisibility(View.GONE);
            mRlBlackList.setVisibility(View.GONE);
            mRlApplyList.setVisibility(View.GONE);
            mRlAuthority.setVisibility(View.GONE);
            mFlInvite.setVisibility(View.GONE);
            mTvLeave.setText("退出群聊");
            mIvCoverArrow.setVisibility(View.GONE);
            mEtNotice.setEnabled(false);
            mEtTeamName.setEnabled(false);
        }

        // All three fields start unfocusable, so taps on them reach onViewClicked. That handler
        // makes exactly one of them focusable and opens the keyboard.
        mEtNotice.setFocusable(false);
        mEtWelcome.setFocusable(false);
        mEtTeamName.setFocusable(false);

        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        boolean switchMute;
        // With no cached team the switch defaults to on. Otherwise it is on only when the notify
        // type is All.
        if (team == null) {
            switchMute = true;
        } else {
            switchMute = team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.All;
        }
        // Sets the state without firing the listener, so this initial sync does not send a
        // muteTeam request.
        mSvDisturb.setStateWithoutListener(switchMute);

        mSvDisturb.setOnCheckListener(new SwitchView.OnCheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                // On means notify for all messages, and off means Mute.
                NIMClient.getService(TeamService.class).muteTeam(teamId, isChecked ? TeamMessageNotifyTypeEnum.All : TeamMessageNotifyTypeEnum.Mute)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                if (isChecked) {
                                    ToastHelper2.showToast(getContext(), "已开启消息通知", true);
                                } else {
                                    ToastHelper2.showToast(getContext(), "已关闭消息通知", true);
                                }
                            }

                            @Override
                            public void onFailed(int code) {
                                if (isChecked) {
                                    ToastHelper2.showToast(getContext(), "开启消息通知失败", false);
                                } else {
                                    ToastHelper2.showToast(getContext(), "关闭消息通知失败", false);
                                }
                                // On failure the switch is flipped back silently to its previous
                                // state, so the UI keeps matching the server.
                                mSvDisturb.setStateWithoutListener(!isChecked);
                            }

                            @Override
                            public void onException(Throwable exception) {
                                if (isChecked) {
                                    ToastHelper2.showToast(getContext(), "开启消息通知失败", false);
                                } else {
                                    ToastHelper2.showToast(getContext(), "关闭消息通知失败", false);
                                }
                                mSvDisturb.setStateWithoutListener(!isChecked);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Fetches the group info once per activity start. The response is dropped if the activity is
     * finishing or the body is null.
     */
    private void loadData() {
        ApiClient.createApi(ApiService.class).getGroupInfo(teamId)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<GroupInfoResponse>(getContext()) {
                    @Override
                    public void onCatchNext(GroupInfoResponse groupInfoResponse) throws Exception {
                        if (!isFinishing() && groupInfoResponse != null) {
                            groupInfo = groupInfoResponse;
                            showTeamInfo();
                        }
                    }
                });
    }

    @OnClick({R.id.rl_team_name, R.id.et_notice, R.id.et_team_name, R.id.et_welcome, R.id.fl_invite, R.id.iv_back,
            R.id.ll_all_member, R.id.rl_apply_list, R.id.rl_authority, R.id.rl_black_list,
            R.id.rl_cover, R.id.tv_leave, R.id.tv_save, R.id.tv_use_template,
            R.id.iv_edit_notice, R.id.iv_edit_welcome, R.id.tv_edit_notice, R.id.tv_edit_welcome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_notice:
            case R.id.iv_edit_notice:
            case R.id.tv_edit_notice:
                // Before data loads, and for non-owners, taps on the notice do nothing. This keeps
                // the field read-only.
                if (groupInfo == null || !isOwner) {
                    return;
                }
                mScrollView.scrollTo(0, mEtNotice.getTop());
                // Turns off focus on the other two fields so that only the notice can be edited.
                // It then focuses, scrolls to it and opens the keyboard with the cursor at the
                // end.
                mEtWelcome.setFocusable(false);
                mEtTeamName.setFocusable(false);
                mEtNotice.setFocusableInTouchMode(true);
                mEtNotice.requestFocus();
                mEtNotice.setCursorVisible(true);
                mEtNotice.setSelection(mEtNotice.getText().length());
                KeyboardHelper.showKeyboard(mEtNotice);
                // The template panel is offered only for an empty notice when a template exists.
                // Otherwise it is hidden.
                if (mEtNotice.length() > 0 || TextUtils.isEmpty(groupInfo.getGroupNoticePattern())) {
                    mRlTemplate.setVisibility(View.GONE);
                } else {
                    mRlTemplate.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.et_team_name:
            case R.id.rl_team_name:
                if (groupInfo == null || !isOwner) {
                    return;
                }
                mScrollView.scrollTo(0, mRlTeamName.getTop());
                mEtNotice.setFocusable(false);
                mEtWelcome.setFocusable(false);
                mEtTeamName.setFocusableInTouchMode(true);
                mEtTeamName.requestFocus();
                mEtTeamName.setCursorVisible(true);
                mEtTeamName.setSelection(mEtTeamName.getText().length());
                KeyboardHelper.showKeyboard(mEtTeamName);
                break;
            case R.id.et_welcome:
            case R.id.iv_edit_welcome:
            case R.id.tv_edit_welcome:
                if (groupInfo == null || !isOwner) {
                    return;
                }
                mScrollView.scrollTo(0, mEtWelcome.getTop());
                mEtNotice.setFocusable(false);
                mEtTeamName.setFocusable(false);
                mEtWelcome.setFocusableInTouchMode(true);
                mEtWelcome.requestFocus();
                mEtWelcome.setCursorVisible(true);
                mEtWelcome.setSelection(mEtWelcome.getText().length());
                KeyboardHelper.showKeyboard(mEtWelcome);
                break;
            case R.id.fl_invite:
                // Debounced so that a double tap does not stack two invite dialogs.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                TeamInviteListDialog dialog = new TeamInviteListDialog();
                Bundle bundle = new Bundle();
                bundle.putString("intent_id", teamId);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "TeamInviteListDialog");
                break;
            case R.id.iv_back:
                KeyboardHelper.hideKeyboard(this);
                finish();
                break;
            case R.id.ll_all_member:
                KeyboardHelper.hideKeyboard(this);
                Intent intent = new Intent(getContext(), TeamMemberActivity.class);
                intent.putExtra("intent_id", teamId);
                intent.putExtra("mid", mid);
                startActivity(intent);
                break;
            case R.id.rl_apply_list:
                if (groupInfo == null) {
                    return;
                }
                intent = new Intent(getContext(), ApplyListActivity.class);
                intent.putExtra("intent_id", teamId);
                intent.putExtra("intent_num", groupInfo.getNewApplyNum());
                // Passes the current unread count. onActivityResult case 60 takes the count the
                // apply list returns.
                startActivityForResult(intent, 60);
                break;
            case R.id.rl_authority:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The threshold screen needs the current three values as its starting state, so it
                // cannot open before they are loaded.
                if (groupInfo == null || groupInfo.getJoinThre() == null) {
                    return;
                }
                intent = new Intent(getContext(), TeamAuthoritySettingsActivity.class);
                intent.putExtra("intent_id", teamId);
                intent.putExtra("intent_switch", groupInfo.getJoinThre().getNeedApply());
                intent.putExtra("intent_authority", groupInfo.getJoinThre().getFollowCondition());
                intent.putExtra("intent_level", groupInfo.getJoinThre().getFensGroupLevel());
                // The chosen values come back through request 17. They are stored locally and
                // reach the server only on the next save.
                startActivityForResult(intent, 17);
                break;
            case R.id.rl_black_list:
                if (groupInfo == null || !isOwner) {
                    return;
                }
                KeyboardHelper.hideKeyboard(this);
                startActivity(new Intent(getContext(), TeamBlackListActivity.class).putExtra("intent_id", teamId));
                break;
            case R.id.rl_cover:
                if (groupInfo == null) {
                    return;
                }
                KeyboardHelper.hideKeyboard(this);
                // The owner picks a new cover, while anyone else gets a full-size preview of the
                // current cover.
                if (isOwner) {
                    // 打开相册

                    int imageSize = ScreenUtil.getScreenWidth();
                    // Allows one image from the gallery only, with no camera and no GIFs. The
                    // image is cropped to a square whose sides match the screen width.
                    PictureSelector.create(TeamSettingActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .cropWH(imageSize, imageSize)
                            .withAspectRatio(imageSize, imageSize)
                            .enableCrop(true)
                            .isCamera(false)
                            .isGif(false)
                            .forResult(37);
                } else {
                    Intent intent3 = new Intent(this, AvatarPreviewActivity.class);
                    intent3.putExtra("intent_url", UserSession.getAvatarBaseUrl() + groupInfo.getCover());
                    startActivity(intent3);
                }
                break;
            case R.id.tv_leave:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                KeyboardHelper.hideKeyboard(this);
                showLeaveDialog();
                break;
            case R.id.tv_save:
                // Save is ignored until data has loaded and something has been changed, then
                // debounced against double taps.
                if (groupInfo == null || !settingsChanged) {
                    return;
                }
                if (ClickGuard.isFastClick()) {
                    return;
                }
                saveTeamInfo();
                break;
            case R.id.tv_use_template:
                if (groupInfo == null) {
                    return;
                }
                // Fills the notice with the template and puts the cursor at its end. The notice
                // watcher then marks the settings changed.
                if (!TextUtils.isEmpty(groupInfo.getGroupNoticePattern())) {
                    mEtNotice.setText(groupInfo.getGroupNoticePattern());
                    mEtNotice.setSelection(groupInfo.getGroupNoticePattern().length());
                    mRlTemplate.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and empty results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        List<LocalMedia> result;
        switch (requestCode) {
            // 入群门槛设置
            case 17:
                if (groupInfo == null || groupInfo.getJoinThre() == null || mTvAuthority == null) {
                    return;
                }
                // Missing extras fall back to 0, which reads as no requirement for that threshold.
                groupInfo.getJoinThre().setNeedApply(data.getIntExtra("intent_switch", 0));
                groupInfo.getJoinThre().setFollowCondition(data.getIntExtra("intent_authority", 0));
                groupInfo.getJoinThre().setFensGroupLevel(data.getIntExtra("intent_level", 0));
                // Only the summary text and the save state change here. No request is sent until
                // save.
                updateAuthorityText();
                settingsChanged = true;
                mTvSave.setTextColor(getResources().getColor(R.color.color_ff3662));
                break;
            case 37:
                if (mRivCover == null) {
                    return;
                }
                result = PictureSelector.obtainMultipleResult(data);
                if (result == null || result.isEmpty()) {
                    return;
                }
                LocalMedia localMedia = result.get(0);
                // 是否裁剪
                coverPath = localMedia.isCut() ? localMedia.getCutPath() : localMedia.getPath();
                //MB计算
                long kb = FileUtil.getFileLength(coverPath) / (1024 * 1024);
                if (kb > 5) {
                    coverPath = null;
                    ToastHelper.showToast(getContext(), "图片太大,请重新选择");
                    return;
                }
                mRivCover.setVisibility(View.VISIBLE);
                ImageLoader.withActivity(this).load(new File(coverPath)).into(mRivCover);
                settingsChanged = true;
                mTvSave.setTextColor(getResources().getColor(R.color.color_ff3662));
                break;
            case 60:
                if (groupInfo == null || mTvApplyNum == null) {
                    return;
                }
                // Replaces the badge count with the value the apply list returned, or 0 if it was
                // missing.
                groupInfo.setNewApplyNum(data.getIntExtra("intent_num", 0));
                updateApplyNum();
                break;
        }
    }

    /**
     * Calls removeBlacklist for one member. On success it drops that member's grid row and raises
     * the displayed blacklist count by one.
     */
    private void removeFromBlacklist(final int mid, final int position) {
        ApiClient.createApi(ApiService.class).removeBlacklist(teamId, mid)
                .compose(new RemoteTransformer<>(getContext()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(EmptyResponse responseBody) throws Exception {
                        // The position was captured when the request was made, so it is
                        // bounds-checked against the current list before removal.
                        if (memberAdapter != null
                                && position < memberAdapter.getData().size()) {
                            memberAdapter.remove(position);
                        }
                        if (mTvBlackNum != null && groupInfo != null) {
                            groupInfo.setBlacklistNum(groupInfo.getBlacklistNum() + 1);
                            mTvBlackNum.setText(groupInfo.getBlacklistNum() + "人");
                        }
                    }
                });
    }

    /**
     * Opens the profile only for members with a home page flag of 1. For any other member the tap
     * does nothing.
     */
    private void openUserProfile(MemberBean bean) {
        Intent intent = new Intent();
        if (bean.getHasHomePage() == 1){
            intent.setClass(getContext(), AxUserInfoDetailActivity.class);
            // The profile screen is keyed by the member's uid, not by the mid used for ownership
            // checks.
            intent.putExtra("intent_id", bean.getUid());
            startActivity(intent);
        }
    }

}
