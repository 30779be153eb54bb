/*
 * A single shared instance plays the default ringtone in a loop on the ring stream. The player
 * field serves both as the playing flag and as the resource to free. start does nothing while it
 * is set; stop releases it and clears it, so the next start builds a new player.
 */
package app.config3;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/** Rings with the phone's ringtone while a call is being set up. */
public class CallManager {
    private static final CallManager INSTANCE = new CallManager();
    private MediaPlayer player;

    public static CallManager getInstance() {
        return INSTANCE;
    }

    /** Starts ringing, over and over until {@link #stop}; does nothing while already ringing. */
    public void start() {
        if (player != null) {
            return;
        }
        Context context = AppContext.getContext();
        player = new MediaPlayer();
        try {
            player.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            player.setAudioStreamType(AudioManager.STREAM_RING);
            player.setLooping(true);
            // prepare() is synchronous, so start() blocks until the ringtone source is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            // no ringtone to play on this device
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            // release frees the native player. Setting the field to null afterwards is what lets
            // start() run again.
            player.release();
            player = null;
        }
    }
}
