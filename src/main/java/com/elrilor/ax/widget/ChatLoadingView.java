/*
 * Full-screen waiting overlay shown while a voice or video call connects. bindCallInfo starts the
 * call manager and reads the event's chat type and role to choose which cards, avatars, names,
 * prompt and buttons appear. It also wires the cancel, start and two camera-toggle controls to an
 * optional CallActionListener. dismiss hides the overlay and stops the call manager, the click
 * throttle and the loading animation. It runs on cancel and again when the view leaves the window,
 * so each start in bindCallInfo is matched by a stop.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.bean.event.AxChatEvent;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.LaunchVideoChatResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ChatLoadingBinding;

import app.config.UserSession;

import image.ImageLoader;

import request.LoadOptions;

import transform.RoundedCornerTransform;

import app.config3.CallManager;
import app.config3.ClickThrottle;
import app.config3.ToastUtil;

/**
 * 语音/视频连接等待视图
 */
public class ChatLoadingView extends FrameLayout {
    public ChatLoadingBinding binding;
    public CallActionListener callActionListener;
    public boolean isVideoChat;
    public boolean isCaller;
    /**
     * This state is shared by both camera controls. It starts as on, and each click on either
     * control flips it.
     */
    public boolean cameraOn = true;

    public ChatLoadingView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public ChatLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ChatLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = ChatLoadingBinding.inflate(LayoutInflater.from(context), this, true);
        // A clickable view consumes touches, so taps on the overlay do not reach the views
        // underneath.
        setClickable(true);
    }

    public CallActionListener getOnChatActionCallBack() {
        return callActionListener;
    }

    public TextureView getTextureView() {
        return binding.textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window runs the same cleanup as cancelling, so the call manager and throttle
        // are stopped even if the user never pressed cancel.
        dismiss();
    }

    public void setOnChatActionCallBack(CallActionListener listener) {
        this.callActionListener = listener;
    }

    public void bindCallInfo(AxChatEvent chatInfo, LaunchVideoChatResponse data) {
        // This start is paired with the stop in dismiss. Calling bindCallInfo again starts it
        // again and replaces all of the click listeners below.
        CallManager.getInstance().start();
        LoadOptions options = new LoadOptions().centerCrop().transform(new RoundedCornerTransform(20, 6));
        ImageLoader.with(getContext()).load(data.getAvatar()).apply(options).into(binding.background);

        // Chat type 1 selects the video layout and any other value the voice layout. Role 1
        // selects the branch that shows the start button.
        isVideoChat = chatInfo.getChatType() == 1;
        isCaller = chatInfo.getRole() == 1;

        binding.leftUserLayout.setVisibility(VISIBLE);
        binding.cancelChatFrame.setVisibility(VISIBLE);


        // Either price part is added only when it is non-zero, and the two parts are joined with
        // no separator. For example, 5 and 0 give only the first phrase with 5, while 0 and 0
        // leave the text empty, so the price line is hidden.
        String priceText = "";
        if (data.getChatPrice() != 0) {
            priceText = "每分钟支出" + data.getChatPrice() + "豆";
        }
        if (data.getMyChatPrice() != 0) {
            priceText = priceText + "当前设置对方每分钟支出" + data.getMyChatPrice() + "豆";
        }
        binding.priceText.setVisibility(TextUtils.isEmpty(priceText) ? GONE : VISIBLE);
        binding.priceText.setText(priceText);

        if (isVideoChat) {
            binding.videoSelfCard.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.selfImage);
            ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.leftAvatar);
            binding.leftNameText.setText(data.getNick());
            // In video mode the peer always sits on the left card and the local user's avatar
            // fills the self-preview card. The role only chooses the prompt and which controls
            // appear.
            if (isCaller) {
                // 显示确认邀请 视频
                ClickThrottle.start();
                // This branch starts the click throttle, and dismiss stops it again.
                binding.switchCameraImage.setVisibility(VISIBLE);
                binding.startChatFrame.setVisibility(VISIBLE);
                binding.chatTypeText.setText("邀请你视频通话…");
            } else {
                // 显示等待接受 视频
                binding.switchCameraFrame.setVisibility(VISIBLE);
                binding.chatTypeText.setText("正在邀请对方视频聊天 请稍后…");
            }
        } else {
            // Voice mode shows both user slots and runs the loading animation. With role 1 the
            // peer is on the left and the local user on the right, and with any other role the
            // sides are swapped.
            binding.rightUserLayout.setVisibility(VISIBLE);
            binding.loadingSvga.setVisibility(VISIBLE);
            binding.loadingSvga.startAnimation();
            if (isCaller) {
                // 显示确认邀请 语音
                binding.startChatFrame.setVisibility(VISIBLE);
                binding.chatTypeText.setText("邀请你语音通话…");
                ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.leftAvatar);
                binding.leftNameText.setText(data.getNick());
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.rightAvatar);
                binding.rightNameText.setText(UserSession.getNickname());
            } else {
                // 显示等待接受 语音
                binding.chatTypeText.setText("正在邀请对方语音聊天 请稍后…");
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.leftAvatar);
                binding.leftNameText.setText(UserSession.getNickname());
                ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.rightAvatar);
                binding.rightNameText.setText(data.getNick());
            }
        }

        // 应用模式为 2 时隐藏切换摄像头按钮
        if (UserSession.getAppMode() == 2) {
            binding.switchCameraImage.setVisibility(GONE);
            binding.switchCameraFrame.setVisibility(GONE);
        }

        // The listener is notified before dismiss, so it runs while the call manager is still
        // started.
        binding.cancelChatText.setOnClickListener(v -> {
            if (callActionListener != null) callActionListener.onCancelChat();
            dismiss();
        });

        // 图标切换摄像头
        binding.switchCameraImage.setOnClickListener(v -> {
            // Only this control's icon follows the new state. The listener receives the state
            // after the flip.
            cameraOn = !cameraOn;
            binding.switchCameraImage.setImageResource(cameraOn ? R.drawable.ic_chat_icon : R.drawable.ic_chat_open_icon);
            ToastUtil.show(cameraOn ? "已打开摄像头" : "已关闭摄像头");
            if (callActionListener != null) callActionListener.onCameraToggle(cameraOn);
        });

        // 文字按钮切换摄像头
        binding.switchCameraText.setOnClickListener(v -> {
            cameraOn = !cameraOn;
            // The drawable and the label are both chosen from the state after the flip, so a click
            // that turns the camera off shows the turn-on choice.
            binding.switchCameraText.setDrawableTop(cameraOn ? R.drawable.chat_close_camera : R.drawable.chat_oepn_camera);
            binding.switchCameraText.setText(cameraOn ? "关闭摄像头" : "打开摄像头");
            ToastUtil.show(cameraOn ? "已打开摄像头" : "已关闭摄像头");
            if (callActionListener != null) callActionListener.onCameraToggle(cameraOn);
        });

        // Starting does not dismiss the overlay. Hiding it is left to whoever handles onStartChat.
        binding.startChatText.setOnClickListener(v -> {
            if (callActionListener != null) callActionListener.onStartChat();
        });
    }

    public void releaseTextureView() {
        // The texture view is removed only from the self-preview card and stays referenced by the
        // binding, so getTextureView still returns it.
        binding.videoSelfCard.removeView(binding.textureView);
    }

    public void dismiss() {
        // Each part of this cleanup can run more than once, for example on a cancel click and then
        // on detach.
        setVisibility(GONE);
        CallManager.getInstance().stop();
        ClickThrottle.stop();
        // Animation cleanup runs only while the loading animation reports that it is running, so
        // voice mode is the only case that reaches it.
        if (binding.loadingSvga.isAnimating()) {
            binding.loadingSvga.startAnimation();
            binding.loadingSvga.clear();
        }
    }

    public interface CallActionListener {
        void onCancelChat();
        void onStartChat();
        void onCameraToggle(boolean isCameraOn);
    }
}
