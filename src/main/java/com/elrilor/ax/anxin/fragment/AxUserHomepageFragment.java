/*
 * Shows one user's profile page. It reads the user id from its arguments, fetches the profile, and
 * fills a collapsing header with a cover banner, album thumbnails, name, badges, guard slot,
 * distance, voice clip and online state, above a two-tab pager. The loaded profile is kept in
 * userInfo, and most click handlers return early until it is set. isSelf is computed once from the
 * argument and the session id, and switches between owner controls (edit, publish) and visitor
 * controls (follow, chat or accost, call, report). Follow state is re-derived from FollowManager
 * on bus events, and network calls are bound to the fragment lifecycle.
 */
package com.elrilor.ax.anxin.fragment;

import accost.AccostHelper;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import api.ApiService;
import api.LbsApi;
import api.UploadApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.common.bean.clazz.NobleChargeBean;
import com.netease.nim.uikit.common.bean.event.NobleChargeListResultEvent;
import com.netease.nim.uikit.common.bean.event.RefreshMessageListEvent;
import com.netease.nim.uikit.common.dialog.NoblePrivateChatDialog;
import com.netease.nim.uikit.common.util.PermissionUtils;
import com.netease.nim.uikit.common.util.TextViewUtil;
import com.netease.nim.uikit.event.ChatCardEvent;
import com.netease.nim.uikit.event.FollowStateChangeEvent;
import com.netease.nim.uikit.event.StrikeUpEvent;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.activity.AxShouHuActivity;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.anxin.activity.AxUserInfoEditActivity;
import com.elrilor.ax.anxin.adapter.AlbumThumbAdapter;
import com.elrilor.ax.anxin.dialog.AxListDialog;
import com.elrilor.ax.anxin.dialog.CallBottomDialog;
import com.elrilor.ax.anxin.dialog.GuardInfoDialog;
import com.elrilor.ax.base.BaseFragment;
import com.elrilor.ax.bean.axresponse.AxChatTimeResponse;
import com.elrilor.ax.bean.axresponse.AxUserInfoResponse;
import com.elrilor.ax.bean.event.LoginEvent;
import com.elrilor.ax.bean.event.LogoutEvent;
import com.elrilor.ax.bean.event.UserInfoDetailsEvent;
import com.elrilor.ax.bean.response.DynamicPubCheckResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.bean.response.ShareParamResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.ui.activity.NobleCenterActivity;
import com.elrilor.ax.ui.activity.PublishDynamicActivity;
import com.elrilor.ax.ui.adapter.AxHomepageCoverBannerAdapter;
import com.elrilor.ax.ui.fragment.AxUserHomepageDynamicFragment;
import com.elrilor.ax.ui.fragment.AxUserInfoDetailFragment;
import com.elrilor.ax.widget.GiftAnimPlayer;
import com.elrilor.ax.widget.NoSwipeRefreshLayout;
import com.elrilor.ax.widget.behavior.AppbarZoomBehavior;
import com.elrilor.ax.widget.dialog.CustomSingleSelectDialog;
import com.elrilor.ax.widget.dialog.DynamicRuleDialog;
import com.elrilor.ax.widget.dialog.YmCommon3Dialog;
import com.elrilor.ax.widget.wechatview.WechatDataUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.chat.ChatLauncher;
import app.chat.FollowHelper;
import app.chat.LoginHelper;
import helper.ShareHelper;
import app.chat.StatisticsHelper;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import pager.HomepagePagerAdapter;

import manager.FollowManager;
import manager.RemarkManager;

import app.net.ApiClient;

import app.config.UserSession;

import toast.ToastHelper2;

import app.config3.AppConfig;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.PreferenceHelper;
import app.config3.ScreenUtil;
import app.config3.StartupTracker;
import app.config3.StringUtils;
import app.config3.ToastUtil;
import util.UrlUtils;

import voice.VoicePlayer;

/**
 * 用户主页界面
 */
public class AxUserHomepageFragment extends BaseFragment {

    /**
     * Read from the "intent_id" argument in onInitFastView, falling back to -1 when absent. Used
     * as the key for every request made here, for the ID label and for the clipboard copy.
     */
    public int userId;
    /**
     * Hidden and shown together with tvOnlineState and mViewStatus, always by updateOnlineStatus.
     */
    @BindView(R.id.v_online_status_bg)
    public View onlineStatusBg;
    /**
     * 头像
     */
    @BindView(R.id.riv_toolbar_avatar)
    public RoundedImageView rivToolbarAvatar;
    /**
     * 标题栏右侧更多
     */
    @BindView(R.id.toolbar_more_iv)
    public View ivToolbarMore;

    /**
     * 左侧标题
     */
    @BindView(R.id.tv_left_title)
    public TextView mTvLeftTitle;
    /**
     * 轮播列表
     */
    @BindView(R.id.cover_banner)
    public ConvenientBanner mCoverBanner;
    /**
     * Fraction of the app bar's total scroll range that must be scrolled before the toolbar starts
     * fading in. For example, with a range of 600 px and an offset of -450, setupAppBar computes
     * alpha = (450 - 300) / 300 = 0.5.
     */
    public static final float SCROLL_RATIO = 0.5f;
    /**
     * True when the shown user id equals the logged-in session id. It is set once in
     * onInitFastView and is not recomputed by the login or logout handlers.
     */
    public boolean isSelf;

