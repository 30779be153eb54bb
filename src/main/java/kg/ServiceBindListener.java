/*
 * Receives the server's accid and token as a ToastObserver result, logs that account into NIM
 * through NimUIKit.login, and on success opens the default service chat through ChatLauncher. A
 * failed login and a thrown login show the same retry toast. Errors of the request itself are left
 * to ToastObserver.
 */
package kg;

import android.app.Activity;
import android.content.Context;

import com.elrilor.ax.bean.response.YXAccidAndTokenResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.chat.ChatLauncher;
import app.config3.ToastUtil;

/**
 * For a user who can't log in (banned or cancelled): the IM account the server gives for it is logged in,
 * and the service chat opens on it.
 */
public class ServiceBindListener extends ToastObserver<YXAccidAndTokenResponse> {
    private final Activity activity;

    public ServiceBindListener(Context context, Activity activity) {
        // The context goes to ToastObserver; the activity is kept for opening the chat and showing
        // toasts.
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCatchNext(YXAccidAndTokenResponse account) {
        NimUIKit.login(new LoginInfo(account.getAccid(), account.getToken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // The chat opens only after login succeeds, so it runs on the newly logged-in
                // account.
                ChatLauncher.getInstance().openServiceChatDefault(activity);
            }

            @Override
            public void onFailed(int code) {
                ToastUtil.show(activity, "请求失败，请重试");
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.show(activity, "请求失败，请重试");
            }
        });
    }
}
