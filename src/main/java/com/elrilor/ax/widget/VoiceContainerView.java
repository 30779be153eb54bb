/*
 * Shows a voice call screen whose buttons forward clicks to a VoiceContainerListener, and whose
 * state moves from waiting to connected. bindChatInfo has to run first. It stores the response,
 * loads avatars and names on sides chosen by the event role, starts CallManager (and ClickThrottle
 * for role 1), and fills the price text. onConnected later clears waiting, switches the layout to
 * mic and speaker controls and stops both managers. With no listener set, every button click is
 * ignored.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.VoiceContainerBinding;

import com.netease.nim.uikit.common.bean.event.AxChatEvent;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.bean.response.LaunchVideoChatResponse;

import app.config.UserSession;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import app.config3.CallManager;
import app.config3.ClickGuard;
import app.config3.ClickThrottle;

import w.g0_2;

/**
 * 描述：语音通话界面封装 View
 * 作用：
 *  1. 管理语音聊天的 UI 状态
 *  2. 提供按钮点击事件回调
 *  3. 控制麦克风、扬声器、挂断等操作
 *  4. 显示语音聊天时间和等待界面
 */
public class VoiceContainerView extends FrameLayout {

    /**
     * Stays true until showConnectedState runs, and is passed to onCallClick so the listener can
     * tell whether the hang-up came before or after connection.
     */
    public boolean waiting = true;
    /**
     * Set from event role 1 in bindChatInfo, and decides which side shows which avatar and whether
     * ClickThrottle starts.
     */
    public boolean isInitiator;
    public VoiceContainerBinding binding;
    /**
     * Kept by bindChatInfo so showConnectedState can later load its background picture; it is null
     * until then.
     */
    public LaunchVideoChatResponse chatResponse;
    public VoiceContainerListener callback;

