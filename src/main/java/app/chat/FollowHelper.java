package app.chat;

import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiService;
import app.net.ApiClient;

/** Follows and unfollows users for a screen; the answer is dropped once the screen is destroyed. */
public class FollowHelper {

    public interface FollowCallback {
        void onSuccess(SaveFollowResponse response);

        void onError(ErrorException e);
    }

    /** type 1 follows, 2 unfollows; from names the screen, for the server's statistics. */
    public static void saveFollow(BaseActivity activity, String from, int uid, int type, final FollowCallback callback) {
        ApiClient.createApi(ApiService.class).saveFollow(uid, type, from)
                .compose(new RemoteTransformer<SaveFollowResponse>(activity))
                .compose(activity.<SaveFollowResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<SaveFollowResponse>(activity) {
                    @Override
                    public void onCatchNext(SaveFollowResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }
}
