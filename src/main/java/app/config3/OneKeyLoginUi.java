/*
 * Builds the JVerify SDK's UI config with a text view of the app's own added to the page; taps on
 * that view go to the caller's listener.
 */
package app.config3;

import android.app.Activity;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;

/** The look of the carrier's one-key login page, with a "其他方式登录" link back to the app's own login. */
public class OneKeyLoginUi {

    public interface OtherLoginListener {
        void onOtherLogin();
    }

    public static JVerifyUIConfig createConfig(Activity activity, final OtherLoginListener listener) {
        // The view is made from the activity passed in, so each activity needs its own config.
        TextView other = new TextView(activity);
        other.setText("其他方式登录");
        other.setTextColor(0xFF666666);
        // The lambda ignores the context and view it receives and only calls the listener.
        return new JVerifyUIConfig.Builder()
                .setNavText("一键登录")
                .setLogBtnText("本机号码一键登录")
                .addCustomView(other, true, (context, view) -> listener.onOtherLogin())
                .build();
    }
}
