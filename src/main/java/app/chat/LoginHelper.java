/*
 * Starts the login screen and maps an ad window's jump type and parameter to the screen it opens.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.activity.LoginActivity;
import com.elrilor.ax.ui.activity.NewRechargeActivity;

/** Opens the login screen, and the pages that ad windows and H5 pages jump to. */
public class LoginHelper {
    /** Jump types: an H5 page (the parameter is its URL), the recharge centre. */
    public static final int JUMP_H5 = 1;
    public static final int JUMP_RECHARGE = 2;

    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    public static void jumpWindow(Activity activity, int type) {
        // Passes a null parameter, so a JUMP_H5 type opens nothing from here; only the recharge
        // jump works without a parameter.
        jumpWindowWithParam(activity, type, null);
    }

    /** Jump types this version does not know are ignored. */
    public static void jumpWindowWithParam(Activity activity, int type, String param) {
        switch (type) {
            case JUMP_H5:
                // An H5 jump with a null or empty URL is dropped without any message.
                if (!TextUtils.isEmpty(param)) {
                    activity.startActivity(new Intent(activity, CommonH5Activity.class).putExtra("intent_url", param));
                }
                break;
            case JUMP_RECHARGE:
                activity.startActivity(new Intent(activity, NewRechargeActivity.class));
                break;
            default:
                break;
        }
    }

    public static void jumpWindowDetail(Activity activity, ResearchListResponse.WindowDetailBean detail) {
        // An ad entry goes through the same switch, so its jump type uses the same numbers,
        // JUMP_H5 and JUMP_RECHARGE.
        jumpWindowWithParam(activity, detail.getJumpType(), detail.getJumpParam());
    }
}
