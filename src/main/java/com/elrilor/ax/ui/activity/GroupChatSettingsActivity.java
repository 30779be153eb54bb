/*
 * Lets the user set up a new fan group chat: pick a square cover image, edit the name, notice and
 * welcome text, and optionally set join requirements on a second screen. The cover path and the
 * name together decide whether the save button is enabled. updateSaveState re-checks this from
 * each text watcher and after a cover is accepted. The three authority fields go out to the
 * settings screen as extras, come back through onActivityResult, and are sent with the create
 * request. On success the screen stores local-only chat messages for the new team, opens its chat
 * and finishes with RESULT_OK.
 */
package com.elrilor.ax.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.business.session.definemsg.TeamNoticeSetHintAttachment;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.CreateGroupChatResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import app.chat.ChatLauncher;
import app.config.UserSession;
import app.config3.ClickGuard;
import app.config3.KeyboardUtils;
import app.config3.ToastUtil;
import app.net.ApiClient;

import api.ApiService;

import image.ImageLoader;

import app.config3.StringUtils;

import watcher.SimpleTextWatcher;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

public class GroupChatSettingsActivity extends BaseActivity {

    @BindView(R.id.save_tv)
    public TextView mTvSave;
    @BindView(R.id.iv_cover)
    public ImageView mIvCover;
    @BindView(R.id.tv_select_cover)
    public TextView mTvSelectCover;

    @BindView(R.id.et_group_name)
    public EditText mEtGroupName;
    @BindView(R.id.et_notice)
    public EditText mEtNotice;
    @BindView(R.id.tv_notice_num)
    public TextView mTvNoticeNum;
    @BindView(R.id.et_welcome)
    public EditText mEtWelcome;
    @BindView(R.id.tv_welcome_num)
    public TextView mTvWelcomeNum;

    @BindView(R.id.rl_template)
    public RelativeLayout mRlTemplate;
    @BindView(R.id.tv_template)
    public TextView mTvTemplate;

    @BindView(R.id.rl_authority)
    public RelativeLayout mRlAuthority;
    @BindView(R.id.tv_authority)
    public TextView mTvAuthority;

    /**
     * Request code for the cover picker. The authority screen uses the literal code 17 instead of
     * a constant.
     */
    public static final int REQUEST_CODE_SELECT_COVER = 1;
    /**
     * Stays null until a picked image passes the size check, and until then saving is disabled.
     */
    public String coverPath;

    /**
     * Template notice text from the launching intent; when it is empty the template bar and its
     * listeners are never set up.
     */
    public String templateContent;

    public boolean showAuthority;

    /**
     * The three authority values start at 0, which the summary shows as no requirement. They are
     * passed to and returned from TeamAuthoritySettingsActivity and sent unchanged to createGroup.
     */
    public int authoritySwitch;

    public int authorityDays;

