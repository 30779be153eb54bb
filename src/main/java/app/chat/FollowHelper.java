/*
 * Sends follow and unfollow requests for users and models and passes each answer to a
 * FollowCallback. saveFollow is tied to a BaseActivity and stops delivering once that screen is
 * destroyed. followModel and followUser work from any Context, share the private follow, and
 * record the new state in FollowManager's singleton before the callback runs. Errors always go
 * through ToastObserver's own handling first, then to the callback.
 */
package app.chat;

import android.content.Context;

import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.BaseResponse;
import com.elrilor.ax.bean.response.SaveFollowResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiService;
import app.net.ApiClient;
import io.reactivex.Observable;
import manager.FollowManager;

/** Follows and unfollows users for a screen; saveFollow drops the answer once its screen is destroyed. */
public class FollowHelper {

    public interface FollowCallback {
        void onSuccess(SaveFollowResponse response);

        void onError(ErrorException e);
    }

    /** type 1 follows, 2 unfollows; from names the screen, for the server's statistics. */
    public static void saveFollow(BaseActivity activity, String from, int uid, int type, final FollowCallback callback) {
        // Binding after RemoteTransformer ends the whole chain on DESTROY, so no answer reaches
        // the callback once the screen is destroyed.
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

    /** Follows a model by its mid (type 1), from a screen that is not a BaseActivity; FollowManager learns of it. */
    public static void followModel(Context context, String from, int mid, FollowCallback callback) {
        follow(context, ApiClient.createApi(ApiService.class).saveModelFollow(mid, 1, from), mid, callback);
    }

    /** type 1 follows, 2 unfollows a user by uid, from a screen that is not a BaseActivity; FollowManager learns of it. */
    public static void followUser(Context context, String from, int uid, int type, FollowCallback callback) {
        // The sign of id carries the direction: type 1 with uid 42 gives 42, type 2 gives -42; any
        // type other than 1 is recorded as an unfollow.
        follow(context, ApiClient.createApi(ApiService.class).saveFollow(uid, type, from), type == 1 ? uid : -uid, callback);
    }

    /** id: the id now followed, or minus the id now unfollowed. */
    private static void follow(Context context, Observable<BaseResponse<SaveFollowResponse>> request, final int id,
                               final FollowCallback callback) {
        request.compose(new RemoteTransformer<SaveFollowResponse>(context))
                .subscribe(new ToastObserver<SaveFollowResponse>(context) {
                    @Override
                    public void onCatchNext(SaveFollowResponse response) {
                        // Math.abs recovers the id and the sign picks the state, so -42 becomes
                        // setFollowed(42, false); FollowManager is updated before the callback, so
                        // the callback already sees the new state.
                        FollowManager.getInstance().setFollowed(Math.abs(id), id > 0);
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
