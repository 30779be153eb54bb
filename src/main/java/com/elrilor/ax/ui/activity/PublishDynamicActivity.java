/*
 * Builds and submits a new feed post: text, up to nine images or one video, an optional voice
 * clip, or a room invitation card, plus topics, a link, a city, a visibility level and group-chat
 * sharing. Launch extras set quotas, the treasure switch and whether the post is an invite. Media
 * from the picker, camera or preview screens is placed in the grid adapter, and each item starts
 * uploading as soon as it is added, ending with a server file id on the item. Voice clips upload
 * on their own when recording ends. Publishing needs a positive file id on every real media item
 * and no voice upload running; it then sends every id and setting in one request and finishes with
 * RESULT_OK.
 */
package com.elrilor.ax.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toast.ToastHelper2;
import helper.DragCallback;

import butterknife.BindView;
import butterknife.OnClick;

import app.webdialog.AuthorityPopup;

import io.reactivex.Observable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nim.uikit.common.ui.dialog.YmCommon1Dialog;
import com.netease.nim.uikit.common.util.PermissionUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.ProgressRequestBody;
import com.elrilor.ax.bean.clazz.TopicBean;
import com.elrilor.ax.bean.clazz.YmLocalMedia;
import com.elrilor.ax.bean.event.LocationPermissionOpenEvent;
import com.elrilor.ax.bean.response.ActivityTopicResponse;
import com.elrilor.ax.bean.response.AddDynamicResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.GroupListResponse;
import com.elrilor.ax.bean.response.LocationResponse;
import com.elrilor.ax.bean.response.UploadFileResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.elrilor.ax.ui.adapter.AddedTopicAdapter;
import com.elrilor.ax.ui.adapter.PublishDynamicAdapter;
import com.elrilor.ax.ui.fragment.GroupChatListDialog;
import com.elrilor.ax.widget.DynamicLinkInputDialog;
import com.elrilor.ax.widget.PartyInviteCardView;
import com.elrilor.ax.widget.SwitchView;
import com.elrilor.ax.widget.UploadProgressView;
import com.elrilor.ax.widget.VoicePlayView;
import com.elrilor.ax.widget.VoiceRecorderView;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;
import com.elrilor.ax.widget.pop.TreasureHintPop;

import app.config.UserSession;

import app.net.ApiClient;

import api.ApiService;
import api.AccountApi;

import app.share.LoadingDialog;
import app.share.ActionListPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.videochat.VideoChatManager;

import app.config3.PreferenceHelper;
import app.config3.ImageUtils;
import app.config3.KeyboardUtils;
import app.config3.ScreenUtil;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.ToastUtil;
import app.config3.FileUtils2;
import app.config3.LocationUtils;

import watcher.SimpleTextWatcher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布动态
 */
