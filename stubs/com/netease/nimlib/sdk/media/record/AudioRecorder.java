// Stand-in for the NetEase NIM SDK audio recorder: records through android.media.MediaRecorder into the app's cache folder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeReached = new Runnable() {
        @Override
        public void run() {
            callback.onRecordReachedMaxTime(maxDuration);
        }
    };
    private MediaRecorder recorder;
    private RandomAccessFile output;
    private File audioFile;
    private long startTime;

    /** maxDuration in seconds. */
    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext();
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        handler.post(callback::onRecordReady);
        File dir = new File(context.getCacheDir(), "nim/audio");
        final File file = new File(dir, System.currentTimeMillis() + recordType.fileSuffix);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            output = new RandomAccessFile(file, "rw");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(recordType.outputFormat);
            recorder.setAudioEncoder(recordType.audioEncoder);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
            file.delete();
            handler.post(callback::onRecordFail);
            return;
        }
        audioFile = file;
        startTime = SystemClock.elapsedRealtime();
        handler.post(() -> callback.onRecordStart(file, recordType));
        handler.postDelayed(maxTimeReached, maxDuration * 1000L);
    }

    /** Ends the recording; cancel drops the file, otherwise the callback gets it with its length. */
    public void completeRecord(boolean cancel) {
        if (recorder != null) {
            end(!cancel, SystemClock.elapsedRealtime() - startTime);
        }
    }

    /** Ends the recording after the limit was reached; duration in seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (recorder != null) {
            end(isSuccess, Math.min(SystemClock.elapsedRealtime() - startTime, duration * 1000L));
        }
    }

    public void destroyAudioRecorder() {
        if (recorder != null) {
            end(false, 0);
        }
        handler.removeCallbacksAndMessages(null);
    }

    private void end(boolean keep, long length) {
        handler.removeCallbacks(maxTimeReached);
        boolean stopped;
        try {
            recorder.stop();
            stopped = true;
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded
            stopped = false;
        }
        release();
        final File file = audioFile;
        audioFile = null;
        if (keep && stopped) {
            handler.post(() -> callback.onRecordSuccess(file, length, recordType));
        } else {
            file.delete();
            handler.post(keep ? callback::onRecordFail : callback::onRecordCancel);
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (output != null) {
            try {
                output.close();
            } catch (IOException ignored) {
            }
            output = null;
        }
    }
}
