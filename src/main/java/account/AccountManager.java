/*
 * Ends a login in a fixed order: the app session flags first, then the IM service logout and the
 * UI kit's account, then the saved IM credentials, and last, unless silent, a LogoutEvent.
 * resetLogin clears only the app session and leaves the IM side as it is.
 */
package account;

import com.elrilor.ax.bean.event.LogoutEvent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import org.greenrobot.eventbus.EventBus;

import app.config.UserSession;
import app.config3.PreferenceHelper;

/** Ends the user's session: the app's login and the IM login. */
public class AccountManager {

    public static void logout() {
        // Not silent by default, so listeners always hear of a plain logout.
        logout(false);
    }

    /** silent: a new login follows at once, so no LogoutEvent is posted. */
    public static void logout(boolean silent) {
        resetLogin();
        NIMClient.getService(AuthService.class).logout();
        NimUIKit.loginSuccess(null);
        // Both stored IM credentials are overwritten with empty strings rather than removed.
        PreferenceHelper.getInstance().putString("nim_account", "");
        PreferenceHelper.getInstance().putString("nim_password", "");
        // The event goes out last, so listeners already see a cleared session and IM state.
        if (!silent) {
            EventBus.getDefault().post(new LogoutEvent());
        }
    }

    /** Drops a session that a login wrote but could not finish (no IM account, IM login failed). */
    public static void resetLogin() {
        UserSession.setLoggedIn(false);
        UserSession.setToken("");
    }
}