    /**
     * 构造函数
     */
    public VoiceContainerView(@NonNull @g0_2 Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * 构造函数
     */
    public VoiceContainerView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 构造函数
     */
    public VoiceContainerView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化布局和事件监听
     */
    private void initView(Context context, AttributeSet attrs) {

        // Inflates and attaches the layout to this view; every click listener below and every
        // getter reads its views from this binding.
        binding = VoiceContainerBinding.inflate(LayoutInflater.from(context), this, true);

        binding.imgVideoScale.setOnClickListener(v -> {
            if (callback != null) {
                callback.onFloatClick();
            }
        });

        // 麦克风按钮
        binding.tvSwitchMic.setOnClickListener(v -> {
            // The selected state stands for mic off, and the toggle, label and callback change
            // only when a listener is set, so without one the button stays as it is.
            if (callback != null) {
                v.setSelected(!v.isSelected());
                binding.tvSwitchMic.setText(v.isSelected() ? "麦克风已关" : "麦克风已开");
                callback.onMicToggled(v.isSelected());
            }
        });

        // 挂断按钮
        binding.tvCloseVoiceChat.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCallClick(waiting);
            }
        });

        // 扬声器按钮
        binding.tvSwitchLoudSpeaker.setOnClickListener(v -> {
            if (callback != null) {
                v.setSelected(!v.isSelected());
                binding.tvSwitchLoudSpeaker.setText(v.isSelected() ? "扬声器已关" : "扬声器已开");
                // Selected means speaker off here, so the listener receives the inverse: a first
                // click selects the view and reports speakerOn false.
                callback.onSpeakerToggled(!v.isSelected());
            }
        });

        // 接听按钮
        binding.tvStartVoiceChat.setOnClickListener(v -> {

            // Drops a repeated tap when ClickGuard.isFastClick(1000) reports it, so the callback
            // below is not delivered for it.
            if (ClickGuard.isFastClick(1000)) {
                return;
            }

            // The listener method each button reaches is fixed here: this button calls
            // onHangUpClick, the rule button calls onAcceptClick and the report button calls
            // onCancelClick.
            if (callback != null) {
                callback.onHangUpClick();
            }
        });

        // 规则按钮
        binding.tvVoiceRule.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAcceptClick();
            }
        });

        // 举报按钮
        binding.tvVoiceReport.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelClick();
            }
        });
    }

    /**
     * 设置通话状态回调
     */
    public void setOnVoiceActionCallBack(VoiceContainerListener callback) {
        this.callback = callback;
    }

    // ===================== 控制单页语音聊天动作 =====================

    /**
     * 获取悬浮按钮
     */
    public View getFloatView() {
        return binding.imgVideoScale;
    }

    /**
     * 获取中间动画控件
     */
    public SVGAImageView getMiddleSvga() {
        return binding.svgaVoiceLoading;
    }

    /**
     * 获取通话时间控件
     */
    public TextView getTvVoiceTime() {
        return binding.tvVoiceChatTime;
    }

    /**
     * 语音通话状态回调接口
     */
    public interface VoiceContainerListener {

        void onCallClick(boolean waiting);
        void onHangUpClick();
        void onAcceptClick();
        void onCancelClick();

        void onFloatClick();
        /**
         * micOff is the mic button's selected state, and speakerOn is the inverse of the speaker
         * button's selected state.
         */
        void onMicToggled(boolean micOff);
        void onSpeakerToggled(boolean speakerOn);
    }

    /**
     * 释放语音聊天资源
     */
    private void releaseChat() {
        // Stops the managers started in bindChatInfo; ClickThrottle.stop runs for both roles,
        // although start is only called for role 1.
        CallManager.getInstance().stop();
        ClickThrottle.stop();
    }

    /**
     * 显示已连接状态
     */
    private void showConnectedState() {

        waiting = false;
        //设置背景
        // The background is replaced only when a response is bound and it has a background
        // picture. Otherwise the avatar image from bindChatInfo stays.
        if (chatResponse != null && !TextUtils.isEmpty(chatResponse.getAudioChatBgPic())) {
            Glide.with(this)
                    .load(UserSession.getImageBaseUrl() + chatResponse.getAudioChatBgPic())
                    .into(binding.imgVoiceBg);
        }

        // Switches to the in-call controls: shows the operation row, resets the time label to
        // 00:00, hides the price and the answer area flStart, and shows the mic and speaker areas.
        binding.rlOperation.setVisibility(VISIBLE);
        binding.tvVoiceChatTime.setText("00:00");
        binding.tvVoicePrice.setVisibility(GONE);
        binding.flMic.setVisibility(VISIBLE);
        binding.flSpeaker.setVisibility(VISIBLE);
        binding.flStart.setVisibility(GONE);
        // Marks the speaker button selected, which the click handler reads as speaker off; the
        // label text is left as it was.
        binding.tvSwitchLoudSpeaker.setSelected(true);
        releaseChat();
    }

    /**
     * 绑定通话数据
     */
    public void bindChatInfo(AxChatEvent event, LaunchVideoChatResponse chatRoom, boolean isVideoInProgress) {

        // chatRoom is dereferenced below without a check, so it must be non-null; storing it first
        // lets showConnectedState use it later.
        chatResponse = chatRoom;

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new transform.RoundedCornerTransform(20, 6));

        // The peer avatar fills the background with rounded corners until a background picture
        // replaces it on connection.
        Glide.with(getContext())
                .load(chatRoom.getAvatar())
                .apply(options)
                .into(binding.imgVoiceBg);

        // Role 1 puts the peer on the left and the user on the right and shows flStart; any other
        // role swaps the sides and leaves flStart as laid out.
        isInitiator = event.getRole() == 1;

        // CallManager is started only when no video is in progress.
        if (!isVideoInProgress) {
            CallManager.getInstance().start();
        }

        if (isInitiator) {

            ClickThrottle.start();

            // 对方头像在左
            Glide.with(getContext())
                    .load(chatRoom.getAvatar())
                    .into(binding.imgVoiceAvatarLeft);

            Glide.with(getContext())
                    .load(UserSession.getAvatar())
                    .into(binding.imgVoiceAvatarRight);

            binding.tvVoiceNameRight.setText(UserSession.getNickname());
            binding.tvVoiceNameLeft.setText(chatRoom.getNick());
            binding.tvVoiceChatTime.setText("邀请你语音通话...");
            binding.flStart.setVisibility(VISIBLE);

        } else {

            Glide.with(getContext())
                    .load(chatRoom.getAvatar())
                    .into(binding.imgVoiceAvatarRight);

            Glide.with(getContext())
                    .load(UserSession.getAvatar())
                    .into(binding.imgVoiceAvatarLeft);

            binding.tvVoiceNameLeft.setText(UserSession.getNickname());
            binding.tvVoiceNameRight.setText(chatRoom.getNick());
            binding.tvVoiceChatTime.setText("正在邀请对方语音聊天 请稍后...");
        }

        // 显示价格
        String price = "";

        // Each non-zero price adds one line: chatPrice 10 and myChatPrice 5 give two lines joined
        // by a newline, while both zero leave the string empty and hide the view.
        if (chatRoom.getChatPrice() != 0) {
            price = "每分钟支出" + chatRoom.getChatPrice() + "豆";
        }

        if (chatRoom.getMyChatPrice() != 0) {
            price = (TextUtils.isEmpty(price) ? "" : price + "\n")
                    + "当前设置对方每分钟支出" + chatRoom.getMyChatPrice() + "豆";
        }

        binding.tvVoicePrice.setVisibility(TextUtils.isEmpty(price) ? GONE : VISIBLE);
        binding.tvVoicePrice.setText(price);
    }

    /**
     * 设置对方接听后状态
     */
    public void onConnected() {
        showConnectedState();
    }

    /**
     * 初始化麦克风 / 扬声器状态
     */
    public void updateToggleStates(boolean muted, boolean speakerOn) {

        // Only ever sets the mic to selected (off): muted false keeps the current state, and
        // neither label text is updated here.
        if (muted) {
            binding.tvSwitchMic.setSelected(true);
        }

        // Speaker selection is the inverse of speakerOn, matching what the click handler reports.
        if (speakerOn) {
            binding.tvSwitchLoudSpeaker.setSelected(false);
        } else {
            binding.tvSwitchLoudSpeaker.setSelected(true);
        }
    }
}