    public int authorityLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_chat_setting;
    }

    @Override
    public boolean supportSlideBack() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle persistentState) {
        templateContent = getIntent().getStringExtra("intent_content");
        showAuthority = getIntent().getBooleanExtra("intent_show_type",false);
    }

    @Override
    public void initViews() {
        mRlAuthority.setVisibility(showAuthority ? View.VISIBLE : View.GONE);
        // The name field starts unfocusable, so the first tap reaches onClick, which makes it
        // editable and opens the keyboard.
        mEtGroupName.setFocusable(false);
        mEtGroupName.setText(UserSession.getNickname() + "的粉丝群");
        mEtNotice.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only shows the length and does not limit input; 37 characters show
                // as "37/100".
                mTvNoticeNum.setText(s.length() + "/100");
                updateSaveState();
            }
        });
        mEtWelcome.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvWelcomeNum.setText(s.length() + "/20");
                updateSaveState();
            }
        });
        mEtGroupName.addTextChangedListener(new SimpleTextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSaveState();
            }
        });
        // The keyboard and focus listeners are registered only when template content exists,
        // because they only move or show the template bar.
        if (!TextUtils.isEmpty(templateContent)) {
            mTvTemplate.setText(templateContent);
            KeyboardUtils.registerSoftInputChangedListener(this,new KeyboardUtils.OnSoftInputChangedListener(){
                @Override
                public void onSoftInputChanged(int height) {
                    if (mRlTemplate == null) {
                        return;
                    }
                    // Keep the template bar above the soft keyboard
                    if (height > 0) {
                        // A negative translation equal to the keyboard height lifts the bar just
                        // above the keyboard; when the keyboard closes the bar is hidden instead
                        // of moved back.
                        mRlTemplate.animate().translationY(-height).setDuration(300).start();
                    }
                    if (height <= 0) {
                        mRlTemplate.setVisibility(View.GONE);
                    }
                }
            });
            mEtNotice.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The template is offered only while the notice has focus and is still empty.
                    if (hasFocus && (mEtNotice.length() <= 0)) {
                        mRlTemplate.setVisibility(View.VISIBLE);
                    }else{
                        mRlTemplate.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Uses the untrimmed name length, so a name of only spaces enables saving; createGroupChat
     * trims and rejects it.
     */
    private void updateSaveState() {
        boolean canSave = (mEtGroupName.length() > 0) && (!StringUtils.isEmpty(coverPath));
        mTvSave.setEnabled(canSave);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SELECT_COVER) {
            if ((resultCode != Activity.RESULT_OK) || (data == null) || (mIvCover == null)) {
                return;
            }
            // The picker allows one image, so only the first entry is used.
            List<LocalMedia> outFileList = PictureSelector.obtainMultipleResult(data);
            if ((outFileList == null) || outFileList.isEmpty()) {
                return;
            }
            LocalMedia media = outFileList.get(0);
            // Cropping is enabled in the picker, so the cropped file is preferred when one exists.
            String path = media.isCut() ? media.getCutPath() : media.getPath();
            // Covers larger than 5 MB are rejected
            long fileSize = FileUtil.getFileLength(path)/(1024*1024);
            if(fileSize > 5){
                ToastHelper.showToast(getActivity(),"图片太大,请重新选择");
                return;
            }
            coverPath = path;
            mTvSelectCover.setVisibility(View.GONE);
            mIvCover.setVisibility(View.VISIBLE);
            ImageLoader.with(this).load(new File(coverPath)).into(mIvCover);
            updateSaveState();
        } else if (requestCode == 17) {
            if ((resultCode != Activity.RESULT_OK) || (data == null) || (mTvAuthority == null)) {
                return;
            }
            // Missing extras default to 0, the no-requirement value.
            authoritySwitch = data.getIntExtra("intent_switch",0);
            authorityDays = data.getIntExtra("intent_authority",0);
            authorityLevel = data.getIntExtra("intent_level",0);
            if(authoritySwitch == 0 && authorityDays == 0 && authorityLevel == 0){
                mTvAuthority.setText("无门槛");
            }else {
                // Build a summary of the join requirements, separated by "、"
                StringBuilder sb = new StringBuilder();
                if(authoritySwitch == 1)
                    sb.append("申请进群、");
                if(authorityDays > 0)
                    sb.append("关注").append(authorityDays).append("天、");
                if(authorityLevel > 0)
                    sb.append("Lv.").append(authorityLevel);
                if(sb.toString().endsWith("、"))
                    sb.deleteCharAt(sb.length()-1);
                mTvAuthority.setText(sb);
            }
        }
    }

    @OnClick({R.id.close_iv, R.id.et_notice, R.id.et_group_name, R.id.fl_cover,
            R.id.save_tv, R.id.tv_use_template, R.id.rl_authority})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                finish();
                break;

            case R.id.et_group_name:
                // Re-enables the focus that initViews turned off and puts the cursor at the end of
                // the text.
                mEtGroupName.setFocusable(true);
                mEtGroupName.requestFocus();
                mEtGroupName.setSelection(mEtGroupName.getText().length());
                KeyboardUtils.showKeyboard(mEtGroupName);
                break;

            case R.id.et_notice:
                mEtNotice.setFocusable(true);
                mEtNotice.requestFocus();
                mEtNotice.setSelection(mEtNotice.getText().length());
                KeyboardUtils.showKeyboard(mEtNotice);
                // Hides the template bar if the notice already has text or there is no template to
                // offer.
                if ((mEtNotice.length() > 0) || (TextUtils.isEmpty(templateContent))) {
                    mRlTemplate.setVisibility(View.GONE);
                }else {
                    mRlTemplate.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.fl_cover:
                // Ignores rapid repeat taps so the picker is not opened twice.
                if(ClickGuard.isFastClick())return;
                KeyboardUtils.hideKeyboard(this);
                // Opens the gallery for a single still image with a forced 1:1 crop, so covers are
                // square.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .enableCrop(true)
                        .isCamera(false)
                        .isGif(false)
                        .withAspectRatio(1,1)
                        .forResult(REQUEST_CODE_SELECT_COVER);
                break;

            case R.id.save_tv:
                createGroupChat();
                break;

            case R.id.tv_use_template:
                if (!TextUtils.isEmpty(templateContent)) {
                    mEtNotice.setText(templateContent);
                    mEtNotice.setSelection(templateContent.length());
                    mRlTemplate.setVisibility(View.GONE);
                }
                break;

            case R.id.rl_authority:
                // Passes the current values so the settings screen opens with the last choices.
                Intent intent = new Intent(getActivity(),TeamAuthoritySettingsActivity.class);
                intent.putExtra("intent_switch",authoritySwitch);
                intent.putExtra("intent_authority",authorityDays);
                intent.putExtra("intent_level",authorityLevel);
                startActivityForResult(intent,17);
                break;
        }
    }

    /**
     * Repeats the checks behind the save button, but on the trimmed name, and shows a toast for
     * whichever is missing.
     */
    private void createGroupChat() {
        String notice = mEtNotice.getText().toString();
        String wellcome = mEtWelcome.getText().toString();
        String name = mEtGroupName.getText().toString().trim();

        if (StringUtils.isEmpty(name)) {
            ToastUtil.show("请设置群聊名称");
            return;
        }

        if (TextUtils.isEmpty(coverPath)) {
            ToastUtil.show("请选择群聊封面");
            return;
        }

        // The dialog is closed in both onCatchNext and onError, so every finished request
        // dismisses it.
        LloadingDialog.showLoadingDialog(getActivity());

        File file = new File(coverPath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The cover is sent as the multipart form part "cover" under its original file name.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("cover", file.getName(), body);

        ApiClient.createApi(ApiService.class)
                .createGroup(builder.build(),name.replaceAll(" ",""),notice,wellcome,authoritySwitch,authorityDays,authorityLevel)
                .compose(new RemoteTransformer(getActivity()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<CreateGroupChatResponse>(getActivity()){
                    @Override
                    public void onCatchNext(CreateGroupChatResponse response) throws Exception {
                        // Both local messages are stored before the chat opens, so they already
                        // appear in it.
                        sendGroupCreatedTip(response.getTid());
                        // The notice hint is stored only when the user left the notice empty; the
                        // server-supplied tip text fills that gap.
                        if (TextUtils.isEmpty(notice)) {
                            sendTeamNoticeHint(response.getTid(),response.getGroupNoticeTips());
                        }
                        ChatLauncher.getInstance().openChatWithAccount(getContext(),response.getTid());
                        LloadingDialog.cancelLoadingDialog(getContext());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(ErrorException exception) {
                        super.onError(exception);
                        LloadingDialog.cancelLoadingDialog(getContext());
                    }
                });
    }

    /**
     * Stores a custom notice hint in the team chat as an incoming message from the team helper
     * account. It is skipped when that account id is unknown, because the message would have no
     * sender.
     */
    private void sendTeamNoticeHint(String teamId,String hint) {
        if(TextUtils.isEmpty(YmCache.teamHelperAccid)) return;

        TeamNoticeSetHintAttachment attachment = new TeamNoticeSetHintAttachment();
        attachment.setHint(hint);
        IMMessage msg = MessageBuilder.createCustomMessage(teamId, SessionTypeEnum.Team, "", attachment);

        CustomMessageConfig config = new CustomMessageConfig();
        // The message adds no unread count, push or history entry, so it stays a quiet local hint.
        config.enableUnreadCount = false;
        config.enablePush = false;
        config.enableHistory = false;
        msg.setConfig(config);

        msg.setFromAccount(YmCache.teamHelperAccid);
        // Marking it incoming and successful makes it show as a received message instead of a
        // pending outgoing one.
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, false);
    }

    /**
     * Stores a "group created" tip in the new team's chat, on this device only, with the same
     * quiet settings as the notice hint.
     */
    private void sendGroupCreatedTip(String teamId) {
        IMMessage message = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team);
        message.setContent("创建粉丝群成功");
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        config.enableHistory = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, false);
    }


}
