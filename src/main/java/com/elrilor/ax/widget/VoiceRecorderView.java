/*
 * A tap-to-record button driven by an AudioRecorder whose callbacks, not the taps, move the state.
 * A tap while idle or recorded asks for the microphone permission and starts recording; a tap
 * while recording ends it, and onRecordStart, onRecordSuccess, onRecordFail and onRecordCancel set
 * recordFile and the state. setState only reports real changes, so the listener hears each
 * transition once. The recorder is made lazily on the first start and destroyed when the view
 * leaves its window.
 */
package com.elrilor.ax.widget;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.PermissionUtils;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;

import java.io.File;

/**
 * The voice recorder of the publish screen: a tap starts recording (up to 60 s), another tap ends it and the
 * listener gets the file. States: 0 idle, 1 recording, 2 recorded.
 */
public class VoiceRecorderView extends LinearLayout implements IAudioRecordCallback {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_RECORDED = 2;
    public static final int MAX_SECONDS = 60;

    public interface OnRecordListener {
        void onRecordComplete(File file, long duration);

        void onStateChanged(int state);
    }

    private final TextView button;
    private OnRecordListener listener;
    /**
     * Created on the first start and reused for later recordings.
     */
    private AudioRecorder recorder;
    private int state = STATE_IDLE;
    /** The file being recorded into, null when not recording. */
    public File recordFile;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        button = new TextView(context);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 40, 40, 40);
        addView(button);
        button.setOnClickListener(v -> {
            if (state == STATE_RECORDING) {
                // The false flag keeps the recording, so it should finish through onRecordSuccess.
                recorder.completeRecord(false);
            } else {
                // Both idle and recorded start a new recording, so a finished clip can be recorded
                // again.
                start();
            }
        });
        showState();
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public int getState() {
        return state;
    }

    private void start() {
        // The context must be a FragmentActivity; any other context makes this cast throw.
        PermissionUtils.requestPermission((FragmentActivity) getContext(), () -> {
            if (recorder == null) {
                recorder = new AudioRecorder(getContext(), RecordType.AAC, MAX_SECONDS, this);
            }
            // The state is not changed here; it moves to recording only when onRecordStart
            // arrives.
            recorder.startRecord();
        }, Manifest.permission.RECORD_AUDIO);
    }

    /** Drops a recording in progress and goes back to idle. */
    public void reset() {
        if (recorder != null && recorder.isRecording()) {
            // The true flag drops the recording in progress instead of keeping it.
            recorder.completeRecord(true);
        }
        // From recorded this returns to idle; if already idle, setState does nothing and no event
        // fires.
        setState(STATE_IDLE);
    }

    /** Hides the recorder; a recording in progress is dropped. */
    public void close() {
        if (recorder != null && recorder.isRecording()) {
            recorder.completeRecord(true);
        }
        setVisibility(GONE);
    }

    private void setState(int newState) {
        // Repeated states are ignored, so onStateChanged never fires twice for the same state.
        if (state != newState) {
            state = newState;
            showState();
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }
    }

    private void showState() {
        button.setText(state == STATE_RECORDING ? "点击结束录音" : "点击开始录音");
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // The file is known from here on, while the recording runs.
        recordFile = audioFile;
        setState(STATE_RECORDING);
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Cleared before the listener runs; the listener gets the file through the audioFile
        // argument instead.
        recordFile = null;
        setState(STATE_RECORDED);
        if (listener != null) {
            listener.onRecordComplete(audioFile, audioLength);
        }
    }

    @Override
    public void onRecordFail() {
        recordFile = null;
        setState(STATE_IDLE);
    }

    @Override
    public void onRecordCancel() {
        recordFile = null;
        setState(STATE_IDLE);
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // At the 60-second limit the recording is ended through handleEndRecord, with maxTime
        // passed on.
        recorder.handleEndRecord(true, maxTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (recorder != null) {
            // Frees the recorder when the view leaves the window, such as when its screen closes.
            recorder.destroyAudioRecorder();
        }
        super.onDetachedFromWindow();
    }
}
