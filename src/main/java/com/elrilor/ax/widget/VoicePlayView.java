/*
 * Shows a voice clip's length and plays it with a MediaPlayer on tap. The player field is the only
 * play state: non-null means playing, and each play builds a fresh player while each stop releases
 * it and restores the length label. setVoice stops any playback before switching clips, and
 * setPlayEnable only blocks new starts.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

/** A recorded voice clip: its length, and a tap plays or stops it (while play is enabled). */
public class VoicePlayView extends LinearLayout {
    private final TextView label;
    private String path;
    private long durationMs;
    private boolean playEnable = true;
    /**
     * Non-null exactly while a clip plays; isPlaying and the tap handler both rely on that.
     */
    private MediaPlayer player;

    public VoicePlayView(Context context) {
        this(context, null);
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setTextSize(13);
        addView(label);
        setOnClickListener(v -> {
            if (isPlaying()) {
                stopPlay();
            } else {
                play();
            }
        });
    }

    /** The clip to offer: its file and its length in ms. */
    public void setVoice(String path, long durationMs) {
        // Releases a player still bound to the old file before the path changes.
        stopPlay();
        this.path = path;
        this.durationMs = durationMs;
        showLength();
    }

    public void setPlayEnable(boolean enable) {
        playEnable = enable;
    }

    public boolean isPlaying() {
        return player != null;
    }

    private void play() {
        // A disabled view or one with no clip ignores the tap and stays idle.
        if (!playEnable || path == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            // When the clip ends, stopPlay releases the player and puts the length back on the
            // label.
            mp.setOnCompletionListener(done -> stopPlay());
            mp.prepare();
            mp.start();
        } catch (IOException | RuntimeException e) {
            mp.release();
            return;
        }
        // Stored only after start succeeded, so isPlaying never reports a player that failed.
        player = mp;
        label.setText("播放中 " + Math.round(durationMs / 1000.0) + "s");
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        showLength();
    }

    private void showLength() {
        // Seconds are rounded half up: 2500 ms shows "3s", 1400 ms shows "1s"; no path shows
        // nothing.
        label.setText(path == null ? "" : Math.round(durationMs / 1000.0) + "s");
    }
}
