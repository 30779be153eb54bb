/*
 * Runs the auto-greeting settings screen. It loads the saved switch state, greeting text and voice
 * clip from the server, lets the user edit the text or record a new clip, and plays the clip with
 * a seconds counter that counts up. Switch changes, text edits and accepted voice uploads all go
 * through submitGreet, which sends the switch value, an audio id and the text in one request, then
 * updates the views and flags when the request succeeds. A recorded clip is first sent by
 * uploadVoiceFile, and the file id and URL it returns are then passed on to submitGreet. The
 * fields hasTextGreet, hasVoiceGreet, audioUrl, voiceLength and voiceFile are shared by loading,
 * submitting and playback. The playing and downloading flags decide whether a download that
 * finishes starts playback.
 */
package com.elrilor.ax.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import timer.CountDownHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.common.dialog.LloadingDialog;
import com.netease.nim.uikit.common.util.update.Md5Util;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.clazz.ProgressRequestBody;
import com.elrilor.ax.bean.response.AutoGreetConfigResponse;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.bean.response.UploadFileResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.netease.nim.uikit.common.util.update.DownloadError;
import com.elrilor.ax.widget.SwitchView;
import com.elrilor.ax.widget.TextGreetInputDialog;
import com.elrilor.ax.widget.dialog.VoiceGreetInputDialog;
import com.elrilor.ax.widget.dialog.YmCommon4Dialog;

import app.config.AppConstants;
import app.config.UserSession;

import app.net.ApiClient;

import api.AccountApi;
import api.ApiService;

import java.io.File;

import download.DownloadCallback;
import download.DownloadManager;

import app.config3.ClickGuard;
import app.config3.Logger;
import app.config3.ToastUtil;

import okhttp3.MultipartBody;

/**
 * Each network call is bound to this activity's destroy event through bindUntilEvent, so a
 * response that arrives after destruction is not handled.
 */
