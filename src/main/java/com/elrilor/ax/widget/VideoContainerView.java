/*
 * Hosts both video frames of a call and the screens around them. bindChatInfo stores the call data
 * and fills the loading screen, either the match layout with the peer's profile or the normal
 * layout with role text and price lines; resetVideoLayout, reached through delayLayoutReset, then
 * shows the video, hides the loading views and enables swapping. Taps on the small frame swap
 * surfaceView and textureView between flBig and flSmall, and hasSurfaceChild reads the current
 * arrangement to place avatars and warnings. Button taps go to an OnVideoActionListener.
 * bindChatInfo must run before loadAvatars(false) or a swap, since both read data.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.definemsg.ChargeAttachment;
import com.netease.nim.uikit.common.bean.event.AxChatEvent;
import com.elrilor.ax.bean.response.LaunchVideoChatResponse;

import app.config.UserSession;

import app.config3.AppConfig;
import app.config3.CallManager;
import app.config3.ClickGuard;
import app.config3.ClickThrottle;

import app.videochat.VideoChatManager;

import app.binding.VideoContainerBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import transform.RoundedCornerTransform;

import image.ImageLoader;

import com.bumptech.glide.request.RequestOptions;

import w.g0_2;

/**
 * surfaceView and textureView trade places between flBig and flSmall. Whichever is in
 * flBig decides where avatars and warnings go.
 */
public class VideoContainerView extends FrameLayout {
    public VideoContainerBinding binding;
    /**
     * May stay null; every click handler checks it before forwarding.
     */
    public OnVideoActionListener onVideoActionCallBack;
    /**
     * While true, swapVideoViews does nothing; it starts true and becomes false in
     * resetVideoLayout, or at once in delayLayoutReset(false).
     */
    public boolean canScale = true;
    /**
     * When true, showWarning and showNotice leave their text up without asking VideoChatManager to
     * schedule hiding it.
     */
    public boolean isWarningMode = false;
    /**
     * Set by bindChatInfo; picks the match loading screen and decides whether resetVideoLayout
     * moves textureView into flSmall.
     */
    public boolean isVideoMatchChat = false;
    /**
     * True when the chat event's role is 1; in the normal layout this shows the start button and
     * calls ClickThrottle.start.
     */
    public boolean isBigCall;
    /**
     * Null until bindChatInfo; loadAvatars(false) reads the peer avatar from it.
     */
    public LaunchVideoChatResponse data;

    public VideoContainerView(@NonNull @g0_2 Context context) {
        super(context);
        initView(context, null);
    }

