/*
 * Bottom dialog for recording a voice greeting of up to 15 seconds by holding a button, playing it
 * back, re-recording, and passing the file to an upload callback. The int field `state` drives a
 * small state machine. Pressing `mFlRecord` in idle starts the `AudioRecorder`. Releasing it
 * returns to idle or moves to preview. A tap in preview starts playing, and a tap while playing,
 * or the end of playback, returns to preview. A `CountDownHelper` and the `RingProgressBar` run
 * side by side while recording and playing, sharing `recordSeconds` for the time text.
 * `loadRecording` must be called before the view is created to open straight into preview with an
 * existing file.
 */
package com.elrilor.ax.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import timer.CountDownHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.dialog.NoLeakDialog;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import com.elrilor.ax.widget.RingProgressBar;

import androidx.annotation.Nullable;

import java.io.File;

import app.config3.Logger;
import app.config3.ClickGuard;
import app.config3.DensityUtil;
import app.config3.WindowUtil;
import app.config3.ToastUtil;

/**
 * @desc 录制语音打招呼  录制语音进行打招呼（最多录制15秒）
 */
public class VoiceGreetInputDialog extends DialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Two SVGA animations flank the record button; they are shown and stepped to frame 0 in the
     * recording, preview and playing states and hidden in idle.
     */
    @BindView(R.id.siv_db_left)
    public SVGAImageView mSivDbLeft;
    @BindView(R.id.iv_play_voice)
    public ImageView mIvPlayVoice;
    @BindView(R.id.rl_play_voice)
    public RelativeLayout mRlPlayVoice;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.iv_record)
    public ImageView mIvRecord;
    @BindView(R.id.ringPb)
    public RingProgressBar mRingPb;
    @BindView(R.id.fl_record)
    public FrameLayout mFlRecord;
    @BindView(R.id.iv_delete_voice)
    public ImageView mIvDeleteVoice;
    @BindView(R.id.rl_delete)
    public RelativeLayout mRlDelete;
    @BindView(R.id.tv_re_record)
    public TextView mTvReRecord;
    @BindView(R.id.tv_upload)
    public TextView mTvUpload;
    @BindView(R.id.siv_db_right)
    public SVGAImageView mSivDbRight;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    public Unbinder unbinder;

    /**
     * Created lazily on the first recording and reused afterwards; destroyed only in onDestroy.
     */
    public AudioRecorder audioRecorder;
    /**
     * Set when a release discards the take, so a late onRecordStart callback does not start the
     * ring or the countdown for it; startRecord clears it again.
     */
    public boolean tooShort;
    /**
     * Drag-zone flags for the current press; while either is set, countdown ticks leave the zone
     * hint text in place.
     */
    public boolean inPlayZone;
    public boolean inDeleteZone;
    /**
     * Recorded or loaded audio; null until a recording succeeds or loadRecording runs, and cleared
     * again by re-record or a cancel callback.
     */
    public File recordFile;
    public CountDownHelper countDownTimer;
    /**
     * Whole seconds counted by the countdown, plus screen-x limits of the drag zones computed once
     * after layout.
     */
    public int recordSeconds, leftBound, rightBound;
    /**
     * Used as milliseconds by playback, because startCountDown divides it by 1000 and the ring
     * receives it unchanged.
     */
    public long recordLength;
    public MediaPlayer mediaPlayer;
    public UploadCallback uploadCallback;
    /**
     * One of the four STATE_ constants below; every touch and click branch checks it first.
     */
    public int state;
    public final static int STATE_IDLE = 0;
    public final static int STATE_RECORDING = 1;
    public final static int STATE_PREVIEW = 2;
    public final static int STATE_PLAYING = 3;
    public static final int MAX_RECORD_SECONDS = 15;
    /**
     * True for a file supplied through loadRecording, which hides the upload button; a new
     * successful recording sets it back to false.
     */
    public boolean hasSavedVoice;

    /**
     * Both fields are nulled after cleanup, so a second call skips the release and cancel steps.
     */
    @Override
    public void dismiss() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (mRingPb != null) {
            mRingPb.stopProgress();
        }

        // Uses the state-loss variant so the back key can close the dialog even after the host
        // activity has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the app's custom dialog style with a Holo light no-action-bar theme.
        setStyle(R.style.CommentDialogStyle, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment itself is passed as the third argument, and it is a
        // DialogInterface.OnKeyListener.
        return new NoLeakDialog(getContext(), getTheme(), this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_voice_greet_input, container);
        unbinder = ButterKnife.bind(this, view);

        // Transparent background, no dimming and keep-screen-on together make the overlay
        // unobtrusive, and they stop the screen from sleeping during a recording.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            WindowUtil.setDimAmount(window, 0f);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Unlike dismiss, this also destroys the recorder, since the fragment instance will not be
        // reused.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioRecorder != null) {
            audioRecorder.destroyAudioRecorder();
            audioRecorder = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references; code running after this must not touch the
        // bound views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back always closes the dialog and consumes the key, whatever the recording state.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismiss();
                return true;
            default:
                break;
        }

        return false;
    }

    /**
     * Only three view ids are bound here; the record button is handled by the touch listener
     * instead.
     */
    @OnClick({R.id.view_dismiss, R.id.tv_re_record, R.id.tv_upload})
    public void onViewClicked(View view) {

        int viewId = view.getId();
        switch (viewId) {
            // Re-record stops the player but keeps the instance, because playVoice resets and
            // reuses it.
            case R.id.tv_re_record:
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mRingPb.stopProgress();

                recordFile = null;
                recordLength = 0;
                recordSeconds = 0;
                tooShort = false;
                // Going to idle hides the re-record and upload buttons; the next press on the
                // record button starts a fresh take.
                showIdleState();

                // Zone flags and icons are reset here because showIdleState does not reset them.
                inPlayZone = false;
                mIvPlayVoice.setImageResource(R.mipmap.icon_play_unable);
                inDeleteZone = false;
                mIvDeleteVoice.setImageResource(R.mipmap.icon_delete_unable);
                break;
            case R.id.tv_upload:
                // Debounces rapid taps so the callback is not fired twice for one file.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // recordLength is what the callback receives as its second argument, for example
                // 8000 for a loaded 8-second file.
                if (recordFile!=null && uploadCallback != null) {
                    uploadCallback.onUpload(recordFile, recordLength);
                }

                break;
            case R.id.view_dismiss:
                // Taps outside the panel close the dialog only in idle, so a recording or preview
                // is not lost by accident.
                if (state == STATE_IDLE) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted so the bounds are read after layout; before that, getLeft and getRight would
        // still be 0.
        mFlRecord.post(new Runnable() {
            @Override
            public void run() {
                // Example: with a left of 300 px and a density of 3, 22 dp is 66 px, so leftBound
                // is 234; rightBound extends the same margin past the right edge.
                leftBound = mFlRecord.getLeft() - DensityUtil.dp2px(22.0f);
                rightBound = mFlRecord.getRight() + DensityUtil.dp2px(22.0f);
            }
        });

        // The state can already be PREVIEW here only when loadRecording was called before the view
        // existed.
        if (state == STATE_PREVIEW) {
            showPreviewState();
        }

        initTouchListener();
    }

    /**
     * Playing reuses the preview layout but shows the ring from 0, turns the tip red and starts
     * both SVGA views.
     */
    private void showPlayingState() {
        state = STATE_PLAYING;

        mIvRecord.setImageResource(R.mipmap.icon_voice_playing);
        mRlPlayVoice.setVisibility(View.GONE);
        mRlDelete.setVisibility(View.GONE);

        mTvTip.setTextColor(getResources().getColor(R.color.color_fc225a));

        mRingPb.setProgress(0f);
        mRingPb.setVisibility(View.VISIBLE);
        mTvReRecord.setVisibility(View.VISIBLE);
        // A loaded file cannot be uploaded again; only a new recording shows the button.
        if (hasSavedVoice) {
            mTvUpload.setVisibility(View.GONE);
        } else {
            mTvUpload.setVisibility(View.VISIBLE);
        }
        mSivDbLeft.setVisibility(View.VISIBLE);
        // The second argument is true here and false in preview, so the side animations run only
        // while audio plays.
        mSivDbLeft.stepToFrame(0,true);
        mSivDbRight.setVisibility(View.VISIBLE);
        mSivDbRight.stepToFrame(0,true);
    }

    /**
     * Shown after a recording is kept, after playback ends or is stopped, and on opening with a
     * loaded file.
     */
    private void showPreviewState() {
        state = STATE_PREVIEW;

        mIvRecord.setImageResource(R.mipmap.icon_voice_play);
        mRlPlayVoice.setVisibility(View.GONE);
        mRlDelete.setVisibility(View.GONE);

        mTvTip.setTextColor(getResources().getColor(R.color.color_333333));
        mTvTip.setText("点击试听");
        mTvReRecord.setVisibility(View.VISIBLE);
        if (hasSavedVoice) {
            mTvUpload.setVisibility(View.GONE);
        } else {
            mTvUpload.setVisibility(View.VISIBLE);
        }

        mRingPb.setVisibility(View.GONE);
        mRingPb.setProgress(0f);
        mSivDbLeft.setVisibility(View.VISIBLE);
        // Both SVGA views are left on frame 0 without playing.
        mSivDbLeft.stepToFrame(0,false);
        mSivDbRight.setVisibility(View.VISIBLE);
        mSivDbRight.stepToFrame(0,false);
    }

    /**
     * Idle hides all controls except the record button and stops the SVGA views, so no animation
     * keeps running.
     */
    private void showIdleState() {
        state = STATE_IDLE;

        mIvRecord.setImageResource(R.mipmap.icon_start_record);
        mRlPlayVoice.setVisibility(View.GONE);
        mRlDelete.setVisibility(View.GONE);

        mTvTip.setTextColor(getResources().getColor(R.color.color_999999));
        mTvTip.setText("按住说话");
        mTvReRecord.setVisibility(View.GONE);
        mTvUpload.setVisibility(View.GONE);

        mRingPb.setVisibility(View.GONE);
        mRingPb.setProgress(0f);
        mSivDbLeft.setVisibility(View.GONE);
        // The SVGA views are stopped rather than just stepped to frame 0, since they are also
        // hidden.
        mSivDbLeft.stopAnimation();
        mSivDbRight.setVisibility(View.GONE);
        mSivDbRight.stopAnimation();
    }

    /**
     * Precondition: only reached from STATE_PLAYING, after playVoice created mediaPlayer, which is
     * dereferenced without a null check; countDownTimer may not exist yet if preparing is unfinished.
     */
    private void stopPlaying() {
        // 停止播放
        mediaPlayer.stop();
        // 停止计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Clearing the count keeps a stale value out of the next UP check or time text.
        recordSeconds = 0;
        mRingPb.stopProgress();
        mRingPb.setVisibility(View.GONE);
        mRingPb.setProgress(0f);
    }

    /**
     * Only the first call builds the recorder; AAC format with MAX_RECORD_SECONDS passed as the
     * limit.
     */
    private void initAudioRecorder() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(getContext(), RecordType.AAC, MAX_RECORD_SECONDS, new IAudioRecordCallback() {
                @Override
                public void onRecordReady() {
                }

                @Override
                public void onRecordStart(File audioFile, RecordType recordType) {
                    // Ring and countdown both get 15000 ms, matching MAX_RECORD_SECONDS, so the
                    // ring fills as the limit is reached.
                    if (!tooShort) {
                        mRingPb.startProgress(15 * 1000);
                        startCountDown(15 * 1000);
                    }
                }

                @Override
                public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
                    recordFile = audioFile;
                    recordLength = audioLength;
                    // A fresh recording replaces any loaded file, so the upload button becomes
                    // visible again.
                    hasSavedVoice = false;

                    recordSeconds = 0;
                    inPlayZone = false;
                    inDeleteZone = false;
                    mRingPb.stopProgress();
                    mRingPb.setProgress(0f);
                    mRingPb.setVisibility(View.GONE);

                    // The UP handler may already have shown preview; calling it again here is
                    // harmless and also covers a success that arrives without a release.
                    showPreviewState();
                    Logger.log("VoiceGreetInputDialog", "录制成功: ===" + "audioLength:" + audioLength);
                }

                @Override
                public void onRecordFail() {
                    // Only a toast is shown; the state and UI are left as they were.
                    ToastUtil.show(getContext(), "录制失败，请重试");
                    Logger.log("VoiceGreetInputDialog", "录制失败，请重试: ===");
                }

                @Override
                public void onRecordCancel() {
                    // Drops the file reference so the upload and preview checks see no recording.
                    recordFile = null;
                    recordLength = 0;
                    Logger.log("VoiceGreetInputDialog", "录制取消: ===");
                }

                @Override
                public void onRecordReachedMaxTime(int maxTime) {
                    Logger.log("VoiceGreetInputDialog", "录音达到最大时长: ===");
                    if (audioRecorder != null) {
                        // Hands the recorder's own max-time value back to end the take.
                        audioRecorder.handleEndRecord(true, maxTime);
                    }
                }
            });
        }
    }

    /**
     * The listener always returns true, so the record button keeps receiving MOVE and UP after
     * DOWN.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
        mFlRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A press starts recording only from idle; in preview and playing, DOWN is
                        // ignored and the action happens on UP.
                        if (state == STATE_IDLE) {
                            Logger.log("VoiceGreetInputDialog", "startRecord: ===");
                            startRecord();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (state == STATE_RECORDING) {
                            handleMove(event);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        if (state == STATE_RECORDING) {
                            // recordSeconds counts whole elapsed seconds, so a release at 1.8 s
                            // gives 1 and is rejected, while 2.3 s gives 2 and is kept.
                            if (recordSeconds <= 1) {
                                // 录制时长小于1秒取消
                                tooShort = true;
                                ToastUtil.show(getContext(), "时间太短啦");
                                stopRecord(true);
                                showIdleState();
                                Logger.log("VoiceGreetInputDialog", "录制时长小于1秒取消: ===");
                                return true;
                            }

                            // Releasing in the play zone needs no branch of its own: it falls into
                            // the save path and lands in preview.
                            if (inDeleteZone) {
                                // 取消录制
                                tooShort = true;
                                stopRecord(true);
                                showIdleState();
                            } else {
                                tooShort = false;
                                stopRecord(false);
                                showPreviewState();
                            }
                        } else if (state == STATE_PREVIEW) {
                            // 试听
                            if (recordFile != null) {
                                // Preview is entered on UP before onRecordSuccess sets recordFile,
                                // so this guard ignores taps until the file arrives.
                                showPlayingState();
                                playVoice();
                            }
                        } else if (state == STATE_PLAYING) {
                            // stopPlaying relies on mediaPlayer existing, which holds because this
                            // state is only entered right before playVoice.
                            stopPlaying();
                            showPreviewState();
                        }
                        break;

                    default:
                        break;
                }

                return true;
            }
        });
    }

    /**
     * 录制过程中语音文件时长的显示
     */
    private void updateTimeTip() {
        // Pads single digits: 7 gives "0:07", 12 gives "0:12", and 15 gives "0:15".
        if (recordSeconds > 9) {
            mTvTip.setText("0:" + recordSeconds);
        } else {
            mTvTip.setText("0:0" + recordSeconds);
        }
    }

    /**
     * Plays recordFile asynchronously; the caller must already have set STATE_PLAYING, and
     * recordFile must be non-null.
     */
    private void playVoice() {
        String path = recordFile.getPath();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {
            // Reset returns a reused player to the idle state that MediaPlayer requires before
            // setDataSource.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            // 不循环播放
            mediaPlayer.setLooping(false);
            // 准备完成后开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Ring and countdown start only once playback begins, so the time text follows
                    // the audio and not the prepare delay.
                    mp.start();
                    mRingPb.startProgress(recordLength);

                    startCountDown(recordLength);
                }
            });

            // On natural completion, the timer is cancelled and the dialog returns to preview, the
            // same end point as a tap while playing.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Play completed. Handle it here. 播放完毕处理内容

                    countDownTimer.cancel();
                    mRingPb.stopProgress();

                    mRingPb.setVisibility(View.GONE);
                    mRingPb.setProgress(0f);
                    showPreviewState();
                }
            });

        } catch (Exception e) {
            // 播放失败时忽略
        }
    }

    /**
     * The state is set first so MOVE and UP events for this press are handled as recording.
     */
    private void startRecord() {
        state = STATE_RECORDING;
        tooShort = false;

        recordSeconds = 0;
        mTvTip.setTextColor(getResources().getColor(R.color.color_333333));
        mTvTip.setText("0:00");
        mIvRecord.setImageResource(R.mipmap.icon_recording);
        mIvPlayVoice.setImageResource(R.mipmap.icon_play_unable);
        mIvDeleteVoice.setImageResource(R.mipmap.icon_delete_unable);
        mRlPlayVoice.setVisibility(View.VISIBLE);
        mRlDelete.setVisibility(View.VISIBLE);
        mRingPb.setProgress(0f);
        mRingPb.setVisibility(View.VISIBLE);
        mSivDbLeft.setVisibility(View.VISIBLE);
        mSivDbLeft.stepToFrame(0,true);
        mSivDbRight.setVisibility(View.VISIBLE);
        mSivDbRight.stepToFrame(0,true);

        // The recorder is built on demand before each start, and the existing instance is reused
        // when present.
        initAudioRecorder();
        audioRecorder.startRecord();
    }

    /**
     * The parameter is in milliseconds, as every caller passes 15 * 1000 or recordLength; ticks
     * come every 1000 ms.
     */
    private void startCountDown(long seconds) {
        recordSeconds = 0;
        mTvTip.setText("0:00");
        (countDownTimer = new CountDownHelper(seconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计时过程显示
                recordSeconds = (int) ((seconds - millisUntilFinished) / 1000);
                // Example: for 15000 total and 12400 remaining, recordSeconds is 2; the text is
                // only refreshed outside the drag zones.
                if (!inPlayZone && !inDeleteZone) {
                    updateTimeTip();
                }
            }

            @Override
            public void onFinish() {
                // The end snaps to the full length, 15000 giving 15, because the last tick may
                // fall short of it.
                recordSeconds = (int) (seconds / 1000);
                updateTimeTip();
            }
        }).start();
    }

    /**
     * 加载已有语音，audioLength 为秒数
     */
    public void loadRecording(File recordFile, int audioLength) {
        // Intended for use before the dialog is shown, since it sets fields only and does not
        // touch any views.
        this.recordFile = recordFile;
        // Converts seconds to the milliseconds used elsewhere: 8 gives 8000.
        recordLength = audioLength * 1000;
        // onViewCreated reads this to open in preview instead of idle.
        state = STATE_PREVIEW;

        // Marks the file as already saved, which hides the upload button in preview and playing.
        hasSavedVoice = true;
    }

    /**
     * isDelete is true for too-short and delete-zone releases, and false when the take is kept.
     */
    private void stopRecord(boolean isDelete) {
        // The recorder must already exist; it is always created by startRecord before any UP in
        // STATE_RECORDING.
        audioRecorder.completeRecord(isDelete);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The zone flags are cleared, but the zone icons are not; startRecord resets those at the
        // next press.
        recordSeconds = 0;
        inPlayZone = false;
        inDeleteZone = false;
        mRingPb.stopProgress();
    }

    /**
     * 录制中左滑进入试听区、右滑进入删除区，进入时震动一次，滑回中间恢复
     */
    private void handleMove(MotionEvent event) {
        // Zones use the raw screen x of the finger: at or left of leftBound is play, at or right
        // of rightBound is delete.
        if (event.getRawX() <= leftBound) {
            if (!inPlayZone) {
                inPlayZone = true;
                mIvPlayVoice.setImageResource(R.mipmap.icon_play_enable);

                // 震动
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    // Each flag makes the 30 ms vibration fire once per zone entry, not on every
                    // move event.
                    vibrator.vibrate(30);
                }

                mTvTip.setText("松手保存试听");
            }
        } else if (event.getRawX() >= rightBound) {
            if (!inDeleteZone) {
                inDeleteZone = true;
                mIvDeleteVoice.setImageResource(R.mipmap.icon_delete_enable);

                // 震动
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(30);
                }
                mTvTip.setText("松手取消语音");
            }
        } else {
            // Back in the middle band, whichever zone was active is cleared and the running time
            // replaces the hint text.
            if (inPlayZone) {
                inPlayZone = false;
                mIvPlayVoice.setImageResource(R.mipmap.icon_play_unable);
                updateTimeTip();
            }
            if (inDeleteZone) {
                inDeleteZone = false;
                mIvDeleteVoice.setImageResource(R.mipmap.icon_delete_unable);
                updateTimeTip();
            }
        }
    }

    /**
     * Must be set for the upload button to do anything; without it, taps are ignored.
     */
    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    /**
     * Implemented by the host to receive the chosen file; the second value passed is recordLength.
     */
    public interface UploadCallback {
        void onUpload(File file, long recordSeconds);
    }
}
