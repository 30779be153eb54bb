/*
 * Shows one recorded voice clip as a bar whose width grows with its length, or an add entry when
 * there is no clip, and plays the clip on tap. updateView stores the path and duration and picks
 * which of the two views is visible. Tapping the bar switches between startPlayback and
 * stopPlayback through the shared playing flag. One MediaPlayer is reused across plays and a
 * CountDownHelper shows the remaining seconds; both are released when the view leaves the window.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.ViewRecordVoiceBarBinding;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.elrilor.ax.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timer.CountDownHelper;

import app.config3.AppConfig;
import app.config3.DensityUtil;
import app.config3.ScreenUtil;

/**
 * 作用：语音录制条
 * 功能：播放、删除语音片段 UI
 */
public class VoiceRecordBar extends FrameLayout {

    public String audioPath;
    /**
     * Clip length in milliseconds; the labels divide by 1000 and truncate, so 2500 ms shows 2″.
     */
    public long duration;

    /**
     * Created lazily by startPlayback, reused through reset, and released and nulled on detach.
     */
    public MediaPlayer player;
    /**
     * Set true as soon as playback is requested, before the player is prepared, so a second tap
     * during preparation calls stopPlayback.
     */
    public boolean playing = false;

    public View.OnClickListener deleteListener;
    public CountDownHelper countDownHelper;

    public ViewRecordVoiceBarBinding binding;

    /**
     * 构造函数
     */
    public VoiceRecordBar(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * 构造函数
     */
    public VoiceRecordBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * 构造函数
     */
    public VoiceRecordBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化布局与点击事件
     */
    private void initView(Context context, AttributeSet attrs) {

        binding = ViewRecordVoiceBarBinding.inflateAttach(LayoutInflater.from(context), this, true);

        // 播放/停止语音
        binding.llRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    stopPlayback();
                } else {
                    startPlayback();
                }
            }
        });

        // Clears the path and duration and shows the add entry first, then lets the outside
        // listener react.
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回到 “添加语音”
                updateView(true, "", 0, 0);

                if (deleteListener != null) {
                    deleteListener.onClick(v);
                }
            }
        });
    }

    /**
     * 设置删除按钮点击事件
     */
    public void setOnDeleteClickListener(OnClickListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 计算语音条宽度
     */
    private int calcBarWidth(long seconds) {

        // Width grows linearly from 132dp at 0 s to the screen width minus 32dp at 30 s; for
        // example, with minWidth 396 px and maxWidth 984 px, 15 s gives 396 + 588 × 0.5 = 690.
        int maxWidth = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(32);
        int minWidth = DensityUtil.dp2px(132);

        int width;

        if (seconds <= 0) {
            width = minWidth;
        } else if (seconds <= 30) {
            width = (int) (minWidth + (maxWidth - minWidth) * (seconds / 30.0));
        } else {
            width = maxWidth;
        }

        // Clamps keep the result in range; if the screen is narrower than minWidth, the minWidth
        // check comes first, so minWidth wins.
        if (width < minWidth) return minWidth;
        if (width > maxWidth) return maxWidth;

        return width;
    }

    /**
     * 更新语音条显示状态
     */
    public void updateView(boolean isAdd, String audioPath, long audioTime, int index) {

        // Stored even in the add state, so a delete leaves duration 0 and an empty path.
        duration = audioTime;
        this.audioPath = audioPath;

        if (isAdd) {

            binding.llAdd.setVisibility(VISIBLE);
            binding.llRoot.setVisibility(GONE);

        } else {

            binding.llAdd.setVisibility(GONE);
            binding.llRoot.setVisibility(VISIBLE);

            long seconds = audioTime / 1000;

            ViewGroup.LayoutParams params = binding.llRoot.getLayoutParams();

            // index is zero-based, so index 0 is labelled 语音1.
            binding.tvTitle.setText("语音" + (index + 1));
            binding.tvSecond.setText(seconds + "″");

            // Under these theme flags the seconds label takes the color_333333 resource; other
            // themes keep the layout colour.
            if (AppConfig.useDefaultTheme || AppConfig.isAltTheme || AppConfig.isSpecialTheme) {
                binding.tvSecond.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            }

            // Width uses TimeUtil's seconds conversion, while the label above uses plain division
            // by 1000.
            long playSeconds = TimeUtil.getSecondsByMilliseconds(audioTime);

            int width = calcBarWidth(playSeconds);

            params.width = width;

            binding.llRoot.setLayoutParams(params);
        }
    }

    /**
     * 开始播放语音
     */
    public void startPlayback() {

        playing = true;

        if (binding != null) {
            binding.svgaVoice.startAnimation();
            binding.ivVoice.setVisibility(GONE);
        }

        if (player == null) {
            player = new MediaPlayer();
        }

        try {

            // reset lets the same player take a new data source on each play; prepareAsync returns
            // at once, and playback starts in the prepared callback.
            player.reset();
            player.setDataSource(audioPath);
            player.prepareAsync();
            player.setLooping(false);

            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The countdown starts from the stored duration, not the player's own length,
                    // once audio actually starts.
                    mediaPlayer.start();
                    startCountDown(duration);
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    // On a natural end, the flag, countdown, animation and label all return to
                    // idle, with the label showing the full length.
                    playing = false;

                    if (countDownHelper != null) {
                        countDownHelper.cancel();
                    }

                    if (binding != null) {

                        binding.svgaVoice.stopAnimation();
                        binding.ivVoice.setVisibility(VISIBLE);

                        int seconds = (int) (duration / 1000);
                        binding.tvSecond.setText(seconds + "″");
                    }
                }
            });

        } catch (Exception e) {
            // Any failure while setting the source or preparing resets the flag and UI through
            // stopPlayback.
            stopPlayback();
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long durationMs) {

        // A new helper replaces the reference on each play; earlier ones are cancelled by
        // stopPlayback or by completion.
        countDownHelper = new CountDownHelper(durationMs, 1000) {

            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {

                // Shows the remaining whole seconds; onFinish is empty because the completion
                // listener restores the label.
                int seconds = (int) (millisUntilFinished / 1000);

                binding.tvSecond.setText(seconds + "″");
            }
        };

        countDownHelper.start();
    }

    /**
     * 停止播放并重置 UI
     */
    public void stopPlayback() {

        playing = false;

        // Pauses and rewinds only when the player is actually playing; the player is kept for
        // reuse rather than released.
        if (player != null && player.isPlaying()) {
            player.pause();
            player.seekTo(0);
        }

        if (countDownHelper != null) {
            countDownHelper.cancel();
        }

        int seconds = (int) (duration / 1000);

        if (binding != null) {

            binding.tvSecond.setText(seconds + "″");
            binding.svgaVoice.stopAnimation();
            binding.ivVoice.setVisibility(VISIBLE);
        }
    }

    /**
     * 从窗口移除时释放资源
     */
    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        if (player != null) {

            if (player.isPlaying()) {
                player.stop();
            }

            // Released and nulled so that a later startPlayback builds a new player.
            player.release();
            player = null;
        }

        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

}
