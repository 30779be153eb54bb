/*
 * Makes the sign-in request and, on a successful response, shows a toast, posts a SignSuccessEvent
 * and runs an optional callback, in that order.
 */
package chat;

import android.app.Activity;

import com.elrilor.ax.bean.event.SignSuccessEvent;
import com.elrilor.ax.bean.response.EmptyResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import org.greenrobot.eventbus.EventBus;

import api.ApiService;
import app.net.ApiClient;
import toast.ToastHelper2;

/** The daily sign-in (签到). */
public class SignInHelper {

    /** Signs the user in for today and says so; onSigned (may be null) runs after a sign-in the server took. */
    public static void signIn(final Activity activity, final Runnable onSigned) {
        ApiClient.createApi(ApiService.class)
                .signIn()
                .compose(new RemoteTransformer<EmptyResponse>(activity))
                .subscribe(new ToastObserver<EmptyResponse>(activity) {
                    @Override
                    public void onCatchNext(EmptyResponse data) {
                        ToastHelper2.show(activity, "签到成功", true);
                        // Posted on the default bus, the same one EventDispatcher hands out, after
                        // the toast and before onSigned runs.
                        EventBus.getDefault().post(new SignSuccessEvent());
                        if (onSigned != null) {
                            onSigned.run();
                        }
                    }
                });
    }
}
