package app.chat;

import android.app.Activity;

import app.config.UserSession;

/** Opens a party room for a user who may not be logged in yet: the login screen first. */
public class PartyLoginNavigator {

    public static void open(Activity activity, int roomId, int source, String hosterId) {
        if (!UserSession.isLoggedIn()) {
            LoginHelper.startLogin(activity);
            return;
        }
        PartyNavigator.openPartyRoom(activity, roomId, source, hosterId);
    }
}