public class SetAutoGreetActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.divider)
    public View mDivider;
    @BindView(R.id.sv_auto_greet)
    public SwitchView mSvAutoGreet;
    @BindView(R.id.tv_text_greet)
    public TextView mTvTextGreet;
    @BindView(R.id.tv_text_count)
    public TextView mTvTextCount;
    @BindView(R.id.rl_current_voice)
    public RelativeLayout mRlCurrentVoice;
    @BindView(R.id.iv_play)
    public ImageView mIvPlay;
    @BindView(R.id.tv_voice_length)
    public TextView mTvVoiceLength;
    @BindView(R.id.tv_reset_voice)
    public TextView mTvResetVoice;
    @BindView(R.id.rl_add_voice)
    public RelativeLayout mRlAddVoice;
    @BindView(R.id.iv_voice_effect)
    public ImageView mIvVoiceEffect;
    @BindView(R.id.lav_voice_effect)
    public LottieAnimationView mLavVoiceEffect;
    /**
     * Becomes true when the server reports a voice clip or when a voice upload is accepted. While
     * it is false, the switch will not turn on.
     */
    public boolean hasVoiceGreet;
    /**
     * Becomes true when the server reports greeting text or when submitted text is accepted. It is
     * also required before the switch can turn on.
     */
    public boolean hasTextGreet;
    /**
     * Created once and reused on every later open. The voice dialog, by contrast, is recreated
     * each time it is shown.
     */
    public TextGreetInputDialog textGreetDialog;
    public VoiceGreetInputDialog voiceGreetDialog;
    /**
     * Clip length in whole seconds, taken from the config or from the upload's duration in
     * milliseconds divided by 1000. It sets the countdown length and the "Ns" label.
     */
    public int voiceLength;
    /**
     * Path relative to UserSession.getResourceBaseUrl(). Its MD5 is also used as the cache file
     * name.
     */
    public String audioUrl;
    /**
     * Local copy of the clip, set by a finished download or an accepted upload. When it is set, a
     * play tap skips the download.
     */
    public File voiceFile;
    /**
     * Created on first play and reused after that. Each new source is loaded only after a reset.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set when playback starts, or when a download meant for playback starts. It is cleared on
     * stop, completion or failure, and the play tap toggles on its value.
     */
    public boolean playing;
    public boolean downloading;
    /**
     * Held in a field so that stop, reset and completion can cancel the running counter.
     */
    public CountDownHelper countDownTimer;

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState, Bundle viewStatusInstance) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_auto_greet;
    }

    @Override
    public void initViews() {
        mDivider.setVisibility(View.VISIBLE);
        mTvTitle.setText("自动打招呼");
        // Sets the stored state without calling onCheck, so opening the screen sends no request.
        // loadData later replaces it with the server value.
        mSvAutoGreet.setStateWithoutListener(UserSession.isAutoGreetOpen());
        mSvAutoGreet.setOnCheckListener(new SwitchView.OnCheckListener() {
            @Override
            public void onSwitchClick() {

            }

            @Override
            public void onCheck(boolean checked) {
                // 2 is sent for off and 1 for on. This matches loadData, where a helloSwitch of 1
                // reads as open.
                int helloSwitch = 2;
                if (checked) {
                    // Turning on requires both a voice and a text greeting. If either is missing,
                    // the switch goes back to off without firing the listener, so no request is
                    // sent.
                    if (!hasVoiceGreet) {
                        showWarningDialog("未设置语音打招呼内容");
                        mSvAutoGreet.setStateWithoutListener(false);
                        return;
                    }
                    if (!hasTextGreet) {
                        showWarningDialog("未设置文字打招呼内容");
                        mSvAutoGreet.setStateWithoutListener(false);
                        return;
                    }
                    helloSwitch = 1;
                }
                // An audio id of 0 together with empty text marks a switch-only request.
                // submitGreet recognises this and stores the new state in UserSession.
                submitGreet(helloSwitch, 0, "", null, "", 0);
            }
        });
        loadData();
    }

    @Override
    public void onDestroy() {
        // The player holds native resources, so it is released here and the field is set to null.
        // A download still running is no longer played when it ends.
        downloading = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_text_greet, R.id.rl_add_voice, R.id.ll_play_voice, R.id.tv_reset_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_text_greet:
                // Passes the text currently shown, so the dialog opens prefilled with it.
                showTextGreetDialog(mTvTextGreet.getText().toString());
                break;
            case R.id.rl_add_voice:
                // Clearing downloading here means a pending download will not start playing over
                // the recorder.
                downloading = false;
                playing = false;
                if (null != mediaPlayer) {
                    mediaPlayer.stop();
                }
                if (null != mIvPlay) {
                    mIvPlay.setImageResource(R.mipmap.icon_play_red);
                }
                // Passing false opens the recorder empty instead of loading the existing clip.
                showVoiceGreetDialog(false);
                break;
            case R.id.ll_play_voice:
                // Rapid repeat taps are ignored so that start and stop requests don't overlap.
                if (ClickGuard.isFastClick()) return;
                // While playing, a tap stops the player, cancels the counter, and restores the
                // play icon, the full-length label and the static effect image.
                if (playing) {
                    downloading = false;
                    if (null != mediaPlayer) {
                        mediaPlayer.stop();
                    }
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    mIvPlay.setImageResource(R.mipmap.icon_play_red);
                    mTvVoiceLength.setText(voiceLength + "s");
                    if (null != mLavVoiceEffect) {
                        mIvVoiceEffect.setVisibility(View.VISIBLE);
                        mLavVoiceEffect.setVisibility(View.GONE);
                        mLavVoiceEffect.cancelAnimation();
                    }
                    playing = false;
                } else {
                    // A cached file plays at once. Otherwise the clip is fetched, and playback is
                    // started from the download callbacks.
                    if (null != voiceFile) {
                        playVoice(voiceFile.getPath());
                        return;
                    }
                    if (!TextUtils.isEmpty(audioUrl)) {
                        // playing is set before the download starts, so a second tap during the
                        // download takes the stop branch.
                        playing = true;
                        // downloading marks this download as started by a tap, so the callbacks
                        // start playback. Stop, reset and leaving the screen clear it, so a
                        // download that finishes later stays silent.
                        downloading = true;
                        downloadVoice();
                    }

                }
                break;
            case R.id.tv_reset_voice:
                // Runs the same stop steps as the pause branch, then opens the recorder so the
                // clip can be replaced.
                downloading = false;
                playing = false;
                if (null != mediaPlayer) {
                    mediaPlayer.stop();
                }
                if (null != countDownTimer) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                mIvPlay.setImageResource(R.mipmap.icon_play_red);
                mTvVoiceLength.setText(voiceLength + "s");
                if (null != mLavVoiceEffect) {
                    mIvVoiceEffect.setVisibility(View.VISIBLE);
                    mLavVoiceEffect.setVisibility(View.GONE);
                    mLavVoiceEffect.cancelAnimation();
                }
                showVoiceGreetDialog(false);
                break;
        }
    }

    private void downloadVoice() {
        // The file is saved in the audio cache directory under the MD5 of the relative URL, so the
        // same clip always maps to the same file name. Each callback reads downloading to decide
        // whether to play.
        DownloadManager.getInstance().download(MApplication.getInstance(), UserSession.getResourceBaseUrl() + audioUrl, AppConstants.audioCacheDir, Md5Util.encode(audioUrl), new DownloadCallback() {
            @Override
            public void onLoading(String url, long total, long current) {

            }

            @Override
            public void onSuccess(String url, String filePath) {
                // voiceFile is set even when nothing will play, so a pre-download from loadData
                // lets the first tap play at once.
                voiceFile = new File(filePath);
                if (downloading) {
                    // Playback touches views, so it is posted to the UI thread. A stop or leaving
                    // the screen may come before the post runs, so downloading is read again there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (downloading) {
                                playVoice(filePath);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFileExist(String url, File file) {
                // An already cached file is treated like a finished download: it is kept as
                // voiceFile, and it plays only when the download was started by a tap.
                voiceFile = file;
                if (downloading) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            playVoice(voiceFile.getPath());
                        }
                    });
                }

            }

            @Override
            public void onFailure(String url, DownloadError error) {
                Logger.log(TAG, "downloadVoice onFailure: =======" + error.getErrorMsg());
                // Only a download started by a tap resets playing, so the next tap tries again.
                // The icon was not switched to pause on this path, so it needs no reset.
                if (downloading) {
                    playing = false;
                }

            }
        });
    }

    /**
     * Sets the flag and the pause icon first, then prepares the file asynchronously. The player,
     * counter and animation start only in onPrepared.
     */
    private void playVoice(String filePath) {
        playing = true;
        if (null != mIvPlay) {
            mIvPlay.setImageResource(R.mipmap.icon_pause_red);
        }
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns a reused player, whether stopped or playing, to the idle state, which
            // setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                    // The counter runs for the stored length, not the player's own duration. For
                    // example, a length of 5 gives a 5000 ms countdown.
                    startCountDownTimer((long) (voiceLength * 1000));
                    if (null != mLavVoiceEffect) {
                        mIvVoiceEffect.setVisibility(View.GONE);
                        mLavVoiceEffect.setVisibility(View.VISIBLE);
                        // The animation is rewound to frame 0 so each play starts from the
                        // beginning.
                        mLavVoiceEffect.setFrame(0);
                        mLavVoiceEffect.playAnimation();
                    }
                }
            });
            // On natural completion, the same UI as a manual stop is restored and playing is
            // cleared.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playing = false;
                    if (null != mIvPlay) {
                        mIvPlay.setImageResource(R.mipmap.icon_play_red);
                    }
                    if (null != countDownTimer) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    if (null != mTvVoiceLength) {
                        mTvVoiceLength.setText(voiceLength + "s");
                    }
                    if (null != mLavVoiceEffect) {
                        mIvVoiceEffect.setVisibility(View.VISIBLE);
                        mLavVoiceEffect.setVisibility(View.GONE);
                        mLavVoiceEffect.cancelAnimation();
                    }
                }
            });
        } catch (Exception e) {
            // Reached when loading the file fails with an exception. The icon goes back to play,
            // so the user can tap again.
            playing = false;
            if (null != mIvPlay) {
                mIvPlay.setImageResource(R.mipmap.icon_play_red);
            }
        }
    }

    private void showTextGreetDialog(String content) {
        if (null == textGreetDialog) {
            textGreetDialog = new TextGreetInputDialog();
        }
        textGreetDialog.setContent(content);
        // The listener is set again on each show. It sends the new text while keeping the switch
        // at its current value.
        textGreetDialog.setOnIssueListener(new TextGreetInputDialog.OnIssueListener() {
            @Override
            public void onIssue(String content) {
                // An audio id of 0 with non-empty text makes submitGreet treat this as a text
                // change, not a switch change.
                submitGreet(mSvAutoGreet.isOpened() ? 1 : 2, 0, content, null, "", 0);
            }
        });
        try {
            textGreetDialog.show(getSupportFragmentManager(), "TextGreetInputDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showVoiceGreetDialog(boolean needDelete) {
        // A new dialog is built on every call. needDelete would preload the current file and
        // length, and the upload callback passes the recorded file and its duration in
        // milliseconds.
        voiceGreetDialog = new VoiceGreetInputDialog();
        voiceGreetDialog.setUploadCallback(new VoiceGreetInputDialog.UploadCallback() {
            @Override
            public void onUpload(File file, long duration) {
                uploadVoiceFile(file, duration);
            }
        });
        if (needDelete) {
            voiceGreetDialog.loadRecording(voiceFile, voiceLength);
        }
        try {
            voiceGreetDialog.show(getSupportFragmentManager(), "VoiceGreetInputDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only helloSwitch, audioId and helloContent are sent to the server. file, audioUrl and length
     * are applied locally only after the server accepts a voice submit.
     */
    private void submitGreet(int helloSwitch, int audioId, String helloContent, File file, String audioUrl, int length) {
        ApiClient.createApi(AccountApi.class)
                .setAutoGreet(helloSwitch, audioId, helloContent)
                .compose(new RemoteTransformer<>(SetAutoGreetActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<EmptyResponse>(this) {
                    @Override
                    public void onCatchNext(EmptyResponse response) throws Exception {
                        if (isFinishing()) return;
                        // A request with neither audio nor text is a switch change, so its state
                        // is stored. Any content change instead shows a notice that it is under
                        // review.
                        if (audioId <= 0 && TextUtils.isEmpty(helloContent)) {
                            UserSession.setAutoGreetOpen(helloSwitch == 1);
                        } else {
                            ToastUtil.show(SetAutoGreetActivity.this, "打招呼内容审核中");
                        }
                        if (!TextUtils.isEmpty(helloContent)) {
                            // The dialog's content is cleared before closing so that the next open
                            // starts from the text set on the view.
                            if (null != textGreetDialog) {
                                textGreetDialog.clearContent();
                                textGreetDialog.dismissAllowingStateLoss();
                            }
                            mTvTextGreet.setText(helloContent);
                            // Shows the length against the 30-character count; for example, 12
                            // characters gives "12/30".
                            mTvTextCount.setText(helloContent.length() + "/30");
                            hasTextGreet = true;
                        }
                        if (audioId > 0) {
                            // The uploaded file becomes the local copy, so playing it needs no
                            // download. The add-voice row is swapped for the current-voice row.
                            voiceFile = file;
                            SetAutoGreetActivity.this.audioUrl = audioUrl;
                            hasVoiceGreet = true;
                            voiceLength = length;
                            mTvVoiceLength.setText(voiceLength + "s");
                            mRlAddVoice.setVisibility(View.GONE);
                            mRlCurrentVoice.setVisibility(View.VISIBLE);
                            if (null != voiceGreetDialog) {
                                voiceGreetDialog.dismiss();
                            }
                        }
                        // Closes the loading dialog opened by uploadVoiceFile, which stays up
                        // through the whole upload-then-submit chain.
                        LloadingDialog.cancelAllLoadingDialog(); // 取消dialog
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        if (null != mSvAutoGreet && audioId <= 0 && TextUtils.isEmpty(helloContent)) {
                            // Puts the switch back to the opposite of the requested state without
                            // firing onCheck again. A failed text or voice submit sent the switch's
                            // current state, so the switch is left as it is.
                            mSvAutoGreet.setStateWithoutListener(helloSwitch != 1);
                        }
                        // Only a failed voice submit shows this retry message. A failed text or
                        // switch request relies on the toast from super.onError.
                        if (audioId > 0) {
                            ToastUtil.show(SetAutoGreetActivity.this, "语音上传失败,请重试");
                        }
                        LloadingDialog.cancelAllLoadingDialog(); // 取消dialog
                    }
                });
    }

    private void uploadVoiceFile(File file, long duration) {
        // The loading dialog stays open until submitGreet finishes or the upload fails.
        LloadingDialog.showLoadingDialog(SetAutoGreetActivity.this);
        // Progress and error callbacks from the request body do nothing. Failure is handled by the
        // observer below.
        ProgressRequestBody requestFile = new ProgressRequestBody(file, "audio/*", new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percent) {

            }

            @Override
            public void onError() {

            }
        });
        // Sends the recording as the multipart field "file", under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The duration arrives in milliseconds and is sent in whole seconds by truncation; for
        // example, 7800 ms becomes 7.
        ApiClient.createNoTokenApi(ApiService.class)
                .uploadFile(3, 4, body, (int) (duration / 1000))
                .compose(new RemoteTransformer<UploadFileResponse>(SetAutoGreetActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<UploadFileResponse>(this) {
                    @Override
                    public void onCatchNext(UploadFileResponse data) throws Exception {
                        if (isFinishing()) return;
                        // The upload only returns a file id and URL. The greeting changes only
                        // when submitGreet succeeds with that id, and the switch keeps its current
                        // value.
                        submitGreet(mSvAutoGreet.isOpened() ? 1 : 2, data.getFileId(), "", file, data.getFileUrl(), (int) (duration / 1000));
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        // On upload failure, submitGreet is never reached, so the loading dialog
                        // is closed here.
                        ToastUtil.show(SetAutoGreetActivity.this, "语音上传失败,请重试");
                        LloadingDialog.cancelAllLoadingDialog(); // 取消dialog
                    }
                });

    }

    /**
     * Server values replace any local state. Both the switch and UserSession are updated to the
     * server's value.
     */
    private void loadData() {
        ApiClient.createApi(AccountApi.class)
                .getAutoGreetConfig()
                .compose(new RemoteTransformer<AutoGreetConfigResponse>(SetAutoGreetActivity.this))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<AutoGreetConfigResponse>(this) {
                    @Override
                    public void onCatchNext(AutoGreetConfigResponse data) throws Exception {
                        if (isFinishing() || null == data) return;
                        UserSession.setAutoGreetOpen(data.getHelloSwitch() == 1);
                        // Sets the switch without the listener, so showing the loaded value sends
                        // no request back.
                        mSvAutoGreet.setStateWithoutListener(data.getHelloSwitch() == 1);
                        // Empty text shows an empty field with a count of "0/30" and keeps the
                        // switch from turning on.
                        if (TextUtils.isEmpty(data.getHelloContent())) {
                            hasTextGreet = false;
                            mTvTextGreet.setText("");
                            mTvTextCount.setText("0/30");
                        } else {
                            hasTextGreet = true;
                            mTvTextGreet.setText(data.getHelloContent());
                            mTvTextCount.setText(data.getHelloContent().length() + "/30");
                        }
                        // audioUrl and voiceLength are taken even when empty, so later plays and
                        // labels use the server's values.
                        audioUrl = data.getHelloAudio();
                        voiceLength = data.getLength();
                        // With no audio, the add row is shown. With audio, the current-voice row
                        // and its length are shown.
                        if (TextUtils.isEmpty(data.getHelloAudio())) {
                            hasVoiceGreet = false;
                            mRlAddVoice.setVisibility(View.VISIBLE);
                            mRlCurrentVoice.setVisibility(View.GONE);
                        } else {
                            hasVoiceGreet = true;
                            mRlAddVoice.setVisibility(View.GONE);
                            mRlCurrentVoice.setVisibility(View.VISIBLE);
                            mTvVoiceLength.setText(voiceLength + "s");

                            // Pre-download the voice without playing it afterwards
                            downloading = false;
                            downloadVoice();
                        }
                    }
                });
    }

    /**
     * Starts the label at "0s" and counts up once per second. With a duration of 5000, a tick with
     * 3000 ms remaining shows "2s", and onFinish restores the full-length label.
     */
    private void startCountDownTimer(long duration) {
        mTvVoiceLength.setText("0s");
        (countDownTimer = new CountDownHelper(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (null != mTvVoiceLength) {
                    // Elapsed time is the duration minus the time remaining, truncated to whole
                    // seconds.
                    mTvVoiceLength.setText((int) ((duration - millisUntilFinished) / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                if (null != mTvVoiceLength) {
                    mTvVoiceLength.setText(voiceLength + "s");
                }
            }
        }).start();
    }

    /**
     * Shows a two-button notice whose listener does nothing, so it only informs the user why the
     * switch stayed off.
     */
    private void showWarningDialog(String content) {
        new YmCommon4Dialog.Builder(this)
                .setTitle("温馨提示")
                .setLeftButton("取消")
                .setRightButton("知道了")
                .setContent(content)
                .setListener(new YmCommon4Dialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .build().show();
    }
}
