/*
 * Checks the stored login flag before each navigation. When the flag is false, it opens the login
 * screen and returns without remembering where the user was headed, so the user has to start the
 * navigation again after logging in.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrilor.ax.ui.activity.LoginActivity;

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

    /** A model's party room, through the login screen for a user who is not logged in. */
    public static void openPartyLogin(Context context, String avatarUrl, int roomId, int mid, int source) {
        if (!UserSession.isLoggedIn()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // The cast requires the context to be an Activity; any other Context fails here with a
        // ClassCastException.
        PartyNavigator.openParty((Activity) context, avatarUrl, roomId, mid, source);
    }

    /** Opens the screen cls with the intent's extras, or the login screen for a user who is not logged in. */
    public static void startActivityAfterLogin(Context context, Intent intent, Class<?> cls) {
        if (!UserSession.isLoggedIn()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // setClass changes the caller's own intent and keeps its extras and flags.
        context.startActivity(intent.setClass(context, cls));
    }
}
