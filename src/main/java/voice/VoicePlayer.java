/*
 * Keeps one MediaPlayer per clip. It is created on the first play and kept across pauses, so
 * playback resumes where it stopped. A main-thread Handler reruns tick every second while playing
 * and turns the milliseconds left into whole seconds for the listener. play, pause, completion and
 * release all go through the playing flag, which gates both the tick and repeated starts. release
 * must be called to free the player.
 */
package voice;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** Plays a voice clip from a URL, telling the listener when it starts, each second left, and when it stops. */
public class VoicePlayer {

    public interface Listener {
        /** time: the seconds left. */
        void onProgress(int time);

        void onStart();

        void onStop();
    }

    private final String url;
    private final int durationMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Listener listener;
    private boolean playing;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && playing) {
                // A 10500 ms clip at position 2000 gives 8500/1000 = 8 seconds left; max stops the
                // count going negative if the position passes the given length.
                int left = Math.max(0, (durationMs - player.getCurrentPosition()) / 1000);
                if (listener != null) {
                    listener.onProgress(left);
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** durationMs: the clip's length. */
    public VoicePlayer(String url, int durationMs) {
        this.url = url;
        this.durationMs = durationMs;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void toggle() {
        if (playing) {
            pause();
        } else {
            play();
        }
    }

    public void play() {
        if (playing) {
            return;
        }
        if (player == null) {
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(url);
                // Completion resets only the flag, the tick and the listener, and keeps the player
                // for the next play.
                mp.setOnCompletionListener(done -> stop());
                // prepare runs synchronously, so play returns only once the source is ready or has
                // failed; on failure the new player is freed and the state stays unchanged.
                mp.prepare();
            } catch (Exception e) {
                mp.release();
                return;
            }
            player = mp;
        }
        player.start();
        playing = true;
        if (listener != null) {
            listener.onStart();
        }
        handler.post(tick);
    }

    public void pause() {
        if (playing) {
            player.pause();
            // stop supplies the flag reset, tick removal and onStop; the player is kept, so the
            // next play resumes.
            stop();
        }
    }

    private void stop() {
        playing = false;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onStop();
        }
    }

    public void release() {
        // Unlike stop, release never calls onStop.
        handler.removeCallbacks(tick);
        playing = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