    @BindView(R.id.app_bar)
    public AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.collapsing_bar)
    public CollapsingToolbarLayout mCollapsingBar;
    @BindView(R.id.view_status)
    public View mViewStatus;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.iv_more)
    public View ivMore;

    /**
     * Request code used by openEditInfo. Together with 202 and 20 (publishing), a RESULT_OK for it
     * makes onActivityResult reload the profile without rebuilding the tabs.
     */
    public static final int REQUEST_CODE_EDIT_INFO = 201;
    public static final int REQUEST_CODE_EDIT_INFO_RETRY = 202;
    public static String SORT_ORDER = "desc";

    /**
     * 礼物动画
     */
    @BindView(R.id.player_gift_anim)
    public GiftAnimPlayer mGiftAnimPlayer;
    /**
     * Used by the accost branch of onViewClicked, but only while the profile's showChat() is
     * false.
     */
    public AccostHelper accostHelper = new AccostHelper();
    /**
     * 用户个人信息
     */
    public AxUserInfoResponse userInfo;
    @BindView(R.id.iv_bottom_bg)
    public ImageView mIvBottomBg;
    /**
     * 名字
     */
    @BindView(R.id.tv_name)
    public TextView mTvName;
    /**
     * Visible only when getIsMem() returns 2; the same test also switches the name colour in
     * fillUserInfo.
     */
    @BindView(R.id.img_vip)
    public ImageView imgVip;
    /**
     * 新号
     */
    @BindView(R.id.img_newer)
    public ImageView imgNewer;
    /**
     * 免费
     */
    @BindView(R.id.img_video_free)
    public ImageView imgVideoFree;

    /**
     * 财富
     */
    @BindView(R.id.iv_growLevel)
    public ImageView ivGrowLevel;
    /**
     * Shown or hidden together with ivGrowLevel by the isWealthCharmLevelSwitch test in
     * fillUserInfo.
     */
    @BindView(R.id.iv_charm_level)
    public ImageView ivCharmLevel;

    /**
     * Visibility and image are both set by updateCreditIcon from the profile's credit level.
     */
    @BindView(R.id.img_credit)
    public ImageView mImgCredit;
    /**
     * 简介
     */
    @BindView(R.id.tv_introduce)
    public TextView introduceTv;
    /**
     * 编辑页面按钮
     */
    @BindView(R.id.tv_editInfo)
    public TextView tvEditInfo;
    /**
     * 发布动态
     */
    @BindView(R.id.publish_iv)
    public ImageView ivPublish;

    /**
     * 编辑资料奖励
     */
    @BindView(R.id.ll_edit_reward)
    public LinearLayout mLlEditReward;
    /**
     * Holds the unclaimed edit-reward string. The row is shown only for the owner, and only when
     * that string is non-empty.
     */
    @BindView(R.id.tv_edit_reward)
    public TextView mTvEditReward;
    @BindView(R.id.ll_icon)
    public LinearLayout llIcon;
    @BindView(R.id.riv_party)
    public RoundedImageView rivParty;
    /**
     * Tapping it only copies the profile nickname into YmCache.fromTypeDesc; the branch stops
     * there.
     */
    @BindView(R.id.rl_party)
    public RelativeLayout rlParty;
    @BindView(R.id.iv_realName)
    public View ivRealName;
    @BindView(R.id.iv_realPerson)
    public View ivRealPerson;
    /**
     * Made visible by fillUserInfo when chat with this user is already open.
     */
    @BindView(R.id.iv_chat)
    public ImageView mIvChat;
    /**
     * One of the two follow buttons; the other sits in the collapsed toolbar. updateFollowButtons
     * always shows or hides both together.
     */
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.tv_toolbar_follow)
    public TextView tvToolbarFollow;
    /**
     * 距离
     */
    @BindView(R.id.tv_distance)
    public TextView tvDistance;

    /**
     * Displays "ID: " followed by userId. Tapping it, or iv_copy, copies the bare number.
     */
    @BindView(R.id.tv_id)
    public TextView tvId;
    /**
     * Tapping it finishes the host activity.
     */
    @BindView(R.id.tv_exit_preview_svga)
    public TextView tvExitPreviewSvga;

    /**
     * 声音
     */
    @BindView(R.id.iv_voice)
    public View ivVoice;
    /**
     * This view and the three below it all toggle voicePlayer when tapped, and setupVoice shows or
     * hides them as a group.
     */
    @BindView(R.id.v_voiceBar)
    public View voiceBarBg;
    @BindView(R.id.siv_voiceWave)
    public SVGAImageView sivVoiceWave;
    @BindView(R.id.tv_voiceLength)
    public AppCompatTextView tvVoiceLength;

    /**
     * Static helper that writes shareUrl on the given instance and returns the same value, so a
     * caller can use it like an assignment expression.
     */
    public static String setShareUrl(AxUserHomepageFragment axUserHomepageFragment, String value) {
        axUserHomepageFragment.shareUrl = value;
        return value;
    }

    /**
     * Same as setShareUrl, but for sharePicUrl.
     */
    public static String setSharePicUrl(AxUserHomepageFragment axUserHomepageFragment, String value) {
        axUserHomepageFragment.sharePicUrl = value;
        return value;
    }

    /**
     * Filled by loadShareParam's callback. Both fields stay null until that callback succeeds.
     */
    public String sharePicUrl;
    public String shareUrl;

    /**
     * Applies the owner-or-visitor split to the bars. A visitor sees the bottom background, the
     * accost and call buttons and both "more" buttons. The owner sees only the edit button. For
     * the owner the accost animation is also stopped.
     */
    private void refreshSelfViews() {
        if (isSelf) {
            //自己主页
            sivAccost.stopAnimation();
        }
        setViewVisible(mIvBottomBg, !isSelf);
        setViewVisible(llAccost, !isSelf);
        setViewVisible(tvImCall, !isSelf);

        setViewVisible(tvEditInfo, isSelf);

        setViewVisible(ivMore, !isSelf);
        setViewVisible(ivToolbarMore, !isSelf);
    }

    /**
     * Returns without doing anything when the view is null. A hidden view is set to GONE rather
     * than INVISIBLE, so it gives up its layout space.
     */
    private void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Single ButterKnife handler for every listed id, dispatching on view.getId(). Many branches
     * drop repeated taps through ClickGuard.isFastClick(). Many also return while userInfo is
     * null, meaning the profile has not loaded yet.
     */
    @OnClick({R.id.iv_back_white, R.id.iv_more, R.id.ll_im_accost,
            R.id.tv_editInfo, R.id.publish_iv, R.id.iv_guard_frame, R.id.toolbar_more_iv,
            R.id.tv_follow, R.id.tv_toolbar_follow, R.id.tv_im_call, R.id.iv_back, R.id.iv_copy,
            R.id.v_voiceBar, R.id.iv_voice, R.id.siv_voiceWave, R.id.tv_voiceLength, R.id.tv_id, R.id.tv_exit_preview_svga,
            R.id.rl_party})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit_preview_svga:
                getActivity().finish();
                break;
            case R.id.rl_party:
                if (userInfo == null) {
                    return;
                }
                YmCache.fromTypeDesc = userInfo.getNickname();
                break;
            case R.id.v_voiceBar:
            case R.id.tv_voiceLength:
            case R.id.iv_voice:
            case R.id.siv_voiceWave:
                // voicePlayer exists only after setupVoice found a non-empty voice URL, and
                // onDestroyView sets it back to null.
                if (voicePlayer != null) {
                    voicePlayer.toggle();
                }
                break;
            case R.id.iv_copy:
            case R.id.tv_id:
                if (userInfo == null) {
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager) getContext().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the numeric userId as plain text, not the label text. For example, id
                // 1234 puts "1234" on the clipboard.
                ClipData clip = ClipData.newPlainText(null, "" + userId);
                clipboard.setPrimaryClip(clip);
                ToastHelper2.showToast(getContext(), "已复制到剪切板", true);
                break;
            case R.id.iv_back:
            case R.id.iv_back_white:
                // Delegates to the host activity so its own back handling runs.
                baseActivity.onBackPressed();
                break;
            case R.id.iv_more:
            case R.id.toolbar_more_iv:
                if (ClickGuard.isFastClick()) return;
                // The menu is built in a fixed order: index 0 is report and index 1 is the follow
                // toggle. The label of item 1 reflects isFollowed at the moment the menu opens.
                ArrayList<String> list = new ArrayList<>();
                list.add("举报");
                list.add(isFollowed ? "取消关注" : "关注");
                AxListDialog.newInstance(list)
                        .showIn(getChildFragmentManager())
                        .thenAccept(index -> {
                            switch ((int) index) {
                                case 0:
                                    startActivity(new Intent(getContext(), IMReportActivity.class)
                                            .putExtra("uid", String.valueOf(userId)));
                                    break;
                                case 1:
                                    toggleFollow();
                                    break;
                            }
                        });
                break;
            case R.id.tv_editInfo:
                openEditInfo();
                break;
            case R.id.ll_im_accost:
                // Unlike the other guarded branches, a fast repeat tap here shows a toast instead
                // of returning silently.
                if (ClickGuard.isFastClick()) {
                    ToastUtil.show("请勿过快点击");
                    return;
                }
                if (userInfo == null) {
                    return;
                }
                // When chat is already allowed, it opens the chat directly and records the
                // entrance and click statistics. Otherwise it sends an accost and plays the
                // returned message in the gift animation. The strikeUp bus handler later sets
                // showChat, so the next tap opens chat.
                if (userInfo.showChat()) {
                    StatisticsHelper.recordEntrance(baseActivity, 1);
                    MobclickAgent.onEvent(getContext(), "chat_Click");
                    ChatLauncher.getInstance().openChatByAccount(baseActivity, userId, 1);
                    StartupTracker.trackClick(llAccost, "主页-私信");
                } else {
                    StartupTracker.trackClick(llAccost, "主页-搭讪");
                    accostHelper.sendAccost(getActivity(), userId, 1, new AccostHelper.Callback() {
                        @Override
                        public void onSuccess(String msg) {
                            // The success callback can arrive after the view is gone, so the
                            // player is checked before use.
                            if (mGiftAnimPlayer == null) {
                                return;
                            }
                            mGiftAnimPlayer.play(msg);
                        }
                    });
                }
                break;
            case R.id.publish_iv:
                //发布动态
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (userInfo == null) {
                    return;
                }
                checkPublishDynamic();
                break;
            case R.id.iv_guard_frame:
                if (userInfo == null) {
                    return;
                }
                AxUserInfoResponse.GuardInfo guardInfo = userInfo.getGuardInfo();
                // Three outcomes: the owner with a guard of type 2 opens the guard page; a viewer
                // who is the guard angel opens it with argument 1; anyone else sees the guard info
                // dialog.
                if (isSelf && guardInfo.getType() == 2) {
                    startActivity(new Intent(getContext(), AxShouHuActivity.class));
                    return;
                }

                if (YmCache.getUserId() == guardInfo.getGuardAngelUid()) {
                    AxShouHuActivity.start(getContext(), 1);
                    return;
                }
                GuardInfoDialog.newInstance(userId, guardInfo).showIn(getChildFragmentManager());
                break;
            case R.id.tv_follow:
            case R.id.tv_toolbar_follow:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                toggleFollow();
                break;
            case R.id.tv_im_call:
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (userInfo == null) {
                    return;
                }
                // Passes the text and voice chat prices and both call switches, so the call dialog
                // can offer the allowed call types.
                CallBottomDialog.newInstance(userInfo.getChatPrice(),
                        userInfo.getVoiceChatPrice(), userInfo.getVideoChatSwitch(),
                        userInfo.getVoiceChatSwitch(), userId)
                        .show(getChildFragmentManager(), "HomepageCall");
                StartupTracker.trackClick(tvImCall, "主页-音视频");
                break;
        }
    }

    /**
     * Requires a positive userId and a loaded profile, and sends a logged-out user to login first.
     * The current state is read from FollowManager, not from isFollowed. followUser is then called
     * with 2 to unfollow or 1 to follow. On success both buttons update unless the activity is
     * finishing. onError does nothing, so a failure leaves the buttons as they were.
     */
    private void toggleFollow() {
        if (userId <= 0) {
            return;
        }

        if (userInfo == null) {
            return;
        }

        MobclickAgent.onEvent(getContext(), "c_modelhpage_concern");
        if (!UserSession.isLoggedIn()) {
            LoginHelper.startLogin(baseActivity);
            return;
        }
        if (FollowManager.getInstance().isFollowed(userId)) {
            //取消关注
            FollowHelper.followUser(baseActivity, AxUserHomepageFragment.class.getSimpleName(), userId, 2,
                    new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess(SaveFollowResponse response) {
                            // Skips view updates when the host activity is already closing.
                            if (baseActivity.isFinishing()) {
                                return;
                            }
                            if (userInfo == null) {
                                return;
                            }
                            updateFollowButtons(false);
                        }

                        @Override
                        public void onError(ErrorException e) {

                        }
                    });
        } else {
            //关注
            FollowHelper.followUser(baseActivity, AxUserHomepageFragment.class.getSimpleName(), userId, 1,
                    new FollowHelper.FollowCallback() {
                        @Override
                        public void onSuccess(SaveFollowResponse response) {
                            if (baseActivity.isFinishing()) {
                                return;
                            }

                            if (userInfo == null) {
                                return;
                            }
                            updateFollowButtons(true);
                        }

                        @Override
                        public void onError(ErrorException e) {

                        }
                    });
        }
    }

    /**
     * Only the owner can edit. The result comes back to onActivityResult under
     * REQUEST_CODE_EDIT_INFO, and a RESULT_OK there reloads the profile.
     */
    private void openEditInfo() {
        if (!isSelf) {
            return;
        }

        Intent intent = new Intent(getContext(), AxUserInfoEditActivity.class);
        startActivityForResult(intent, REQUEST_CODE_EDIT_INFO);
    }

    @Override
    public boolean shouldBindEvent() {
        return true;
    }

    /**
     * Equivalent to newInstanceWithSvga with a null svga URL.
     */
    public static AxUserHomepageFragment newInstance(int id) {
        return newInstanceWithSvga(id, null);
    }

    /**
     * Stores the id under "intent_id", which onInitFastView reads back with a default of -1, and
     * the svga URL under "homepage_svga".
     */
    public static AxUserHomepageFragment newInstanceWithSvga(int id, String svgaUrl) {
        AxUserHomepageFragment axUserHomepageFragment = new AxUserHomepageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_id", id);
        bundle.putString("homepage_svga", svgaUrl);
        axUserHomepageFragment.setArguments(bundle);
        return axUserHomepageFragment;
    }

    /**
     * 是否已关注
     */
    public boolean isFollowed = false;
    /**
     * tab
     */
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    /**
     * Hidden until the first successful profile load, when loadUserInfo shows it and attaches the
     * tabs.
     */
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    /**
     * Loading animation. It is stopped and hidden only by the first successful load (init ==
     * true).
     */
    @BindView(R.id.siv_loading)
    public SVGAImageView mSivLoading;
    /**
     * Parallel to fragments: index 0 is the info tab and index 1 is the posts tab. initTitles and
     * setupFragments keep the two in the same order.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    /**
     * Not pulled directly. The refresh starts from AppbarZoomBehavior's pull callback in
     * setupAppBar, and this layout only shows the spinner.
     */
    @BindView(R.id.swipe_refresh)
    public NoSwipeRefreshLayout mRefreshLayout;

    @Override
    public void onInitFastView() {
        mTabLayout.a(16F, 16F);

        userId = getArguments().getInt("intent_id", -1);
        // A missing argument gives -1, which never equals a real session id, so such a page always
        // acts as a visitor page.
        isSelf = (userId == UserSession.getUserId());
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        adjustToolbarHeight();

        ViewGroup.LayoutParams params = mViewScale.getLayoutParams();
        // Makes the cover area square. For example, a 1080 px wide screen gives a 1080 px tall
        // cover.
        params.height = ScreenUtil.getScreenWidth();
        mViewScale.setLayoutParams(params);
        // Minimum card height is the screen width minus 290 dp. At density 3 on a 1080 px screen
        // that is 1080 - 870 = 210 px.
        mFlCardInfo.setMinimumHeight(ScreenUtil.getScreenWidth() - DensityUtil.dp2px(290.0F));

        tvId.setText("ID: " + userId);

        setupAppBar();

        loadUserInfo(true);

        // recordVisit returns at once for the owner, so a visit is recorded only when someone
        // views another user's page.
        recordVisit();
        // 相册缩略图
        rvAlbumThumb.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        thumbAdapter = new AlbumThumbAdapter();
        rvAlbumThumb.setAdapter(thumbAdapter);
        // With no item animator, changing the selected thumbnail redraws it without an animation.
        rvAlbumThumb.setItemAnimator(null);

        refreshSelfViews();
        getChatCardInfo();

        // Alternate black follow style, applied to both follow buttons so they stay consistent.
        if (AppConfig.blackFollowStyle) {
            tvFollow.setTextColor(Color.BLACK);
            tvToolbarFollow.setTextColor(Color.BLACK);
            tvFollow.setBackgroundResource(R.drawable.yh_follow_black);
            tvToolbarFollow.setBackgroundResource(R.drawable.yh_follow_black);
        }
    }

    /**
     * The toolbar height is 44 dp plus MApplication's getCachedType() value. The same value is
     * used as top padding, so the bar's content keeps 44 dp of height below it. For example, at
     * density 3 with a value of 72, the height is 132 + 72 = 204 px and the padding is 72 px.
     */
    private void adjustToolbarHeight() {
        ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
        params.height = DensityUtil.dp2px(44.0F) + MApplication.getInstance().getCachedType();
        mToolbar.setLayoutParams(params);
        mToolbar.setPadding(0, MApplication.getInstance().getCachedType(), 0, 0);
    }

    /**
     * Fetches the "modelIndex" share parameters and stores the page and picture URLs. The uid is
     * appended with "?" when the page URL has no query yet, otherwise with "&". For example,
     * "page" becomes "page?uid=7" and "page?a=1" becomes "page?a=1&uid=7". A null response or
     * missing param leaves both fields unchanged.
     */
    private void loadShareParam() {
        ShareHelper.fetchShareParam(baseActivity, "modelIndex", new ShareHelper.Callback() {
            @Override
            public void onSuccess(ShareParamResponse param) {
                if (param == null || param.getShareParam() == null) {
                    return;
                }
                shareUrl = param.getShareParam().getPageUrl();
                sharePicUrl = param.getShareParam().getPicUrl();
                if (shareUrl != null) {
                    if (!shareUrl.contains("?")) {
                        shareUrl += "?uid=" + userId;
                    } else {
                        shareUrl += "&uid=" + userId;
                    }
                }
            }

            @Override
            public void onError(ErrorException e) {

            }
        });
    }

    /**
     * 搭讪
     */
    @BindView(R.id.siv_accost)
    public SVGAImageView sivAccost;
    /**
     * Its text becomes "私信" once chat is open, set either by fillUserInfo or by the strikeUp
     * handler.
     */
    @BindView(R.id.tv_accost)
    public TextView mTvAccost;
    /**
     * Tap target for chat or accost. Its visibility is driven by refreshSelfViews.
     */
    @BindView(R.id.ll_im_accost)
    public LinearLayout llAccost;
    /**
     * 声音
     */
    public VoicePlayer voicePlayer;


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
    }

    /**
     * Requires userInfo to be set. An empty voice URL hides all four voice views and stops the
     * wave animation. Otherwise any previous player is released before a new one is created, so
     * repeated reloads never keep two players. The length is given in seconds and passed in
     * milliseconds: 12 shows "12s" and gives the player 12000. Playback starts on its own only
     * when the host is AxUserInfoDetailActivity.
     */
    private void setupVoice() {
        String voiceUrl = userInfo.getVoiceUrl();
        if (TextUtils.isEmpty(voiceUrl)) {
            voiceBarBg.setVisibility(View.GONE);
            ivVoice.setVisibility(View.GONE);
            sivVoiceWave.stopAnimation();
            sivVoiceWave.setVisibility(View.GONE);
            tvVoiceLength.setVisibility(View.GONE);
        } else {
            voiceBarBg.setVisibility(View.VISIBLE);
            ivVoice.setVisibility(View.VISIBLE);
            sivVoiceWave.setVisibility(View.VISIBLE);
            tvVoiceLength.setVisibility(View.VISIBLE);
            tvVoiceLength.setText(userInfo.getVoiceLength() + "s");
            if (voicePlayer != null) {
                voicePlayer.release();
            }
            // The relative voice path is joined with the session's resource base URL through
            // UrlUtils.buildUrl.
            voicePlayer = new VoicePlayer(UrlUtils.buildUrl(voiceUrl, UserSession.getResourceBaseUrl()), userInfo.getVoiceLength() * 1000);
            if (getActivity() != null && getActivity() instanceof AxUserInfoDetailActivity) {
                voicePlayer.play();
            }
            voicePlayer.setListener(new VoicePlayer.Listener() {
                @Override
                public void onProgress(int time) {
                    if (tvVoiceLength != null) {
                        // Shows the progress value the player reports, with an "s" suffix.
                        tvVoiceLength.setText(time + "s");
                    }
                }

                @Override
                public void onStart() {
                    if (sivVoiceWave != null) {
                        sivVoiceWave.startAnimation();
                    }
                }

                @Override
                public void onStop() {
                    if (tvVoiceLength != null) {
                        // When playback stops, the label goes back to the full length and the wave
                        // resets to frame 1.
                        tvVoiceLength.setText(userInfo.getVoiceLength() + "s");
                        sivVoiceWave.stopAnimation();
                        sivVoiceWave.stepToFrame(1, false);
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ax_fragment_user_homepage;
    }

    /**
     * Waits 500 ms and then asks for the chat card state again. When imgVideoFree is null, nothing
     * is scheduled.
     */
    private void refreshChatCardTime() {
        if (imgVideoFree != null) {
            imgVideoFree.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getChatCardInfo();
                }
            }, 500L);
        }
    }

    /**
     * One-shot flag read by the follow handler. When it is true, the next FollowStateChangeEvent
     * is ignored, and the flag is reset after every event.
     */
    public boolean skipNextFollowUpdate = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void follow(FollowStateChangeEvent event) {
        if (!skipNextFollowUpdate) {
            // The owner counts as followed, so both follow buttons stay hidden on one's own page.
            updateFollowButtons(userId == UserSession.getUserId() || FollowManager.getInstance().isFollowed(userId));
        }
        skipNextFollowUpdate = false;
    }

    /**
     * Requires userInfo to be set. The owner sees their own nickname and the edit-reward row. A
     * visitor sees the name that RemarkManager returns for this user, with the nickname passed in.
     * The method then sets the guard slot, VIP and new-user badges, the follow and chat buttons,
     * verification icons, level icons, distance, avatar, voice, online state and credit icon.
     */
    private void fillUserInfo() {
        introduceTv.setText(StringUtils.isEmpty(userInfo.getDetail()) ? "还没有个性签名" : userInfo.getDetail());
        if (isSelf) {
            mTvName.setText(userInfo.getNickname());
            mTvLeftTitle.setText(userInfo.getNickname());
            // An empty reward string hides the row. getEditUserInfoUnclaimAmount() is expected to
            // be non-null here, since length() is called on it directly.
            if (userInfo.getEditUserInfoUnclaimAmount().length() > 0) {
                mLlEditReward.setVisibility(View.VISIBLE);
                mTvEditReward.setText(userInfo.getEditUserInfoUnclaimAmount());
            } else {
                mLlEditReward.setVisibility(View.GONE);
            }
        } else {
            String remarkName = RemarkManager.getInstance().getRemarkName(userId, userInfo.getNickname());
            mTvName.setText(remarkName);
            mTvLeftTitle.setText(remarkName);
        }
        //设置守护
        AxUserInfoResponse.GuardInfo guardInfo = userInfo.getGuardInfo();
        if (guardInfo != null) {
            mIvGuardFrame.setVisibility(View.VISIBLE);
            mIvGuard.setVisibility(View.VISIBLE);
            // Type 1 shows the vacant frame and a placeholder avatar. Any other type shows the
            // normal frame and loads the guard's small avatar.
            mIvGuardFrame.setImageResource(guardInfo.getType() == 1 ? R.drawable.ic_guard_frame_lack : R.drawable.ic_guard_frame);
            if (guardInfo.getType() == 1) {
                //补位
                mIvGuard.setImageResource(R.drawable.ic_default_guard);
            } else {
                //显示真实信息
                ImageLoader.withFragment(this).load(guardInfo.getSmallAvatar()).into(mIvGuard);
            }
        }
        TextViewUtil.setAxVipColor(mTvName, R.color.color_333333, userInfo.getIsMem() == 2);
        TextViewUtil.setAxVipColor(mTvLeftTitle, R.color.color_333333, userInfo.getIsMem() == 2);
        imgVip.setVisibility(userInfo.getIsMem() == 2 ? View.VISIBLE : View.GONE);
        imgNewer.setVisibility(userInfo.isNewer() ? View.VISIBLE : View.GONE);

        if (!isSelf) {
            //关注、私信、搭讪
            updateFollowButtons(FollowManager.getInstance().isFollowed(userId));
            ivPublish.setVisibility(View.GONE);
            // There is no else branch, so once chat is shown this way the accost look is not
            // restored within this method.
            if (userInfo.showChat()) {
                sivAccost.setVisibility(View.GONE);
                mIvChat.setVisibility(View.VISIBLE);
                mTvAccost.setText("私信");
            }
        } else {
            ivPublish.setVisibility(View.VISIBLE);
        }


        setViewVisible(ivRealPerson, userInfo.getRealPersonAuth() == 1);
        setViewVisible(ivRealName, userInfo.getRealNameAuth() == 1);

        // When the switch is on, both level icons are hidden. When it is off, both icons load from
        // URLs joined with the image base URL.
        if (!userInfo.isWealthCharmLevelSwitch()) {
            ivGrowLevel.setVisibility(View.VISIBLE);
            ivCharmLevel.setVisibility(View.VISIBLE);
            ImageLoader.with(getContext()).load(UrlUtils.buildUrl(userInfo.getLevelIcon(), UserSession.getImageBaseUrl())).into(ivGrowLevel);
            ImageLoader.with(getContext()).load(UrlUtils.buildUrl(userInfo.getCharmLevelIcon(), UserSession.getImageBaseUrl())).into(ivCharmLevel);
        } else {
            ivGrowLevel.setVisibility(View.GONE);
            ivCharmLevel.setVisibility(View.GONE);
        }
        if (userInfo.getLbsSwitch() && YmCache.showLBS) {
            // Distance is shown only when the profile and YmCache both allow location and the
            // profile's city matches mine. null shows only the city; below 1 shows "City·<1km";
            // below 100 shows, for example, "City·3.5km"; 100 or more hides the label.
            if (userInfo.getLbsCity().equals(YmCache.myCity) && !TextUtils.isEmpty(YmCache.myCity)) {
                tvDistance.setVisibility(View.VISIBLE);
                Double distance = userInfo.getDistance();
                if (distance == null) {
                    tvDistance.setText(YmCache.myCity);
                } else if (distance < 1) {
                    tvDistance.setText(YmCache.myCity + "·<1km");
                } else if (distance < 100) {
                    tvDistance.setText(YmCache.myCity + "·" + userInfo.getDistance() + "km");
                } else {
                    tvDistance.setVisibility(View.GONE);
                }
            } else {
                tvDistance.setVisibility(View.GONE);
            }
        } else {
            tvDistance.setVisibility(View.GONE);
        }
        //头像
        ImageLoader.with(getContext())
                .load(userInfo.getAvatarUrl())
                .into(rivToolbarAvatar);

        setupVoice();
        updateOnlineStatus(userInfo);
        // 信誉度
        updateCreditIcon(userInfo.getCreditScoreLevel());

    }

    /**
     * 相册缩略图
     */
    @BindView(R.id.rv_albumThumb)
    public RecyclerView rvAlbumThumb;

    /**
     * Highlights the thumbnail of the current banner page and jumps the banner when a thumbnail is
     * tapped.
     */
    public AlbumThumbAdapter thumbAdapter;
    /**
     * The avatar comes first, then the album photos. The banner, the thumbnail row and the
     * full-screen viewer all index into this one list.
     */
    public List<String> albumUrls;

    /**
     * Builds the page list by inserting the avatar at index 0 of the list from
     * getPhotoAlbumList(). Looping is enabled only with more than one page. For example, an avatar
     * v with album [a, b] gives [v, a, b], looping is on, and thumbnail 2 jumps to b. An empty
     * list hides the thumbnails and turns scrolling off.
     */
    private void setupCoverBanner() {
        if (mCoverBanner == null) {
            return;
        }
        albumUrls = userInfo.getPhotoAlbumList();
        if (!TextUtils.isEmpty(userInfo.getAvatarUrl()))
            albumUrls.add(0, userInfo.getAvatarUrl());

        mCoverBanner.setPointViewVisible(false);
        mCoverBanner.setCanLoop(albumUrls.size() > 1);
        mCoverBanner.setPages(new CBViewHolderCreator<AxHomepageCoverBannerAdapter>() {
            @Override
            public AxHomepageCoverBannerAdapter createHolder() {
                return new AxHomepageCoverBannerAdapter(baseActivity);
            }
        }, albumUrls);
        mCoverBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a cover opens the edit page for the owner. For a visitor it opens the
                // full-screen viewer at the tapped position.
                if (isSelf) {
                    openEditInfo();
                } else {
                    if (mCoverBanner == null || albumUrls == null || albumUrls.size() == 0)
                        return;
                    // The three collections have one entry per image. Each entry uses the banner
                    // as its source view and the full screen size, and its URL is joined with the
                    // image base URL.
                    String[] imgs = new String[albumUrls.size()];
                    List<Point> sizeList = new ArrayList<>();
                    View[] imageViews = new View[albumUrls.size()];

                    for (int i = 0; i < albumUrls.size(); i++) {
                        Point pointSize = new Point();
                        pointSize.x = ScreenUtil.getScreenWidth();
                        pointSize.y = ScreenUtil.getScreenHeight();
                        sizeList.add(pointSize);
                        imageViews[i] = mCoverBanner;
                        imgs[i] = UrlUtils.buildUrl(albumUrls.get(i), UserSession.getImageBaseUrl());
                    }
                    WechatDataUtils.showMutiPohto(getContext(), imgs, position, imageViews, sizeList);
                }
            }
        });

        thumbAdapter.openLoadAnimation();
        mCoverBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail highlight in step with the banner page, including pages it
                // turns to on its own.
                thumbAdapter.setSelectedPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (albumUrls.size() > 0) {
            thumbAdapter.setNewData(albumUrls);
            mCoverBanner.setCanScroll(true);
            // Auto-turns to the next page every 3000 ms.
            mCoverBanner.startTurning(3000L);
            rvAlbumThumb.setVisibility(View.VISIBLE);
            thumbAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Looping is turned off for the jump to the tapped index, then turned back on, but
                // only when the list has more than one page.
                if (albumUrls.size() > 1) {
                    mCoverBanner.setCanLoop(false);
                }
                mCoverBanner.setcurrentitem(position);
                if (albumUrls.size() > 1) {
                    mCoverBanner.setCanLoop(true);
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the thumbnail row keeps its space in the header.
            rvAlbumThumb.setVisibility(View.INVISIBLE);
            mCoverBanner.setCanScroll(false);
        }
    }


    /**
     * Clears the list first so a repeated call does not stack tabs. The order (info, then posts)
     * must match initTitles. The posts fragment is also kept in dynamicFragment.
     */
    private void setupFragments() {
        fragments.clear();

        Fragment infoFragment = AxUserInfoDetailFragment.newInstance();
        fragments.add(infoFragment);

        dynamicFragment = AxUserHomepageDynamicFragment.newInstance(userId);
        fragments.add(dynamicFragment);
    }

    /**
     * Puts the refresh spinner getCachedType() + 50 dp from the top. It links the toolbar's
     * opacity to the app bar offset, and starts a refresh from AppbarZoomBehavior's pull callback.
     */
    private void setupAppBar() {
        mRefreshLayout.setColorSchemeResources(R.color.color_ff008b);

        mRefreshLayout.setProgressViewOffset(false, 0, MApplication.getInstance().getCachedType() + DensityUtil.dp2px(50.0F));

        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (mToolbar == null) {
                    return;
                }

                // Alpha stays at or below 0 until half the scroll range is used, then climbs to 1
                // at full collapse. For example, with a range of 600: offset -300 gives 0, offset
                // -450 gives 0.5, offset -600 gives 1. The divisor uses integer halving of the
                // range.
                float alpha = Float.valueOf(Math.abs(offset) - appBarLayout.getTotalScrollRange() * SCROLL_RATIO) / Float.valueOf(appBarLayout.getTotalScrollRange() / 2);
                mToolbar.setAlpha(alpha);

                // Below 0.1 the toolbar is removed with GONE instead of only being drawn
                // transparent.
                if (alpha < 0.1) {
                    mToolbar.setVisibility(View.GONE);
                } else {
                    mToolbar.setVisibility(View.VISIBLE);
                }
            }
        });

        //拦截判断可以刷新
        AppbarZoomBehavior behavior = (AppbarZoomBehavior) ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setOnPullRefreshListener(() -> {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // When a refresh is already showing, the pull does nothing, so overlapping pulls
                // do not send extra requests.
                if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(true);
                    refreshUserInfo();
                }
            });
        }
        setupAppBarDrag();
    }

    /**
     * canDrag always returning true lets the app bar be dragged by touching it directly.
     * loadUserInfo applies this again after each load.
     */
    private void setupAppBarDrag() {
        AppBarLayout.Behavior behavior = (AppbarZoomBehavior) ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }
    }

    /**
     * Every result is first passed to UMShareAPI. Codes 188 and 909 upload the first picked item's
     * cropped path. Codes 20, 201 and 202 reload the profile on RESULT_OK. Code 58 with RESULT_OK
     * puts the returned remark into both title views, falling back to the nickname when it is
     * empty.
     */
    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);
        UMShareAPI.get(baseActivity).onActivityResult(code, result, data);
        // 188 相册选择封面，909 拍摄封面
        if (code == 188 || code == 909) {
            if (data == null) {
                return;
            }
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            if (mSelectList != null && mSelectList.size() > 0) {
                uploadCover(mSelectList.get(0).getCutPath());
            }
            return;
        }
        // 20 发布动态
        if (code == 20 || code == REQUEST_CODE_EDIT_INFO || code == REQUEST_CODE_EDIT_INFO_RETRY) {
            // Other result codes leave the page as it is.
            if (result == Activity.RESULT_OK) {
                //返回后刷新
                loadUserInfo(false);
            }
        } else if (code == 58) {
            if (result == Activity.RESULT_OK) {
                if (data != null && mTvName != null) {
                    String remarkName = data.getStringExtra("intent_remark");
                    if (TextUtils.isEmpty(remarkName)) {
                        if (userInfo != null) {
                            remarkName = userInfo.getNickname();
                        }
                    }
                    mTvName.setText(remarkName);
                    mTvLeftTitle.setText(remarkName);
                }

            }
        }
    }

    /**
     * Option 1 opens the gallery for one image and option 2 opens the camera. Both crop to a
     * square.
     */
    private void showAvatarSelectDialog() {
        CustomSingleSelectDialog dialog = CustomSingleSelectDialog.newInstance(
                "从相册里选择", "拍摄封面", false);
        dialog.setOnSelectListener(which -> {
            switch (which) {
                case 1:
                    openGalleryForCover(1);
                    break;
                case 2:
                    openCameraForCover();
                    break;
            }
        });
        dialog.show(getChildFragmentManager(), TAG + "-showAvatarSelectPop");
    }

    /**
     * 打开相机拍摄封面
     */
    public void openCameraForCover() {
        // The camera opens only after the listed permissions are granted. The photo is cropped to
        // a screen-width square and returned under 909.
        PermissionUtils.requestPermission(this, () -> {
            int width = ScreenUtil.getScreenWidth();
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪 true or false
                    .cropWH(width, width) //裁剪输出大小 精确宽高
                    .withAspectRatio(width, width)//裁剪比例
                    .forResult(909);//结果回调onActivityResult code
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    /**
     * 从相册选择封面
     */
    public void openGalleryForCover(int maxSelectNum) {
        // Gallery picking without GIFs or the in-gallery camera, cropped to a screen-width square
        // and returned under 188. At most maxSelectNum images can be picked.
        PermissionUtils.requestPermission(this, () -> {
            int width = ScreenUtil.getScreenWidth();
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .isCamera(false)
                    .isGif(false)
                    .enableCrop(true)
                    .cropWH(width, width)
                    .withAspectRatio(width, width)
                    .forResult(188);
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    private void uploadCover(String path) {
        ToastHelper2.show(getContext(), "上传中，请稍候");
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("cover", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody body = builder.build();
        ApiClient.createNoTokenApi(UploadApi.class).uploadCover(body)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(EmptyResponse response) throws Exception {
                        ToastHelper2.show("已提交审核，请等待工作人员审核", true);
                    }
                });
    }

    /**
     * The spinner hides itself after 2000 ms whether or not the response has arrived. The reload
     * passes false, so the tabs are not rebuilt.
     */
    public void refreshUserInfo() {
        if (mRefreshLayout != null) {
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.setRefreshing(false);
                    }
                }
            }, 2000L);
        }
        loadUserInfo(false);
    }

    /**
     * For the owner, false is passed, but updateFollowButtons hides both buttons for the owner
     * anyway.
     */
    public void refreshFollowState() {
        if (isSelf) {
            updateFollowButtons(false);
        } else {
            if (FollowManager.getInstance().isFollowed(userId)) {
                updateFollowButtons(true);
            } else {
                updateFollowButtons(false);
            }
        }
    }

    /**
     * Moves the app bar so the title row ends up at the top. For example, if mRlTitle is at y =
     * 540, the offset becomes -540. It does nothing unless the behavior is an
     * AppBarLayout.Behavior.
     */
    public void resetAppBarOffset() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset((int) (-mRlTitle.getY()));
        }
    }

    /**
     * Tells the server that this user's page was viewed. Owners are skipped, and the empty
     * response is ignored.
     */
    private void recordVisit() {
        if (isSelf) {
            return;
        }

        ApiClient.createApi(ApiService.class).recordVisit(userId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(getContext()) {
                    @Override
                    public void onCatchNext(EmptyResponse response) throws Exception {
                    }
                });
    }

    /**
     * Does nothing until the profile has loaded. The first title reads "关于我" for the owner and
     * "关于Ta" for visitors; the second is always "动态". The order matches setupFragments.
     */
    private void initTitles() {
        if (userInfo == null) {
            return;
        }
        tabTitles.clear();
        if (isSelf) {
            tabTitles.add("关于我");
        } else {
            tabTitles.add("关于Ta");
        }
        tabTitles.add("动态");
    }

    @BindView(R.id.iv_guard)
    public ImageView mIvGuard;
    //守护
    @BindView(R.id.iv_guard_frame)
    public ImageView mIvGuardFrame;
    @BindView(R.id.tv_im_call)
    public TextView tvImCall;
    /**
     * Its minimum height is set in onInitFastView from the screen width.
     */
    @BindView(R.id.cl_card_info)
    public View mFlCardInfo;
    @BindView(R.id.view_scale)
    public FrameLayout mViewScale;

    /**
     * Returns without attaching an adapter when there are no fragments. The offscreen limit equals
     * the fragment count, so both tabs stay alive. Only the first tab title is enlarged to 16 and
     * made bold.
     */
    private void initViewPager() {
        if (fragments.size() == 0) {
            return;
        }

        HomepagePagerAdapter pagerAdapter = new HomepagePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.getTitleView(0).setTextSize(16);
        mTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Changes tab 1 only while its text still contains "动态". For example, 5 gives "动态 5" and 0 or
     * less gives "动态". It returns when the tab layout or tab 1 is missing.
     */
    public void updateDynamicTabCount(int value) {
        if (mTabLayout == null || mTabLayout.getTitleView(1) == null) {
            return;
        }
        if (mTabLayout.getTitleView(1).getText().toString().contains("动态")) {
            if (value > 0) {
                mTabLayout.getTitleView(1).setText("动态 " + value);
            } else {
                mTabLayout.getTitleView(1).setText("动态");
            }
        }
    }

    /**
     * On success it stores the profile, then updates the follow state, banner and texts in that
     * order, because each reads userInfo. init must be true only once: it hides the loader and
     * builds the tabs and pager, which are not rebuilt later. Every load re-applies app bar
     * dragging and posts UserInfoDetailsEvent(1). The request is bound to DESTROY_VIEW, so it is
     * dropped once the view is gone.
     */
    public void loadUserInfo(boolean init) {
        ApiClient.createApi(LbsApi.class).getUserInfo(userId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<AxUserInfoResponse>(getContext()) {
                    @Override
                    public void onCatchNext(AxUserInfoResponse response) throws Exception {
                        if (response == null) {
                            return;
                        }
                        userInfo = response;
                        refreshFollowState();
                        setupCoverBanner();
                        fillUserInfo();

                        //刚进入情况，需要显示语音、fragment等
                        if (init) {
                            mSivLoading.setVisibility(View.GONE);
                            mSivLoading.stopAnimation(true);
                            mViewPager.setVisibility(View.VISIBLE);

                            initTitles();
                            setupFragments();
                            initViewPager();

                            if (voicePlayer != null && getActivity() != null && getActivity() instanceof AxUserInfoDetailActivity) {
                                voicePlayer.play();
                            }
                        }
                        setupAppBarDrag();
                        EventBus.getDefault().post(new UserInfoDetailsEvent(1));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatFinish(RefreshMessageListEvent event) {
        refreshChatCardTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatCardRefresh(ChatCardEvent event) {
        refreshChatCardTime();
    }

    @Override
    public void onResume() {
        // On return, the voice wave is reset to frame 1, and the accost animation is restarted if
        // its view is visible but not animating.
        super.onResume();
        if (sivVoiceWave != null && sivVoiceWave.getVisibility() == View.VISIBLE) {
            sivVoiceWave.stepToFrame(1, false);
        }
        if (sivAccost != null && sivAccost.getVisibility() == View.VISIBLE) {
            if (!sivAccost.isAnimating()) {
                sivAccost.startAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        // Only pauses playback; the player is kept so it can resume.
        super.onPause();
        if (voicePlayer != null) {
            voicePlayer.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (voicePlayer != null) {
            voicePlayer.release();
            voicePlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * Also sets isFollowed, which gives the "more" menu its label. The owner is always treated as
     * followed and sees no follow buttons. A visitor sees both buttons only when not following.
     */
    public void updateFollowButtons(boolean follow) {
        if (isSelf) {
            isFollowed = true;
            tvFollow.setVisibility(View.GONE);
            tvToolbarFollow.setVisibility(View.GONE);
        } else {
            if (follow) {
                isFollowed = true;
                tvFollow.setVisibility(View.GONE);
                tvToolbarFollow.setVisibility(View.GONE);
            } else {
                isFollowed = false;
                tvFollow.setVisibility(View.VISIBLE);
                tvToolbarFollow.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        refreshFollowState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        refreshFollowState();
    }

    /**
     * 在线状态
     */
    @BindView(R.id.tv_online_state)
    public TextView tvOnlineState;

    /**
     * The global YmCache.hideOnlineStatus flag wins and hides all three views. Otherwise "在线"
     * shows only for an online user, on a visitor page, while location display is off.
     */
    private void updateOnlineStatus(AxUserInfoResponse user) {
        if (YmCache.hideOnlineStatus) {
            tvOnlineState.setVisibility(View.GONE);
            onlineStatusBg.setVisibility(View.GONE);
            mViewStatus.setVisibility(View.GONE);
            return;
        }
        if (user.getIsOnline() == 1 && !isSelf && !YmCache.showLBS) {
            tvOnlineState.setText("在线");
            tvOnlineState.setVisibility(View.VISIBLE);
            onlineStatusBg.setVisibility(View.VISIBLE);
            mViewStatus.setVisibility(View.VISIBLE);
            mViewStatus.setBackgroundResource(R.drawable.ax_shape_oval_online_status);
        } else {
            //showLBS为true显示距离时不显示是否在线
            tvOnlineState.setVisibility(View.GONE);
            onlineStatusBg.setVisibility(View.GONE);
            mViewStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the server's remaining free and paid post counts, the low-quality warning, the link
     * and treasure switches (1 becomes true) and the audit flag. The page is started through the
     * host activity with request code 20.
     */
    private void openPublishDynamic(DynamicPubCheckResponse response) {
        Intent intent = new Intent(baseActivity, PublishDynamicActivity.class);
        intent.putExtra("can_pub_times", response.getCanPubTimes());
        int canPubTimesCharge = response.getCanPubPayTimes();
        intent.putExtra("can_pub_pay_times", canPubTimesCharge);
        //低质量提示
        intent.putExtra("show_warning", response.getShowWarning());
        intent.putExtra("warning_text", response.getWarning());

        intent.putExtra("can_pub_link", response.getPubLinkSwitch() == 1);
        intent.putExtra("treasure_switch", response.getIndianaSwitch() == 1);
        intent.putExtra("NEED_AUDIT",response.isNeedAudit());
        baseActivity.startActivityForResult(intent, 20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void strikeUp(StrikeUpEvent event) {
        if (userInfo == null || mTvAccost == null) {
            return;
        }
        userInfo.setShowChat(1);
        mTvAccost.setText("私信");
        sivAccost.setImageResource(R.drawable.ic_homepage_chat);
    }

    /**
     * Static bridge so the anonymous callbacks can call the private openPublishDynamic.
     */
    public static void continuePublishOf(AxUserHomepageFragment axUserHomepageFragment, DynamicPubCheckResponse dynamicPubCheckResponse) {
        axUserHomepageFragment.openPublishDynamic(dynamicPubCheckResponse);
    }

    /**
     * 检查可否发布
     */
    public void checkPublishDynamic() {
        ApiClient.createApi(ApiService.class).checkDynamicPublish()
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ToastObserver<DynamicPubCheckResponse>(getContext()) {
                    @Override
                    public void onCatchNext(DynamicPubCheckResponse dynamicPubCheckResponse) throws Exception {
                        if (dynamicPubCheckResponse == null) {
                            return;
                        }
                        if (dynamicPubCheckResponse.getCanPubTimes() == 0) {
                            //显示弹窗
                            new YmCommon3Dialog.Builder(getContext())
                                    .setTitle("动态限制")
                                    .setContent("今天没有发布的次数了，明天再来吧")
                                    .build().show();
                            return;
                        }
                        if (dynamicPubCheckResponse.getDynamicPubTipSwitch() == 1
                                && dynamicPubCheckResponse.getDynamicPubTipVersion()
                                != PreferenceHelper.getInstance().getInt("dynamic_publish_tip_version", 0)) {
                            //显示弹窗
                            showDynamicRule(dynamicPubCheckResponse);
                        } else {
                            continuePublishOf(AxUserHomepageFragment.this,dynamicPubCheckResponse);
                        }
                    }
                });
    }

    public int getUserId() {
        return userId;
    }

    public AxUserHomepageDynamicFragment dynamicFragment;
    /**
     * The tip version is saved only on confirm. Closing the dialog any other way shows the rule
     * again on the next attempt, and publishing does not open.
     */
    private void showDynamicRule(final DynamicPubCheckResponse dynamicPubCheckResponse) {
        DynamicRuleDialog dialog = DynamicRuleDialog.newInstance(
                dynamicPubCheckResponse.getDynamicPubTipText());
        dialog.setOnConfirmListener(new DynamicRuleDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                PreferenceHelper.getInstance().putInt("dynamic_publish_tip_version",
                        dynamicPubCheckResponse.getDynamicPubTipVersion());
                continuePublishOf(AxUserHomepageFragment.this,dynamicPubCheckResponse);
            }
        });
        dialog.show(getChildFragmentManager(), "DynamicRuleDialog");
    }

    /**
     * A level of 0 or less hides the icon. Levels 1 to 6 pick the matching drawable. A level above
     * 6 keeps the icon visible with whatever image it already had.
     */
    private void updateCreditIcon(int creditLevel) {
        mImgCredit.setVisibility(creditLevel <= 0 ? View.GONE : View.VISIBLE);
        switch (creditLevel) {
            case 1:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_1);
                break;
            case 2:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_2);
                break;
            case 3:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_3);
                break;
            case 4:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_4);
                break;
            case 5:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_5);
                break;
            case 6:
                mImgCredit.setImageResource(R.drawable.ic_credit_score_6);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNobleChargeListResultEvent(NobleChargeListResultEvent event) {
        if (event.getRoyalList().isEmpty())
            return;
        PreferenceHelper.getInstance().putBoolean("guide_royal_homepage", true);
        new NoblePrivateChatDialog.Builder(this.getContext()).setNobleChargeList(event.getRoyalList())
                .setPermission(4).setOnDialogClickListener(new NoblePrivateChatDialog.OnDialogClickListener() {
            @Override
            public void openNoble(NobleChargeBean nobleChargeBean) {
                startActivity(new Intent(getActivity(), NobleCenterActivity.class));
            }

            @Override
            public void onDismiss() {

            }
        }).create().show();
    }

    /**
     * Shows the free-video badge only on a visitor page, and only when the remaining video chat
     * card time is above 0. The request is bound to DESTROY_VIEW.
     */
    public void getChatCardInfo() {
        ApiClient.createApi(LbsApi.class).getChatCardTime(userId)
                .compose(new RemoteTransformer(getContext()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ToastObserver<AxChatTimeResponse>(getContext()) {
                    @Override
                    public void onCatchNext(AxChatTimeResponse chatTimeResponse) throws Exception {
                        if (chatTimeResponse == null) {
                            return;
                        }
                        if (isSelf) {
                            return;
                        }
                        if (chatTimeResponse.getVideoChatCardTime() > 0) {
                            imgVideoFree.setVisibility(View.VISIBLE);
                        } else {
                            imgVideoFree.setVisibility(View.GONE);
                        }
                    }
                });

    }
}
