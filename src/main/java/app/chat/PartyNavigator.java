/*
 * All overloads funnel into the four-argument openPartyRoom.
 */
package app.chat;

import android.app.Activity;

import app.config3.ToastUtil;

/**
 * Opens a voice party room. The party rooms are not part of this build (none of their
 * screens), so the user is told the room can't be opened.
 */
public class PartyNavigator {

    /** source: where the room was opened from, for the room's statistics. */
    public static void openPartyRoom(Activity activity, int roomId, int source) {
        openPartyRoom(activity, roomId, source, null);
    }

    public static void openPartyRoom(Activity activity, int roomId, int source, String hosterId) {
        // roomId, source and hosterId are not used here; callers get the same toast whatever they
        // pass.
        ToastUtil.show(activity, "派对房间暂未开放");
    }

    /** A model's party room (mid: the model, avatarUrl: their picture for the room's entry). */
    public static void openParty(Activity activity, String avatarUrl, int roomId, int mid, int source) {
        // The model id goes on as the host id in string form, and avatarUrl is dropped.
        openPartyRoom(activity, roomId, source, String.valueOf(mid));
    }
}