    public VideoContainerView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public VideoContainerView(@NonNull @g0_2 Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        binding = VideoContainerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imgVideoScale.setOnClickListener(v -> {
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onFloatClicked();
            }
        });
        binding.tvVideoReport.setOnClickListener(v -> {
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onEndCall();
            }
        });
        binding.tvVideoEnd.setOnClickListener(v -> {
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onSwitchRequested(false);
            }
        });
        // Tapping the small frame asks for a swap, subject to the checks in swapVideoViews.
        binding.flSmall.setOnClickListener(v -> swapVideoViews());
        binding.tvCancelVideoChat.setOnClickListener(v -> {
            // This cancel button and the start button return early when
            // ClickGuard.isFastClick(500) is true; the match cancel button has no such check.
            if (ClickGuard.isFastClick(500)) return;
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onSwitchRequested(true);
            }
        });
        binding.tvCancelVideoChatMatch.setOnClickListener(v -> {
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onSwitchRequested(true);
            }
        });
        binding.tvStartVideoChat.setOnClickListener(v -> {
            if (ClickGuard.isFastClick(500)) return;
            if (onVideoActionCallBack != null) {
                onVideoActionCallBack.onSecondaryAction();
            }
        });
    }

    /**
     * imgVideoScale, the same view whose tap reports onFloatClicked.
     */
    public View getFloatView() {
        return binding.imgVideoScale;
    }

    /**
     * Returns flBig, the big video frame, rather than this container.
     */
    public View getRoot() {
        return binding.flBig;
    }

    public SurfaceView getSurfaceView() {
        return binding.surfaceView;
    }

    public TextureView getTextureView() {
        return binding.textureView;
    }

    public TextView getTvVideoTime() {
        return binding.tvVideoTime;
    }

    public void setOnVideoActionCallBack(OnVideoActionListener onVideoActionCallBack) {
        this.onVideoActionCallBack = onVideoActionCallBack;
    }

    /**
     * 判断当前是否有警告提示显示
     */
    private boolean isOverlayVisible() {
        return binding.tvBigWarning.getVisibility() == VISIBLE
                || binding.tvSmallWarning.getVisibility() == VISIBLE;
    }

    /**
     * 重置视频布局
     */
    private void resetVideoLayout() {
        // Enables swapping from here on.
        canScale = false;

        // 1. 显示画面，隐藏加载视图
        binding.surfaceView.setVisibility(VISIBLE);
        binding.loadingViewNormal.setVisibility(GONE);
        binding.loadingViewMatch.setVisibility(GONE);
        binding.imgLoadingBg.setVisibility(GONE);
        binding.llChatTime.setVisibility(VISIBLE);
        // 2. 移动到小窗口
        if (isVideoMatchChat) {
            // In match mode bindChatInfo put textureView into flBig and hid flSmall; here it moves
            // back into flSmall at index 0, drawn below flSmall's other children, and flSmall is
            // shown again.
            binding.flSmall.setVisibility(VISIBLE);
            binding.flBig.removeView(binding.textureView);
            binding.flSmall.addView(binding.textureView, 0);
        }

        // Stops what bindChatInfo started: CallManager.start when not resuming and
        // ClickThrottle.start for the role-1 side.
        releaseMedia();
    }

    private void releaseMedia() {
        CallManager.getInstance().stop();
        ClickThrottle.stop();
    }

    /**
     * 延时重置视频布局
     */
    public void delayLayoutReset(boolean useDelay) {
        // Without delay canScale is cleared at once, so swaps are accepted before the posted reset
        // runs; with delay it stays true for the 200ms until resetVideoLayout runs. Either way the
        // reset runs later from the root's message queue, even at 0ms.
        if (!useDelay) {
            canScale = false;
        }
        binding.getRoot().postDelayed(() -> resetVideoLayout(), useDelay ? 200 : 0);
    }

    /**
     * Show a warning on the small window
     */
    public void showWarning(String message) {
        binding.tvSmallWarning.setText(message);
        binding.tvSmallWarning.setVisibility(VISIBLE);
        // The text is also stored on VideoChatManager and, unless isWarningMode is set, hiding is
        // scheduled with false; showNotice does the same with true for the big warning.
        VideoChatManager.getInstance().smallWarningText = message;
        if (!isWarningMode) {
            VideoChatManager.getInstance().scheduleWarningHide(false);
        }
    }

    /**
     * Show a warning on the big window
     */
    public void showNotice(String message) {
        binding.tvBigWarning.setText(message);
        binding.tvBigWarning.setVisibility(VISIBLE);
        VideoChatManager.getInstance().bigWarningText = message;
        if (!isWarningMode) {
            VideoChatManager.getInstance().scheduleWarningHide(true);
        }
    }

    /**
     * 隐藏大屏/小屏 warning
     */
    public void hideOverlay(boolean isBigScreen) {
        // The flag names the big window with true, the same value showNotice passes when
        // scheduling its hide.
        if (binding != null
                && binding.tvBigWarning != null
                && binding.tvSmallWarning != null) {
            if (isBigScreen) {
                binding.tvBigWarning.setVisibility(GONE);
            } else {
                binding.tvSmallWarning.setVisibility(GONE);
            }
        }
    }

    /**
     * 执行视频画面大小窗口交换
     */
    public void swapVideoViews() {
        // 布局未重置或警告显示时不交换
        if (canScale) return;
        // A swap is refused while either warning is visible, so the warning stays on the window
        // showViolationTip chose for the current arrangement.
        if (isOverlayVisible()) return;

        // 根据当前 flBig 内是否包含 surfaceView 决定移动方向
        if (hasSurfaceChild()) {
            // 当前大窗口是 surfaceView，小窗口是 textureView
            binding.flSmall.removeView(binding.textureView);
            // Each view leaves its old frame before joining the new one, since addView throws
            // IllegalStateException for a view that still has a parent; in flBig the incoming view
            // is added before the outgoing one is removed.
            binding.flBig.addView(binding.textureView);
            binding.flBig.removeView(binding.surfaceView);
            binding.flSmall.addView(binding.surfaceView);
        } else {
            // 当前大窗口是 textureView，小窗口是 surfaceView
            binding.flSmall.removeView(binding.surfaceView);
            binding.flBig.addView(binding.surfaceView);
            binding.flBig.removeView(binding.textureView);
            binding.flSmall.addView(binding.textureView);
        }

        // Both avatar sets reload because hasSurfaceChild now reports the new arrangement, which
        // flips the image pairs the own and peer avatars go to.
        loadAvatars(false);
        loadAvatars(true);
    }

    /**
     * true loads the own avatar and false loads the peer's. With surfaceView in flBig, the own
     * avatar goes to imgSelf/imgSelf2 and the peer's to imgBig1/imgBig2; otherwise the
     * pairs are reversed. The false case needs data from bindChatInfo.
     */
    public void loadAvatars(boolean isAnimated) {
        // Only imgSelf and imgBig1 get the center-cropped, rounded-corner options; imgSelf2 and
        // imgBig2 receive the plain image.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornerTransform(20, 6));
        if (hasSurfaceChild()) {
            if (isAnimated) {
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).apply(options).into(binding.imgSelf);
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.imgSelf2);
            } else {
                ImageLoader.with(getContext()).load(data.getAvatar()).apply(options).into(binding.imgBig1);
                ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.imgBig2);
            }
        } else {
            if (isAnimated) {
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).apply(options).into(binding.imgBig1);
                ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.imgBig2);
            } else {
                ImageLoader.with(getContext()).load(data.getAvatar()).apply(options).into(binding.imgSelf);
                ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.imgSelf2);
            }
        }
    }

    /**
     * Left empty so that setSelected on this container does not reach child views such as
     * tvGender and tvNotice, which carry their own selected state.
     */
    @Override
    public void dispatchSetSelected(boolean selected) {

    }

    /**
     * The flag is inverted: false shows llVideoAction and true hides it.
     */
    public void setControlsVisible(boolean isControlAvailable) {
        if (!isControlAvailable) {
            binding.tvNotice.requestFocus();
            binding.llVideoAction.setVisibility(VISIBLE);
        } else {
            binding.llVideoAction.setVisibility(GONE);
        }
    }

    public void bindChatInfo(AxChatEvent chatEvent, LaunchVideoChatResponse data, boolean isResume) {
        this.data = data;
        this.isVideoMatchChat = chatEvent.isVideoMatch();
        this.isBigCall = chatEvent.getRole() == 1;
        // A resumed call skips CallManager.start; releaseMedia calls CallManager.stop in either
        // case.
        if (!isResume) {
            CallManager.getInstance().start();
        }
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundedCornerTransform(20, 6));
        // The rounded peer avatar fills the loading background in both layouts until
        // resetVideoLayout hides it.
        ImageLoader.with(getContext()).load(data.getAvatar()).apply(options).into(binding.imgLoadingBg);
        if (isVideoMatchChat) {
            binding.loadingViewMatch.setVisibility(VISIBLE);
            binding.loadingViewNormal.setVisibility(GONE);
            ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.imgVideoAvatarMatch);
            binding.tvVideoNameMatch.setText(data.getNick());
            binding.tvGender.setText(data.getToAge() + "");
            // tvGender shows the age, is selected when toGender is 1 and takes its color from
            // AppConfig.getThemeColor; the empty dispatchSetSelected keeps the container from
            // overriding this selected state.
            binding.tvGender.setSelected(data.getToGender() == 1);
            binding.tvGender.setTextColor(AppConfig.getThemeColor(data.getToGender()));
            // IP and job are written only when non-empty; otherwise the views keep their current
            // text.
            if (!TextUtils.isEmpty(data.getToIpAddress())) {
                binding.tvIp.setText(data.getToIpAddress());
            }
            if (!TextUtils.isEmpty(data.getToJob())) {
                binding.tvJob.setText(data.getToJob());
            }
            // In match mode flSmall is hidden and textureView moves into flBig; resetVideoLayout
            // moves it back.
            binding.flSmall.setVisibility(GONE);
            binding.flSmall.removeView(binding.textureView);
            binding.flBig.addView(binding.textureView);
        } else {
            binding.loadingViewMatch.setVisibility(GONE);
            binding.loadingViewNormal.setVisibility(VISIBLE);
            ImageLoader.with(getContext()).load(data.getAvatar()).into(binding.imgVideoAvatar);
            ImageLoader.with(getContext()).load(UserSession.getAvatar()).into(binding.imgSelf);
            binding.tvVideoName.setText(data.getNick());
            // The role-1 side gets one fixed text and flStartVideoChat, whose button reports
            // onSecondaryAction; the other side gets a different fixed text only.
            if (this.isBigCall) {
                ClickThrottle.start();
                binding.tvChatType.setText("邀请你视频通话...");
                binding.flStartVideoChat.setVisibility(VISIBLE);
            } else {
                binding.tvChatType.setText("正在邀请对方视频聊天 请稍后...");
            }
            // Builds up to two lines: the per-minute price when non-zero, then one of direct free
            // minutes, chat-card minutes or the own price. Direct free time wins when both free
            // values are positive, and the own price is used only when both are zero or less.
            // Example: chatPrice 10 and directFreeVideoTime 5 give 每分钟支出10豆, a newline, then
            // 当前可免费视频5分钟.
            String priceInfo = "";
            if (data.getChatPrice() != 0) {
                priceInfo = "每分钟支出" + data.getChatPrice() + "豆";
            }
            if (data.getLeftChatCardTime() > 0 || data.getDirectFreeVideoTime() > 0) {
                if (data.getDirectFreeVideoTime() > 0) {
                    priceInfo = !TextUtils.isEmpty(priceInfo) ? priceInfo + "\n" : "";
                    priceInfo += "当前可免费视频" + data.getDirectFreeVideoTime() + "分钟";
                } else {
                    priceInfo = !TextUtils.isEmpty(priceInfo) ? priceInfo + "\n" : "";
                    priceInfo += "当前畅聊卡可免费畅聊" + data.getLeftChatCardTime() + "分钟";
                }
            } else if (data.getMyChatPrice() != 0) {
                priceInfo = !TextUtils.isEmpty(priceInfo) ? priceInfo + "\n" : "";
                priceInfo += "当前设置对方每分钟支出" + data.getMyChatPrice() + "豆";
            }
            // An empty result, such as all prices and times at zero, hides the price line.
            binding.tvVideoPrice.setVisibility(TextUtils.isEmpty(priceInfo) ? GONE : VISIBLE);
            binding.tvVideoPrice.setText(priceInfo);
        }
    }

    public void showScrollingHint(String message) {
        // After one second the notice row appears and tvNotice is focused and selected, the state
        // a TextView needs for marquee scrolling when its layout uses marquee ellipsizing.
        postDelayed(() -> {
            binding.llNotice.setVisibility(VISIBLE);
            binding.tvNotice.requestFocus();
            binding.tvNotice.setText(message);
            binding.tvNotice.setSelected(true);
        }, 1000);
    }

    public void showChargeInfo(ChargeAttachment chargeAttachment) {
        // Direct free time is checked before chat-card time when both flags are set. In each
        // branch a positive own balance sets its text and returns; otherwise the peer text is set
        // when its flag is 1, and if neither holds the label shows with the text it already had.
        if (chargeAttachment.isUserChatCard() || chargeAttachment.isUserDirectFree()) {
            binding.tvIsChatCard.setVisibility(VISIBLE);
            if (chargeAttachment.isUserDirectFree()) {
                if (chargeAttachment.getDirectFreeVideoTime() > 0) {
                    binding.tvIsChatCard.setText("免费视频时长抵扣中");
                    return;
                }
                if (chargeAttachment.getToUsedDirectFree() == 1) {
                    binding.tvIsChatCard.setText("对方免费视频时长抵扣中");
                }
            } else {
                if (chargeAttachment.getLeftChatCardTime() > 0) {
                    binding.tvIsChatCard.setText("通话畅聊卡抵扣中");
                    return;
                }
                if (chargeAttachment.getToUsedChatCard() == 1) {
                    binding.tvIsChatCard.setText("对方通话畅聊卡抵扣中");
                }
            }
        } else {
            binding.tvIsChatCard.setVisibility(GONE);
        }
    }

    /**
     * 根据违规方是否为当前用户显示对应的违规提示
     */
    public void showViolationTip(int intercept) {
        // Equal ids mean the own video is the one flagged.
        boolean isPorn = UserSession.getUserId() == intercept;
        String warningMessage;
        if (isPorn) {
            warningMessage = "检测到视频画面涉嫌色情低俗,请及时纠正";
        } else {
            warningMessage = "检测到对方有违规行为，现进行处罚";
        }
        // The own-violation message goes to the small window when surfaceView is in flBig and to
        // the big window otherwise; the peer message takes the opposite window.
        if (isPorn) {
            if (hasSurfaceChild()) {
                showWarning(warningMessage);
            } else {
                showNotice(warningMessage);
            }
        } else {
            if (hasSurfaceChild()) {
                showNotice(warningMessage);
            } else {
                showWarning(warningMessage);
            }
        }
    }

    // 检查 flBig 下是否包含 SurfaceView
    public boolean hasSurfaceChild() {
        // Checks only direct children of flBig.
        for (int i = 0, count = binding.flBig.getChildCount(); i < count; i++) {
            // Swap direction, avatar placement and warning placement all read this, so the view
            // tree itself, not a flag, records which video is big.
            View child = binding.flBig.getChildAt(i);
            if (child instanceof SurfaceView) {
                return true;
            }
        }
        return false;
    }

    /**
     * 定义一个 Callback，用于通知上层某些按钮或动作被点击
     */
    public interface OnVideoActionListener {

        /**
         * Reported by the imgVideoScale tap.
         */
        void onFloatClicked();

        /**
         * Reported by the tvVideoReport tap.
         */
        void onEndCall();

        /**
         * false comes from tvVideoEnd, true from tvCancelVideoChat and tvCancelVideoChatMatch.
         */
        void onSwitchRequested(boolean b);

        /**
         * Reported by tvStartVideoChat, which the role-1 side sees.
         */
        void onSecondaryAction();
    }
}
