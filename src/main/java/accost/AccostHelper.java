/*
 * Sends an accost request for a user id through the ApiService proxy, with the reply passed
 * through a RemoteTransformer bound to the given activity. On a successful reply it first posts a
 * StrikeUpEvent for that uid on the default EventBus, then passes the server's message to the
 * caller's Callback. The callback runs only from onCatchNext, so a failed request never reaches
 * it; what happens then is left to ToastObserver.
 */
package accost;

import android.app.Activity;

import com.elrilor.ax.bean.response.AccostResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.netease.nim.uikit.event.StrikeUpEvent;

import org.greenrobot.eventbus.EventBus;

import api.ApiService;
import app.net.ApiClient;

/** Sends an accost (搭讪: a free greeting gift) to a user; once it goes through, the two may chat. */
public class AccostHelper {

    /**
     * Called at most once per sendAccost, after the StrikeUpEvent has already been posted.
     */
    public interface Callback {
        /** msg: what the server says the accost carried, for the gift animation. */
        void onSuccess(String msg);
    }

    /** from names the screen (1: a homepage). */
    public void sendAccost(Activity activity, final int uid, int from, final Callback callback) {
        // A new proxy is created on every call; uid and from go unchanged into the form fields of
        // the accost POST.
        ApiClient.createApi(ApiService.class).accost(uid, from)
                .compose(new RemoteTransformer<AccostResponse>(activity))
                .subscribe(new ToastObserver<AccostResponse>(activity) {
                    @Override
                    public void onCatchNext(AccostResponse response) {
                        EventBus.getDefault().post(new StrikeUpEvent(uid));
                        // callback is not checked for null, so it must be non-null.
                        callback.onSuccess(response.getMsg());
                    }
                });
    }
}