public class PublishDynamicActivity extends BaseActivity {
    @BindView(R.id.rl_root)
    public RelativeLayout mRlRoot;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.content_et)
    public EditText contentEt;
    @BindView(R.id.caculate_tv)
    public TextView caculateTv;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.rl_bottom_navigation)
    public RelativeLayout mRlBottomNavigation;
    @BindView(R.id.tv_link)
    public TextView mTvLink;
    @BindView(R.id.ll_link)
    public LinearLayout mLlLink;
    @BindView(R.id.iv_link)
    public ImageView mIvLink;
    @BindView(R.id.sv_treasure)
    public SwitchView mSvTreasure;
    @BindView(R.id.tv_treasure)
    public TextView mTvTreasure;

    @BindView(R.id.cv_party_invite)
    public PartyInviteCardView mCvPartyInvite;//房间邀请卡片

    @BindView(R.id.view_record_guide)
    public View mViewRecordGuide;//录音按钮提示区域

    @BindView(R.id.iv_voice)
    public ImageView mIvVoice;//录音按钮

    /**
     * Media grid. Besides showing items, its top and bottom are compared in dispatchTouchEvent to
     * decide whether a press began inside it.
     */
    @BindView(R.id.publish_rv)
    public RecyclerView publishRv;
    /**
     * 0 means nothing is attached yet. initData forces 3 when a room id arrives, and the picker,
     * preview and upload handlers move the value between 0, 1 and 2; uploadMedia and submitPublish
     * send it to the server as it stands.
     */
    public int mediaType = 0;//媒体类型 1图片 2视频 3聊天房间邀请
    /**
     * Arguments to requestCapture: a value equal to photoType opens the still camera, and any
     * other value opens the video camera.
     */
    public static int photoType = 1;//类型
    public static int videoType = 2;

    /**
     * Cap enforced by the text watcher in initViews, which cuts longer input and shows the counter
     * as, for example, 200/200字.
     */
    public static int maxTextLength = 200;
    public ItemTouchHelper dragHelper;//拖曳工具类
    /**
     * Sent as-is with the post: 1 fans only, 2 public, 3 only the author, set by the authority
     * popup. Group sharing is offered only while it is 2.
     */
    public int shareVisibility = 2;//分享权限默认公开
    public PublishDynamicAdapter mediaAdapter;//拍照录制图片适配器
    public AddedTopicAdapter topicAdapter;

    @BindView(R.id.tv_authority)
    public TextView authorityTv;
    public List<String> actionItems = new ArrayList<>();
    public ActionListPopup actionPopup;
    /**
     * Sent with the publish request as it stands, together with publishFlag below.
     */
    public int commentPermission = 1;
    public int publishFlag = 0;
    /**
     * Null or empty means no city is attached. requestLocationInfo fills it and the
     * cancel-location icon clears it to an empty string.
     */
    public String locationCity;//地址

    public boolean canPubLink;//是否可发连接
    /**
     * Subtracted from getMediaCount() to give the media count sent in the publish request.
     */
    public int existingMediaCount = 0;
    public boolean pendingFlag = false;
    public boolean needAudit;//是否需要审核
    public boolean treasureSwitch;//是否开通宝藏开关
    /**
     * 1 while the treasure switch is checked and 0 otherwise; sent with the post.
     */
    public int treasureFlag;//是否开启宝藏

    // 房间邀请参数
    public int roomId;
    public String roomNo;
    public String roomName;
    public String roomCover;
    public int roomPeople;
    public String intentTag;

    // 警告弹窗
    public int showWarning;
    public String warningText;

    /**
     * -1 when no limit came with the launch intent, which selects the plain success toast. Any
     * other value makes the toast show the remaining count taken from the response.
     */
    public int remainingPublishTimes = -1;//可发布次数
    public int payPublishTimes = -1;
    public ActivityTopicResponse recommendTopic;//推荐话题
    /**
     * Set only after every pre-check passes and cleared on success or error, so repeated taps do
     * not send the post twice.
     */
    public boolean submitting = false;//正在提交
    @BindView(R.id.tv_recommend_topic)
    public TextView mTvRecommendTopic;
    @BindView(R.id.ll_recommend_topic)
    public LinearLayout mLlRecommendTopic;
    @BindView(R.id.rl_voice)
    public RelativeLayout mRlVoice;
    @BindView(R.id.voice_play_view)
    public VoicePlayView mVoicePlayView;
    @BindView(R.id.voice_recorder)
    public VoiceRecorderView mVoiceRecorderView;
    @BindView(R.id.iv_add_topic)
    public ImageView mIvAddTopic;

    @BindView(R.id.tv_location)
    public TextView mTvLocation;

    @BindView(R.id.iv_publish_location)
    public ImageView mIvPublishLocation;

    @BindView(R.id.iv_cancel_location)
    public ImageView mIvCancelLocation;
    @BindView(R.id.ll_location)
    public LinearLayout mLlLocation;
    /**
     * Empty string means no link. The link dialog fills it, the cancel-link icon empties it, and
     * it is always passed to addDynamic.
     */
    public String linkUrl = "";

    @BindView(R.id.iv_share_group)
    public ImageView mIvShareGroup;
    @BindView(R.id.tv_share_group)
    public TextView mTvShareGroup;
    @BindView(R.id.iv_cancel_share_group)
    public ImageView mIvCancelShareGroup;
    @BindView(R.id.ll_share_group)
    public LinearLayout mLlShareGroup;
    @BindView(R.id.iv_picture)
    public ImageView mIvPicture;
    @BindView(R.id.rv_topic)
    public RecyclerView mRvTopic;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public boolean canBeSlideBack() {
        return false;
    }

    /**
     * Server id of the accepted voice clip, 0 when none. A positive value together with a video
     * blocks publishing.
     */
    public int voiceFileId;

    /**
     * Set on every ACTION_DOWN: true when the press starts outside the media grid's vertical span.
     * getEdgeSize reads it.
     */
    public boolean outsideTouch;

    /**
     * Reads launch extras with defaults: the publish counts default to -1, needAudit to true, and
     * room fields to 0 or null. A positive room id switches the screen to invite mode, which
     * initViews checks to show the party card instead of the media grid.
     */
    @Override
    public void initData(Bundle savedInstanceState, Bundle bundle) {
        if (getIntent() != null) {
            Intent intent = getIntent();
            remainingPublishTimes = intent.getIntExtra("can_pub_times", -1);
            payPublishTimes = intent.getIntExtra("can_pub_pay_times", -1);
            showWarning = intent.getIntExtra("show_warning", 0);
            warningText = intent.getStringExtra("warning_text");
            canPubLink = intent.getBooleanExtra("can_pub_link", false);
            roomId = intent.getIntExtra("room_id", 0);
            roomNo = intent.getStringExtra("room_no");
            roomName = intent.getStringExtra("room_name");
            roomCover = intent.getStringExtra("room_cover");
            roomPeople = intent.getIntExtra("room_people", 0);
            intentTag = intent.getStringExtra("intent_tag");
            treasureSwitch = intent.getBooleanExtra("treasure_switch",false);
            needAudit = intent.getBooleanExtra("NEED_AUDIT", true);
        }
        if (roomId > 0) {

            mediaType = 3;
        }
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The raw y is shifted into the layout's coordinates by subtracting 44dp and
            // MApplication's getCachedType value. Only then is it compared with the grid's top and
            // bottom.
            float y = ev.getY() - DensityUtil.dp2px(44.0F) - MApplication.getInstance().getCachedType();
            if (y > publishRv.getTop() && y < publishRv.getBottom()) {
                outsideTouch = false;
            } else {
                outsideTouch = true;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            // On release, a tap outside the focused text field hides the keyboard. The event is
            // still passed to super afterwards, so child views get it either way.
            if (isTouchOutsideEditText(getCurrentFocus(), ev)) {
                // 点击Edittext外的区域时，关闭输入法。
                KeyboardUtils.hideSoftInput(contentEt);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断用户是否点在非输入状态时的EditText外
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        // Compares window coordinates of the focused view with the event position. Example: a
        // field at left 0, top 300, 1080 wide and 200 high treats y 550 as outside. Returns false
        // when focus is not on an EditText, so the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    @Override
    public int getEdgeSize() {
        // Returns a width in pixels: the full screen width when outsideTouch is set, otherwise
        // 20dp converted to pixels.
        return outsideTouch ? ScreenUtil.getScreenWidth() : DensityUtil.dp2px(20.0F);
    }

    @Override
    public void initViews() {
        //保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initTitle();
        // Invite mode never builds the media grid, so mediaAdapter stays null. updateRightIcon,
        // getMediaCount, onBackPressed and the picture button all check for that null.
        if (mediaType == 3) {
            publishRv.setVisibility(View.GONE);
            mIvPicture.setVisibility(View.GONE);
            mCvPartyInvite.setPartyInfo(roomCover, roomName, roomPeople, roomNo, intentTag);
            mCvPartyInvite.setVisibility(View.VISIBLE);
        } else {
            publishRv.setVisibility(View.VISIBLE);
            mIvPicture.setVisibility(View.VISIBLE);
            mCvPartyInvite.setVisibility(View.GONE);
            initMediaList();
        }
        if (treasureSwitch) {
            mSvTreasure.setVisibility(View.VISIBLE);
            mTvTreasure.setVisibility(View.VISIBLE);
            // Starts unchecked without firing the listener, which matches treasureFlag's default
            // of 0.
            mSvTreasure.setStateWithoutListener(false);
            mSvTreasure.setOnCheckListener(new SwitchView.OnCheckListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onCheck(boolean checked) {
                    treasureFlag = checked ? 1 : 0;
                }
            });

            // showTreasureHint stores this preference after it displays the hint, so the hint
            // appears only while the flag is unset.
            if (!PreferenceHelper.getInstance().getBoolean("TREASURE_HINT_SHOWED", false)) {
                showTreasureHint();
            }
        } else {
            mSvTreasure.setVisibility(View.GONE);
            mTvTreasure.setVisibility(View.GONE);
        }

        caculateTv.setText(0 + "/" + maxTextLength + "字");
        mIvLink.setVisibility(canPubLink ? View.VISIBLE : View.GONE);
        contentEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Paste example: a 230-character paste is cut to 200. setText runs this watcher
                // again with length 200, which takes the else branch. Then the cursor moves to the
                // end, the counter reads 200/200字 and a toast appears.
                if (s.length() > maxTextLength) {
                    contentEt.setText(s.subSequence(0, maxTextLength));
                    contentEt.setSelection(maxTextLength);
                    caculateTv.setText(maxTextLength + "/" + maxTextLength + "字");
                    ToastHelper2.show(PublishDynamicActivity.this, "字数不能超过" + maxTextLength);
                } else {
                    caculateTv.setText(s.length() + "/" + maxTextLength + "字");
                }
                // Runs on every edit so the publish icon always reflects whether there is content.
                updateRightIcon();
            }
        });
        mVoiceRecorderView.setOnRecordListener(new VoiceRecorderView.OnRecordListener() {
            @Override
            public void onRecordComplete(File file, long duration) {
                // The finished recording is uploaded at once. voiceFile is set only after the
                // server returns a non-zero file id.
                uploadVoice(file, duration);
            }

            @Override
            public void onStateChanged(int state) {
                if (mViewRecordGuide != null) {
                    // Recorder state 0 hides the guide overlay; any other state shows it.
                    if (state == 0) {
                        mViewRecordGuide.setVisibility(View.GONE);
                    } else {
                        mViewRecordGuide.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        contentEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the text field closes an open recorder. Returning false lets the
                // EditText still handle the touch and take focus.
                resetVoiceInput();
                return false;
            }
        });
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (mLlBottom != null) {
                    // Both bottom bars are lifted by the keyboard height. The add-topic button
                    // sets them back to 0 when it hides the keyboard itself.
                    mLlBottom.setTranslationY(-height);
                    mLlRecommendTopic.setTranslationY(-height);
                }
            }
        });
        loadRecommendTopic();
        initTopicList();
        // The group list is fetched only when the session's share flag is positive; otherwise
        // groupList stays null.
        if (UserSession.getGroupShareFlag() > 0) {
            loadGroupList();
        }
    }

    /**
     * The recommendation bar appears only when the response has a positive topic id or a non-empty
     * URL; any other response leaves the screen unchanged. bindUntilEvent stops the result from
     * reaching a destroyed activity.
     */
    private void loadRecommendTopic() {
        ApiClient.createApi(ApiService.class).getActivityTopic()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ActivityTopicResponse>(this) {
                    @Override
                    public void onCatchNext(ActivityTopicResponse response) throws Exception {
                        if (response != null && !isFinishing() && (response.getTopicId() > 0 || !TextUtils.isEmpty(response.getTopicUrl()))) {
                            recommendTopic = response;
                            mLlRecommendTopic.setVisibility(View.VISIBLE);
                            mIvAddTopic.setImageResource(R.mipmap.icon_add_topic_btn);
                            mTvRecommendTopic.setText(response.getTopicName());
                        }
                    }
                });
    }

    public List<GroupListResponse.GroupInfo> groupList;

    /**
     * Stores the list for the share-group row and shows the row only when at least one group came
     * back. onClick reads groupList for both the single-group toggle and the picker dialog.
     */
    private void loadGroupList() {
        ApiClient.createApi(ApiService.class).getGroupList()
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<GroupListResponse>(this) {
                    @Override
                    public void onCatchNext(GroupListResponse response) throws Exception {
                        groupList = response.getGroupList();
                        if (response.getGroupList().isEmpty()) {
                            mLlShareGroup.setVisibility(View.GONE);
                        } else {
                            mLlShareGroup.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Horizontal chips for the chosen topics. Tapping a chip's delete icon removes that topic, and
     * submitPublish joins the ids of the remaining ones.
     */
    private void initTopicList() {
        mRvTopic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topicAdapter = new AddedTopicAdapter();
        mRvTopic.setAdapter(topicAdapter);
        topicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.iv_delete) {
                    topicAdapter.remove(i);
                }
            }
        });
    }

    private void initTitle() {
        ivRight.setImageResource(R.mipmap.icon_publish_light);
    }

    /**
     * Refused while the video chat engine reports ready, so the camera is not opened during a
     * call. The result arrives with request code 188, the same code the gallery uses.
     */
    private void openVideoCamera() {
        if (VideoChatManager.getInstance().isEngineReady()) {
            ToastHelper2.show(this, "通话中，该功能暂不可用");
            return;
        }
        PictureSelector.create(this).openCamera(PictureMimeType.ofVideo()).videoQuality(1)
                .forResult(188);
    }

    public void openImageCamera() {
        if (VideoChatManager.getInstance().isEngineReady()) {
            ToastHelper2.show(this, "通话中，该功能暂不可用");
            return;
        }
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .forResult(188);
    }


    /**
     * Closes the recorder if it is open and re-enables playback of an existing clip. The voice
     * icon turns gray while a video is attached, because submitPublish rejects a video combined
     * with a voice clip.
     */
    public void resetVoiceInput() {
        if (mVoiceRecorderView != null && mVoiceRecorderView.getVisibility() == View.VISIBLE) {
            mVoiceRecorderView.close();
            mViewRecordGuide.setVisibility(View.GONE);
            mVoicePlayView.setPlayEnable(true);
        }
        if (mIvVoice != null) {
            if (mediaType == 2) {
                mIvVoice.setImageResource(R.mipmap.icon_publish_audio_gray);
            } else {
                mIvVoice.setImageResource(R.mipmap.icon_publish_audio);
            }
        }
    }

    /**
     * After storage permission, opens the gallery for a single video of at most 300 seconds,
     * without a camera entry. The result comes back with request code 188.
     */
    public void openVideoGallery() {
        PermissionUtils.requestPermission(this, new PermissionUtils.Callback() {
            @Override
            public void allGranted() {
                PictureSelector.create(PublishDynamicActivity.this).openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .videoMaxSecond(300)
                        .isCamera(false)
                        .forResult(188);
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * 请求位置权限
     */
    private void requestLocation() {
        // After permission, the last known fix is used for two calls: one resolves the city shown
        // in the location row and one reports the position. With no fix, a failure toast appears
        // and the position is reported with nulls.
        PermissionUtils.requestPermission("为了向您推荐附近您可能感兴趣的内容 (包括但不限于用户、动态等)或让附近的用户发现您及您发布的动态的功能目的，请先同意位置权限", this, new PermissionUtils.Callback() {
            @Override
            public void allGranted() {
                Location location = LocationUtils.getLastKnownLocation();
                if (location != null) {
                    requestLocationInfo(location.getLatitude(), location.getLongitude());
                    reportLocation(location.getLatitude(), location.getLongitude());
                } else {
                    ToastUtil.show("获取定位失败");
                    reportLocation(null, null);
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Sends the position, or nulls, to the account API. On success it posts
     * LocationPermissionOpenEvent on the default EventBus; unlike the other requests here it has
     * no bindUntilEvent step.
     */
    public void reportLocation(Double latitude, Double longitude) {
        ApiClient.createApi(AccountApi.class)
                .reportLocation(latitude, longitude)
                .compose(new RemoteTransformer(this))
                .subscribe(new ToastObserver<EmptyResponse>(this) {
                    @Override
                    public void onCatchNext(EmptyResponse emptyResponse) throws Exception {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LocationPermissionOpenEvent());
                    }
                });
    }

    //获取当前页面的定位信息数据
    public void requestLocationInfo(Double latitude, Double longitude) {
        ApiClient.createApi(AccountApi.class)
                .getLocation(latitude, longitude)
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<LocationResponse>(this) {

                    @Override
                    public void onCatchNext(LocationResponse locationResponse) throws Exception {
                        // Skips every view update once the activity is finishing or its views are
                        // unbound.
                        if (isFinishing() || mLlLocation == null) return;
                        // Only a non-empty city counts. It becomes locationCity and the cancel
                        // icon appears, and a visible cancel icon later stops the location row
                        // from asking again.
                        if (locationResponse != null && locationResponse.getLocation() != null && !TextUtils.isEmpty(locationResponse.getLocation().getCity())) {
                            mTvLocation.setTextColor(getResources().getColor(R.color.color_262626));
                            locationCity = locationResponse.getLocation().getCity();
                            mTvLocation.setText(locationCity);
                            mIvCancelLocation.setVisibility(View.VISIBLE);
                            mIvPublishLocation.setImageResource(R.mipmap.icon_location_blue);
                        } else {
                            ToastUtil.show("获取定位失败");
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        ToastUtil.show("获取定位失败");
                    }
                });


    }

    /**
     * Copies file id and progress from the adapter's current items onto the list returned by
     * preview, matching by id, so items already uploaded stay publishable without a new upload.
     * The last element is skipped because the caller has just appended the placeholder. Only the
     * first getMediaCount() adapter entries are searched, which hold the real media. Example: the
     * adapter has A and B with file ids 40 and 41; preview returns B plus a placeholder; B gets 41
     * and its progress back.
     */
    private List<YmLocalMedia> mergeUploadState(List<YmLocalMedia> localMedia) {
        for (int i = 0; i < localMedia.size() - 1; i++) {
            for (int j = 0; j < getMediaCount(); j++) {
                if (localMedia.get(i).getId().equals(mediaAdapter.getData().get(j).getId())) {
                    localMedia.get(i).setFileId(mediaAdapter.getData().get(j).getFileId());
                    localMedia.get(i).setProgress(mediaAdapter.getData().get(j).getProgress());
                }
            }
        }
        return localMedia;
    }

    public void updateRightIcon() {
        // Dark icon when there is text, or when the grid holds anything other than one empty
        // placeholder. A size other than 1 means a placeholder plus items, or nine items; size 1
        // with a path is a single video that replaced the placeholder.
        if (!TextUtils.isEmpty(contentEt.getText()) || (mediaAdapter != null && ((mediaAdapter.getData().size() != 1) || !TextUtils.isEmpty(mediaAdapter.getData().get(0).getPath())))) {
            ivRight.setImageResource(R.mipmap.icon_publish_drak);
        } else {
            ivRight.setImageResource(R.mipmap.icon_publish_light);
        }
    }

    private void showMediaTypeMenu() {
        // With nothing attached every source is offered, except the two video sources while a
        // voice clip exists. In image mode only photo and image gallery remain. In any other mode
        // actionItems keeps the list from the previous call.
        if (mediaType == 0) {
            actionItems.clear();
            actionItems.add("拍照");
            if (voiceFile == null) {
                actionItems.add("录制");
            }
            actionItems.add("从相册选择图片");
            if (voiceFile == null) {
                actionItems.add("从相册选择视频");
            }
        } else if (mediaType == 1) {
            actionItems.clear();
            actionItems.add("拍照");
            actionItems.add("从相册选择图片");
        }
        actionPopup = new ActionListPopup(PublishDynamicActivity.this, actionItems);
        actionPopup.setActionItemListener(new ActionListPopup.ActionItemListener() {
            @Override
            public void setOnItemClick(int position, String title) {
                // Options are matched by title rather than tap position, because the list length
                // changes with mode and voice state. Each title is first mapped to a fixed code
                // from 0 to 3.
                switch (title) {
                    case "录制":
                        position = 1;
                        break;
                    case "拍照":
                        position = 0;
                        break;
                    case "从相册选择图片":
                        position = 2;
                        break;
                    case "从相册选择视频":
                        position = 3;
                        break;
                    default:
                        position = -1;
                        break;
                }
                switch (position) {
                    case 0:
                        requestCapture(photoType);
                        break;
                    case 1:
                        requestCapture(videoType);
                        break;
                    case 2:
                        // The limit counts the placeholder: three images plus the placeholder give
                        // size 4, so 10 - 4 = 6 more can be picked, which reaches the cap of 9.
                        openImageGallery(10 - mediaAdapter.getData().size());
                        break;
                    case 3:
                        openVideoGallery();
                        break;
                }
            }
        });
        actionPopup.showAtBottom(mRlRoot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Return from the preview screen. Type 1 carries the images left after editing.
                // Any other type means the video was removed, so the grid goes back to a single
                // placeholder and the voice icon is enabled again.
                case 18: {//动态预览界面
                    List<YmLocalMedia> localMedias;
                    if (1 == data.getIntExtra("intent_dynamic_type", 1)) {
                        localMedias = data.getParcelableArrayListExtra("intent_dynamic_preview");
                        // The appended placeholder keeps an add cell in the grid, and
                        // mergeUploadState relies on it being last. If the list holds nothing but
                        // this placeholder, every image was removed and the mode resets.
                        localMedias.add(new YmLocalMedia());
                        mediaAdapter.setNewData(mergeUploadState(localMedias));
                        if (localMedias.size() == 1) {
                            mediaType = 0;
                        }
                    } else {
                        mediaType = 0;
                        localMedias = new ArrayList<>();
                        localMedias.add(new YmLocalMedia());
                        mediaAdapter.setNewData(localMedias);
                        if (mIvVoice != null) {
                            mIvVoice.setImageResource(R.mipmap.icon_publish_audio);
                        }
                    }
                    updateRightIcon();
                    break;
                }
                // Camera or gallery result. The first item's picture type decides image or video
                // mode for the whole batch.
                case 188: {//添加图片资源
                    if (null == data) {
                        return;
                    }
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    final List<YmLocalMedia> list = new ArrayList<>();
                    if (selectList.size() > 0) {


                        if (selectList.get(0).getPictureType().contains("image")) {
                            mediaType = 1;
                            // Any image above 10 MB is replaced by a compressed copy before
                            // conversion.
                            List<LocalMedia> localMediaList = compressLargeImages(selectList);

                            list.addAll(toYmLocalMedia(localMediaList));
                        } else if (selectList.get(0).getPictureType().contains("video")) {
                            mediaType = 2;
                            list.addAll(toYmLocalMedia(selectList));
                            if (mIvVoice != null) {
                                mIvVoice.setImageResource(R.mipmap.icon_publish_audio_gray);
                            }
                        }

                        // existCount is the number of real items, which is also the placeholder's
                        // index, so new items are inserted just before the placeholder.
                        final int existCount = getMediaCount();
                        // Overflow example: 7 existing plus 4 picked makes 11, so only the first 2
                        // are kept. They are converted again, which gives them fresh ids.
                        if ((existCount + list.size()) > 9) {
                            ToastHelper2.show(PublishDynamicActivity.this, "最多上传9张图片");
                            int acceptCount = 9 - existCount;
                            List<LocalMedia> mediaList = new ArrayList<>();
                            for (int j = 0; j < acceptCount; j++) {
                                mediaList.add(list.get(j));
                            }
                            list.clear();
                            list.addAll(toYmLocalMedia(mediaList));
                        }

                        mediaAdapter.addData(existCount, list);
                        // With nine real items the placeholder is pushed to index 9 and removed.
                        // The picture button later treats a path in the last cell as a full grid.
                        if (mediaAdapter.getData().size() > 9) {
                            mediaAdapter.getData().remove(9);
                        }
                        if (2 == mediaType) {
                            // A video replaces the placeholder: picked into an empty grid, the
                            // video sits at 0 and the placeholder at 1.
                            mediaAdapter.getData().remove(1);
                        }
                        updateRightIcon();
                        mediaAdapter.notifyDataSetChanged();
                        // Uploads start 200 ms later, giving the adapter time to bind the new
                        // cells whose progress views uploadMedia looks up. Indices run upward from
                        // existCount.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < list.size(); i++) {
                                    //上传文件
                                    uploadMedia(existCount + i);
                                }
                            }
                        }, 200);
                    } else {
                        // An empty selection returns the screen to no-media mode.
                        mediaType = 0;
                    }
                    break;
                }
                case 55: {
                    // Type 1 carries a list of images, which are inserted at the front and
                    // uploaded from index 0. Otherwise one video path arrives; its size defaults
                    // to 720x1280 when missing, its id is path plus time, and it replaces the
                    // placeholder at index 1.
                    if (1 == data.getIntExtra("intent_dynamic_type", 1)) {
                        final ArrayList<YmLocalMedia> previewList = data.getParcelableArrayListExtra("intent_dynamic_preview");
                        // An empty image list means nothing was added, so the mode resets and the
                        // grid is left untouched.
                        if (previewList.size() == 0) {
                            mediaType = 0;
                            return;
                        }
                        mediaType = 1;
                        mediaAdapter.addData(0, previewList);
                        if (mediaAdapter.getData().size() > 9) {
                            mediaAdapter.getData().remove(9);
                        }
                        mediaAdapter.notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < previewList.size(); i++) {
                                    //上传文件
                                    uploadMedia(i);
                                }
                            }
                        }, 200);
                    } else {
                        String path = data.getStringExtra("intent_path");
                        int videoWidth = data.getIntExtra("intent_width", 720);
                        int videoHeight = data.getIntExtra("intent_height", 1280);
                        if (TextUtils.isEmpty(path)) {
                            mediaType = 0;
                            return;
                        }
                        mediaType = 2;
                        YmLocalMedia ymLocalMedia = new YmLocalMedia();
                        ymLocalMedia.setPath(path);
                        ymLocalMedia.setPictureType("video");
                        ymLocalMedia.setFileId(0);
                        ymLocalMedia.setId(path + System.currentTimeMillis());
                        ymLocalMedia.setWidth(videoWidth);
                        ymLocalMedia.setHeight(videoHeight);
                        mediaAdapter.addData(0, ymLocalMedia);
                        mediaAdapter.notifyDataSetChanged();
                        mediaAdapter.getData().remove(1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //上传文件
                                uploadMedia(0);
                            }
                        }, 200);

                    }
                    updateRightIcon();
                    break;
                }
                // The topic screen returns the full chosen list, which replaces the current chips.
                case 56:
                    if (topicAdapter != null) {
                        ArrayList<TopicBean> topicList = data.getParcelableArrayListExtra("topic_list");
                        topicAdapter.setNewData(topicList);
                    }
                    break;
            }


        }
    }


    /**
     * 压缩超过10M的照片
     */
    private List<LocalMedia> compressLargeImages(List<LocalMedia> selectList) {
        for (LocalMedia media : selectList) {
            final String path = media.getPath();
            // Integer division gives whole megabytes, so a 10.9 MB file becomes 10 and is left
            // alone, while 11 MB or more is compressed. The bitmap is decoded on the calling
            // thread before the worker starts.
            long mediaSize = FileUtils2.getFileSize(path) / 1024 / 1024;
            if (mediaSize > 10) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // The new path is written from a background thread, and the list is returned
                // only once it is set: the caller copies the paths and uploads the copies.
                Thread compressThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap newBitmap = ImageUtils.compress(bitmap, 10);
                        media.setPath(ImageUtils.saveToFile(newBitmap));
                    }
                });
                compressThread.start();
                try {
                    compressThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
        return selectList;
    }

    /**
     * Copies the picker's fields into the app's media type. Each item gets an id of path plus
     * current milliseconds, and uploads and progress callbacks later find items by this id, since
     * positions shift when cells are dragged or removed.
     */
    private List<YmLocalMedia> toYmLocalMedia(List<LocalMedia> selectList) {
        List<YmLocalMedia> ymLocalMediaList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            YmLocalMedia media = new YmLocalMedia();
            media.setPath(localMedia.getPath());
            media.setCompressPath(localMedia.getCompressPath());
            media.setCutPath(localMedia.getCutPath());
            media.setDuration(localMedia.getDuration());
            media.setChecked(localMedia.isChecked());
            media.setCut(localMedia.isCut());
            media.setPosition(localMedia.getPosition());
            media.setNum(localMedia.getNum());
            media.setMimeType(localMedia.getMimeType());
            media.setPictureType(localMedia.getPictureType());
            media.setCompressed(localMedia.isCompressed());
            media.setWidth(localMedia.getWidth());
            media.setHeight(localMedia.getHeight());
            media.setId(localMedia.getPath() + System.currentTimeMillis());
            ymLocalMediaList.add(media);
        }
        return ymLocalMediaList;
    }

    /**
     * maxCount comes from showMediaTypeMenu. GIFs are excluded, and results return with request
     * code 188.
     */
    public void openImageGallery(int maxCount) {
        PermissionUtils.requestPermission(this, new PermissionUtils.Callback() {
            @Override
            public void allGranted() {
                PictureSelector.create(PublishDynamicActivity.this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxCount)
                        .isCamera(false)
                        .isGif(false)
                        .forResult(188);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }
    /**
     * 更新分享组
     */
    private void updateShareGroupView(List<GroupListResponse.GroupInfo> list) {
        // An empty selection shows the gray prompt and hides the cancel icon. Otherwise the row
        // shows the count, for example 分享至3个群 for three groups.
        if (list == null || list.isEmpty()) {
            mIvShareGroup.setImageResource(R.drawable.ic_group_chat_1);
            mTvShareGroup.setText("分享至群聊");
            mTvShareGroup.setTextColor(getResources().getColor(R.color.color_b3b3b3));
            mIvCancelShareGroup.setVisibility(View.GONE);
        } else {
            mIvShareGroup.setImageResource(R.drawable.ic_group_chat);
            mTvShareGroup.setText("分享至" + list.size() + "个群");
            mTvShareGroup.setTextColor(getResources().getColor(R.color.color_262626));
            mIvCancelShareGroup.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Groups the post will be shared to. The list is final and is only added to or cleared, so the
     * picker callback and joinGroupIds always work on the same list.
     */
    public final List<GroupListResponse.GroupInfo> selectedGroups = new ArrayList<>();

    @OnClick({R.id.iv_right, R.id.tv_location, R.id.iv_picture, R.id.tv_add_topic, R.id.iv_add_topic,
            R.id.iv_voice, R.id.iv_cancel_voice, R.id.ll_recommend_topic, R.id.ll_location,
            R.id.ll_link, R.id.iv_link, R.id.ll_share_group, R.id.iv_cancel_share_group,
            R.id.tv_authority, R.id.iv_authority_arrow, R.id.tv_cancel, R.id.iv_cancel_link,
            R.id.iv_cancel_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_authority_arrow:
            case R.id.tv_authority:
                // The popup receives the current label. A null result or any unknown label falls
                // back to public. Leaving public greys the share row without clearing
                // selectedGroups, and returning to public shows the kept selection again.
                AuthorityPopup authorityPopup = new AuthorityPopup(getContext(),
                        authorityTv.getText().toString(),
                        new AuthorityPopup.AuthorityListener() {
                            @Override
                            public void onSelected(String result) {
                                authorityTv.setText(result == null ? "公开" : result);
                                if (result == null) {
                                    shareVisibility = 2;
                                } else if ("粉丝可见".equals(result)) {
                                    shareVisibility = 1;
                                } else if ("只给你看".equals(result)) {
                                    shareVisibility = 3;
                                } else {
                                    shareVisibility = 2;
                                }
                                if (shareVisibility == 2) {
                                    updateShareGroupView(selectedGroups);
                                } else {
                                    mIvShareGroup.setImageResource(R.drawable.ic_group_chat_1);
                                    mTvShareGroup.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                                }
                            }
                        });
                authorityPopup.show();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.iv_right:
                mVoicePlayView.stopPlay();
                resetVoiceInput();
                // Groups are sent only when some are selected and the post is public.
                boolean sendToChat = !selectedGroups.isEmpty() && shareVisibility == 2;
                submitPublish(sendToChat);
                break;
            case R.id.iv_link:
            case R.id.ll_link:
                // isFastClick swallows rapid repeated taps.
                if (ClickGuard.isFastClick()) return;
                resetVoiceInput();
                showLinkInputDialog();
                break;
            case R.id.ll_share_group:
                if (shareVisibility != 2) {
                    ToastUtil.show("限公开动态");
                    return;
                }
                // With exactly one group the row toggles it directly with no dialog. With more
                // groups, a tap opens the picker when nothing is chosen and clears the selection
                // otherwise.
                if (groupList.size() == 1) {
                    if (selectedGroups.isEmpty()) {
                        selectedGroups.addAll(groupList);
                    } else {
                        selectedGroups.clear();
                    }
                    updateShareGroupView(selectedGroups);
                    return;
                }
                if (selectedGroups.isEmpty()) {
                    GroupChatListDialog dialog = GroupChatListDialog.newInstance(new ArrayList<>(groupList));
                    dialog.setOnGroupSelectedListener((GroupChatListDialog.OnGroupSelectedListener) list -> {
                        selectedGroups.addAll(list);
                        updateShareGroupView(selectedGroups);
                    });
                    dialog.show(getSupportFragmentManager(), "GroupChatListDialog");
                } else {
                    selectedGroups.clear();
                    updateShareGroupView(selectedGroups);
                }
                break;
            case R.id.iv_voice:
                // Toggles the recorder. Closing it re-enables playback. Opening it is refused
                // while a video is attached; it stops any playback and resets a recorder that is
                // not in state 0.
                if (mVoiceRecorderView.getVisibility() == View.VISIBLE) {
                    mVoicePlayView.setPlayEnable(true);
                    mVoiceRecorderView.close();
                    mIvVoice.setImageResource(R.mipmap.icon_publish_audio);
                } else {
                    if (mediaType == 2) {
                        ToastHelper2.show(getContext(), "只允许添加一个音频哦");
                        return;
                    }
                    mVoicePlayView.setPlayEnable(false);
                    mVoicePlayView.stopPlay();
                    if (mVoiceRecorderView.getState() != 0) {
                        mVoiceRecorderView.reset();
                    }
                    mVoiceRecorderView.setVisibility(View.VISIBLE);
                    mIvVoice.setImageResource(R.mipmap.icon_publish_audio_blue);
                }

                break;
            // Drops the clip on this screen only; with voiceFileId back at 0 the post carries no
            // voice.
            case R.id.iv_cancel_voice:
                mVoicePlayView.stopPlay();
                mRlVoice.setVisibility(View.GONE);
                voiceFile = null;
                voiceFileId = 0;
                voiceDuration = 0;
                break;
            case R.id.ll_location:
                if (ClickGuard.isFastClick()) return;

                // A visible cancel icon means a city is already attached, so no new lookup runs.
                if (mIvCancelLocation.getVisibility() == View.VISIBLE) {
                    return;
                }
                requestLocation();
                break;
            case R.id.iv_add_topic:
                // The current topics go to the picker so it starts from them, and the result
                // returns with code 56. The bars are set back to 0 along with hiding the keyboard.
                Intent intent = new Intent(getContext(), AddTopicActivity.class);
                if (topicAdapter != null && topicAdapter.getData() != null && !topicAdapter.getData().isEmpty()) {
                    intent.putParcelableArrayListExtra("topic_list", (ArrayList<TopicBean>) topicAdapter.getData());
                }
                startActivityForResult(intent, 56);
                KeyboardUtils.hideSoftInput(contentEt);
                mLlBottom.setTranslationY(0);
                mLlRecommendTopic.setTranslationY(0);
                break;
            case R.id.ll_recommend_topic:
                if (recommendTopic == null) {
                    return;
                }
                // A topic URL opens the web page and takes priority over a topic id.
                if (!TextUtils.isEmpty(recommendTopic.getTopicUrl())) {
                    Intent intent1 = new Intent(getContext(), CommonH5Activity.class);
                    intent1.putExtra("intent_url", recommendTopic.getTopicUrl());
                    startActivity(intent1);
                } else if (recommendTopic.getTopicId() > 0) {
                    Intent intent2 = new Intent(getContext(), TopicActivity.class);
                    intent2.putExtra("intent_id", recommendTopic.getTopicId());
                    startActivity(intent2);
                }
                break;
            case R.id.iv_picture:
                if (ClickGuard.isFastClick()) return;
                resetVoiceInput();
                // Null in invite mode, where the grid is never built.
                if (mediaAdapter == null) return;
                if (mediaType == 2) {
                    ToastUtil.show("最多上传1个视频");
                    return;
                }
                // A path in the last cell means there is no placeholder left, so nine images are
                // already attached.
                if (!TextUtils.isEmpty(mediaAdapter.getData().get(mediaAdapter.getData().size() - 1).getPath())) {
                    ToastUtil.show("最多上传9张图片");
                    return;
                }
                showMediaTypeMenu();
                break;
            case R.id.iv_cancel_link:
                linkUrl = "";
                mLlLink.setVisibility(View.GONE);
                break;
            case R.id.iv_cancel_location:
                mTvLocation.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                mTvLocation.setText("你在哪里？");
                // An empty string clears the city sent with the post.
                locationCity = "";
                mIvCancelLocation.setVisibility(View.GONE);
                mIvPublishLocation.setImageResource(R.mipmap.icon_location_gray);
                break;
        }
    }

    /**
     * Back first closes the media menu if it is showing. Otherwise it asks for confirmation when
     * there is non-blank text, more than the placeholder in the grid, or one video; only an empty
     * form closes at once.
     */
    @Override
    public void onBackPressed() {
        mVoicePlayView.stopPlay();
        if (actionPopup != null && actionPopup.isPopupShowing()) {
            actionPopup.dismissPopup();
        } else {
            if (!TextUtils.isEmpty(contentEt.getText().toString().trim())) {
                showCancelEditDialog();
            } else if (mediaAdapter != null && mediaAdapter.getData().size() > 1) {
                showCancelEditDialog();
            } else if (mediaAdapter != null && mediaAdapter.getData().size() == 1 && !TextUtils.isEmpty(mediaAdapter.getData().get(0).getPath())) {
                showCancelEditDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Three-column grid that starts with one empty YmLocalMedia as the add cell. Throughout the
     * class, an empty path marks that placeholder.
     */
    private void initMediaList() {
        publishRv.setLayoutManager(new GridLayoutManager(this, 3));
        List<YmLocalMedia> list = new ArrayList<>();
        list.add(new YmLocalMedia());
        mediaAdapter = new PublishDynamicAdapter(list);
        publishRv.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (ClickGuard.isFastClick()) return;
                resetVoiceInput();
                // A real item opens preview with request code 18; the placeholder opens the media
                // menu.
                if (!TextUtils.isEmpty(((LocalMedia) baseQuickAdapter.getData().get(i)).getPath())) {
                    //跳转预览
                    Bundle bundle = new Bundle();
                    ArrayList<YmLocalMedia> localMediaArrayList = new ArrayList<>(mediaAdapter.getData());
                    // For fewer than nine images the trailing placeholder is removed from the
                    // copy, so preview sees only real items while the adapter's own list keeps it.
                    if (localMediaArrayList.get(0).getPictureType().contains("image") && getMediaCount() < 9) {
                        localMediaArrayList.remove(localMediaArrayList.size() - 1);
                    }
                    bundle.putParcelableArrayList("intent_dynamic_preview", localMediaArrayList);
                    bundle.putInt("intent_dynamic_position", i);
                    bundle.putInt("intent_dynamic_type", localMediaArrayList.get(0).getPictureType().contains("image") ? 1 : 2);
                    startActivityForResult(DynamicPreviewActivity.class, 18, bundle);
                } else {
                    //跳转选择弹窗
                    showMediaTypeMenu();
                }
            }
        });

        // The adapter asks for a retry through onUpload. onMediaChanged re-enables the voice icon
        // unless a video is attached.
        mediaAdapter.setOnMediaListener(new PublishDynamicAdapter.OnMediaListener() {
            @Override
            public void onUpload(int position) {
                uploadMedia(position);

            }

            @Override
            public void onMediaChanged() {
                if (mediaType != 2 && mIvVoice != null) {
                    mIvVoice.setImageResource(R.mipmap.icon_publish_audio);
                }
            }
        });
        // Drag support comes from DragCallback; both overrides only call super.
        dragHelper = new ItemTouchHelper(new DragCallback(this, mediaAdapter) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
            }
        });
        dragHelper.attachToRecyclerView(publishRv);
        mediaAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Long press starts a drag on every cell except the trailing empty placeholder, so
                // the add cell stays put.
                if (i != baseQuickAdapter.getData().size() - 1 || !TextUtils.isEmpty(mediaAdapter.getData().get(i).getPath())) {
                    dragHelper.startDrag(publishRv.getChildViewHolder(view));
                    resetVoiceInput();
                }
                return false;
            }
        });
    }


    private void requestCapture(int type) {
        // Camera plus write and read storage permissions are all requested before either camera
        // opens.
        PermissionUtils.requestPermission(this, () -> {
            if (photoType == type) {
                openImageCamera();
            } else {
                openVideoCamera();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * Linear search by id, returning -1 once the item has been removed. The upload callbacks check
     * for that before touching the list.
     */
    private int findMediaIndexById(String id) {
        for (int i = 0; i < mediaAdapter.getData().size(); i++) {
            if (id.equals(mediaAdapter.getData().get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts entries with a non-empty path, so the placeholder is left out; three images plus the
     * placeholder give 3. Returns 0 when the grid does not exist.
     */
    public int getMediaCount() {
        int count = 0;
        if (mediaAdapter != null) {
            for (int i = 0; i < mediaAdapter.getData().size(); i++) {
                if (!TextUtils.isEmpty(mediaAdapter.getData().get(i).getPath())) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Uploads one grid item and follows it by id instead of position, so results land on the right
     * item after drags or deletions. fileId works as a state: 0 while uploading, positive once the
     * server answers, -1 after a failure. submitPublish accepts only positive ids.
     */
    private void uploadMedia(int position) {

        // Positions at or past the real item count, such as the placeholder, are ignored.
        if (position >= getMediaCount()) {
            return;
        }
        UploadProgressView uploadProgressView = (UploadProgressView) mediaAdapter.getViewByPosition(publishRv, position, R.id.upload_progress_view);
        // A lone video of 50 MB or more is marked failed at once, with a retry label, instead of
        // being sent.
        if (mediaAdapter.getData().size() == 1 && !TextUtils.isEmpty(mediaAdapter.getData().get(0).getPath()) && FileUtils2.getFileSizeInMb(mediaAdapter.getData().get(0).getPath()) >= 50.0) {
            mediaAdapter.getData().get(position).setFileId(-1);
            if (uploadProgressView != null) {
                uploadProgressView.setVisibility(View.VISIBLE);
                uploadProgressView.setStatus("重新上传");
            }
            ToastHelper2.show(this, "视频请勿超过50M");
            return;
        }
        // Reset to 0 so that a retry after a failure counts as in progress again.
        mediaAdapter.getData().get(position).setFileId(0);
        String id = mediaAdapter.getData().get(position).getId();
        // Play and delete icons are hidden during upload; the success and error callbacks show
        // them again.
        View play = mediaAdapter.getViewByPosition(publishRv, position, R.id.video_play_iv);
        if (play != null) {
            play.setVisibility(View.GONE);
        }
        View ivDelete = mediaAdapter.getViewByPosition(publishRv, position, R.id.close_iv);
        if (ivDelete != null) {
            ivDelete.setVisibility(View.GONE);
        }

        if (uploadProgressView != null) {
            uploadProgressView.setVisibility(View.VISIBLE);
            uploadProgressView.resetProgress();
        }

        File file = new File(mediaAdapter.getData().get(position).getPath());
        String mediaTypeStr ;
        if (1 == mediaType) {
            mediaTypeStr =  "image/*";
        } else {
            mediaTypeStr = "video/*";
        }
        ProgressRequestBody requestBody = new ProgressRequestBody(file, mediaTypeStr, new ProgressRequestBody.UploadCallbacks() {

            @Override
            public void onProgressUpdate(int percentage) {
                // Progress is stored only on the item's data here; the view itself is not
                // refreshed by this callback.
                int index = findMediaIndexById(id);
                if (index >= 0 && index < mediaAdapter.getData().size()) {
                    mediaAdapter.getData().get(index).setProgress(percentage);
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {
                int index = findMediaIndexById(id);
                if (index >= 0 && index < mediaAdapter.getData().size()) {
                    mediaAdapter.getData().get(index).setProgress(100);
                }
            }
        });


        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        Observable call;
        if (1 == mediaType) {
            call = ApiClient.createNoTokenApi(ApiService.class)
                    .uploadImage(1, 1, 1, part);
        } else {
            // Duration is converted from milliseconds to whole seconds, so 15300 becomes 15.
            // getUploadParam must hold an integer string or parseInt throws.
            int duration = (int) (mediaAdapter.getData().get(0).getDuration() / 1000);
            call = ApiClient.createNoTokenApi(ApiService.class)
                    .uploadVideo(2, 1, part, duration, mediaAdapter.getData().get(position).getWidth(),
                            mediaAdapter.getData().get(0).getHeight(), Integer.parseInt(mediaAdapter.getUploadParam()));
        }
        call.compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<UploadFileResponse>(PublishDynamicActivity.this) {
                    @Override
                    public void onCatchNext(UploadFileResponse result) throws Exception {
                        if (mediaAdapter == null) return;

                        int index = findMediaIndexById(id);
                        if (index < 0 || index >= mediaAdapter.getData().size()) return;
                        // Success marks the item uploaded, shows its delete icon, hides the
                        // progress view and shows the play icon only in video mode.
                        mediaAdapter.getData().get(index).setProgress(100);
                        mediaAdapter.getData().get(index).setFileId(result.getFileId());
                        View deleteView = mediaAdapter.getViewByPosition(publishRv, index, R.id.close_iv);
                        if (deleteView != null) {
                            deleteView.setVisibility(View.VISIBLE);
                        }
                        View progressView = mediaAdapter.getViewByPosition(publishRv, index, R.id.upload_progress_view);
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                        }
                        View playView = mediaAdapter.getViewByPosition(publishRv, index, R.id.video_play_iv);
                        if (playView != null) {
                            if (mediaType == 2) {
                                playView.setVisibility(View.VISIBLE);
                            } else {
                                playView.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (mediaAdapter == null) return;
                        int index = findMediaIndexById(id);
                        if (index < 0 || index >= mediaAdapter.getData().size()) return;
                        // Failure sets the item to -1 and shows a retry label, which blocks
                        // publishing until a retry succeeds.
                        mediaAdapter.getData().get(index).setProgress(0);
                        mediaAdapter.getData().get(index).setFileId(-1);
                        View deleteView = mediaAdapter.getViewByPosition(publishRv, index, R.id.close_iv);
                        if (deleteView != null) {
                            deleteView.setVisibility(View.VISIBLE);
                        }
                        UploadProgressView progressView = (UploadProgressView) mediaAdapter.getViewByPosition(publishRv, index, R.id.upload_progress_view);
                        if (progressView != null) {
                            progressView.setStatus("重新上传");
                        }
                        View playView = mediaAdapter.getViewByPosition(publishRv, index, R.id.video_play_iv);
                        if (playView != null) {
                            playView.setVisibility(View.GONE);
                        }
                        // Error code 9192 removes the item completely. If the grid was full with
                        // nine items and no placeholder, a placeholder is appended first so an add
                        // cell remains. When only the placeholder is left, the mode returns to 0.
                        if (e.code == 9192) {
                            if (mediaAdapter.getData().size() == 9 && !TextUtils.isEmpty(mediaAdapter.getData().get(8).getPath())) {
                                mediaAdapter.getData().add(new YmLocalMedia());
                            }
                            mediaAdapter.getData().remove(index);
                            mediaAdapter.notifyDataSetChanged();

                            if (mediaAdapter.getData().size() <= 1) {
                                mediaType = 0;
                                updateRightIcon();
                            }
                        }
                    }
                });


    }

    /**
     * Blocks a second voice upload and makes submitPublish wait until the current one ends.
     */
    public boolean uploadingVoice;
    public File voiceFile;
    public long voiceDuration;

    private void uploadVoice(File file, long duration) {
        if (uploadingVoice) return;
        uploadingVoice = true;
        LloadingDialog.showLoadingDialog(this);
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        ApiClient.createNoTokenApi(ApiService.class)
                .uploadVoice(
                        1, 3, 4, part, (int) (duration / 1000)
                )
                .compose(new RemoteTransformer(PublishDynamicActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<UploadFileResponse>(this) {
                    @Override
                    public void onCatchNext(UploadFileResponse result) throws Exception {
                        uploadingVoice = false;
                        if (isFinishing()) return;
                        LloadingDialog.cancelAllLoadingDialog();
                        if (result != null && result.getFileId() != 0) {
                            resetVoiceInput();
                            voiceFile = file;
                            voiceDuration = duration;
                            voiceFileId = result.getFileId();
                            showVoicePreview();
                        }
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        uploadingVoice = false;
                        LloadingDialog.cancelAllLoadingDialog();
                    }
                });
    }

    private void showVoicePreview() {
        // Needs both the player view and an accepted file.
        if (mVoicePlayView != null && voiceFile != null) {
            mVoicePlayView.setVoice(voiceFile.getPath(), voiceDuration);
            mRlVoice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shown one second later, anchored to the switch with offsets of -75dp and -59dp. The
     * preference write keeps it from showing again.
     */
    private void showTreasureHint() {
        mSvTreasure.postDelayed(new Runnable() {
            @Override
            public void run() {
                new TreasureHintPop(getContext()).showHint(mSvTreasure, -DensityUtil.dp2px(75.0F), -DensityUtil.dp2px(59.0F));
                PreferenceHelper.getInstance().putBoolean("TREASURE_HINT_SHOWED", true);
            }
        }, 1000);
    }

    /**
     * The dialog starts from the current link. An empty submission keeps the old link and leaves
     * the link row as it was.
     */
    private void showLinkInputDialog() {
        DynamicLinkInputDialog dialog = new DynamicLinkInputDialog();
        dialog.setInitialLink(linkUrl);
        dialog.setIssueListener(new DynamicLinkInputDialog.LinkIssueListener() {
            @Override
            public void onIssue(String link) {
                if (!TextUtils.isEmpty(link)) {
                    linkUrl = link;
                    if (mLlLink != null) {
                        mLlLink.setVisibility(View.VISIBLE);

                        mTvLink.setText(linkUrl);
                    }

                }
            }
        });
        dialog.show(getSupportFragmentManager(), "DynamicLinkInputDialog");
    }

    /**
     * The screen closes only on a true answer; any other answer keeps the edit open.
     */
    private void showCancelEditDialog() {
        AxSampleDialog2 cancelDialog = new AxSampleDialog2();
        cancelDialog.setContent("你确定取消此次编辑吗").showIn(getSupportFragmentManager()).setCallback(value -> {
            if ((Boolean) value) {
                finish();
            }
        });
    }

    private void showLocationPermissionDialog() {
        new YmCommon4Dialog.Builder(getContext())
                .setTitle("权限申请")
                .setContent("开启定位权限获取当前城市")
                .setLeftButton("取消")
                .setRightButton("去设置")
                .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                    @Override
                    public void onRightClick() {
                        Intent mIntent = new Intent();
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(mIntent);
                    }

                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                }).build().show();
    }

    private void showNoContentDialog() {
        SpannableString desc = new SpannableString("未添加图片或视频动态\n无法分享至群聊");
        // Characters 3 to 7, the words for image or video, are colored. Continue publishes with
        // sending to chat off, so this check is skipped.
        desc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_ff3662)), 3, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        new YmCommon1Dialog.Builder(this)
                .setTitle("提示")
                .setDesc(desc)
                .setLeftText("继续发布")
                .setRightText("修改")
                .setOnDialogClickListener(new YmCommon1Dialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        submitPublish(false);
                    }
                }).create().show();
    }

    /**
     * Checks run in order: a submit already running, invite mode without a room, a voice upload
     * still running, a video combined with voice, and a positive file id on every real media item.
     * Sharing to groups with no media shows a dialog instead of sending.
     */
    public void submitPublish(boolean sendToChat) {
        if (submitting) return;
        if (mediaType == 3 && roomId == 0) {
            return;
        }
        if (uploadingVoice) {
            ToastHelper2.show(this, "正在上传语音，请稍后");
            return;
        }
        if (mediaType == 2 && voiceFileId > 0) {
            ToastHelper2.show(getContext(), "只允许添加一个音频哦");
            return;
        }
        String pathList = "";
        if (getMediaCount() > 0 && mediaAdapter != null) {
            // Any item still uploading (0) or failed (-1) stops publishing with a toast.
            for (int i = 0; i < getMediaCount(); i++) {
                if (mediaAdapter.getData().get(i).getFileId() > 0) {
                    // Each file id is followed by a comma, so ids 40 and 41 give 40,41, with the
                    // trailing comma kept.
                    pathList += mediaAdapter.getData().get(i).getFileId() + ",";
                } else {
                    ToastHelper2.show(this, "上传不完全，不能发布");
                    return;
                }
            }
        }
        String groupIds = "";
        if (sendToChat) {
            if (TextUtils.isEmpty(pathList)) {
                showNoContentDialog();
                return;
            }
            groupIds = joinGroupIds();
        }
        StringBuilder sb = new StringBuilder();
        if (topicAdapter != null && topicAdapter.getData() != null && !topicAdapter.getData().isEmpty()) {
            for (TopicBean topicBean : topicAdapter.getData()) {
                sb.append(topicBean.getTopicId());
                sb.append(",");
            }
            // Topic ids lose their last comma, so topics 5 and 9 give 5,9.
            sb.deleteCharAt(sb.length() - 1);
        }
        // Submission state is set only here, after every check passes, so an early return leaves
        // the publish button usable.
        submitting = true;
        ivRight.setClickable(false);
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        ApiClient.createApi(ApiService.class)
                .addDynamic(
                        contentEt.getText().toString(),
                        shareVisibility,
                        commentPermission,
                        getMediaCount() - existingMediaCount,
                        publishFlag,
                        mediaType,
                        pathList,
                        linkUrl,
                        locationCity,
                        voiceFileId,
                        roomId,
                        treasureFlag,
                        sb.toString(),
                        groupIds
                )
                .compose(new RemoteTransformer(this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<AddDynamicResponse>(this) {
                    @Override
                    public void onCatchNext(AddDynamicResponse result) throws Exception {
                        loadingDialog.dismiss();
                        submitting = false;
                        // -1 means no daily limit came with the launch intent, so the remaining
                        // count is left out of the toast.
                        if (-1 == remainingPublishTimes) {
                            ToastHelper2.show("发布成功", true);
                        } else {
                            ToastHelper2.show("发布成功今日剩余" + result.getLeftTimes() + "次", true);
                        }
                        // RESULT_OK tells the calling screen that a post was made.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        // On error the button and the submitting flag are restored, so the user
                        // can try again.
                        if (ivRight != null) {
                            ivRight.setClickable(true);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        submitting = false;
                    }
                });

    }


    /**
     * Comma-joined group ids without a trailing comma: groups 3 and 7 give 3,7. An empty selection
     * gives an empty string.
     */
    private String joinGroupIds() {
        if (selectedGroups == null || selectedGroups.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (GroupListResponse.GroupInfo group : selectedGroups) {
            builder.append(group.getGroupId());
            builder.append(",");
        }
        return builder.substring(0, builder.length() - 1);
    }
}
