/*
 * Stores the user id and the model id in SPUtils, then posts a LoginEvent on the default EventBus
 * so subscribers learn of the login.
 */
package xf;

import android.app.Activity;

import com.elrilor.ax.bean.event.LoginEvent;
import com.netease.nim.uikit.common.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

import app.config.UserSession;

/** After a login and its IM login: hands the user to the IM module and tells the open screens. */
public class LoginSetup {

    public static void onLoginSuccess(Activity activity) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("user_id", UserSession.getUid());
        UserSession.UserInfo info = UserSession.getUserInfo();
        // With no user info the model id is written as 0, which overwrites whatever was stored
        // before.
        sp.put("model_id", info == null ? 0 : info.getMid());
        EventBus.getDefault().post(new LoginEvent());
    }
}
