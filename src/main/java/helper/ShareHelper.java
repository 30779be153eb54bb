/*
 * Requests a scene's share parameters from ApiService, runs the answer through RemoteTransformer,
 * and binds the stream to the activity so it is disposed at DESTROY. A ToastObserver delivers the
 * result. Success goes straight to the Callback; an error first gets ToastObserver's handling and
 * then goes to Callback.onError.
 */
package helper;

import com.elrilor.ax.base.BaseActivity;
import com.elrilor.ax.bean.response.ShareParamResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import api.ApiService;
import app.net.ApiClient;

/** Loads what a share of a scene carries (page and picture); the answer is dropped once the screen is gone. */
public class ShareHelper {

    public interface Callback {
        void onSuccess(ShareParamResponse param);

        void onError(ErrorException e);
    }

    public static void fetchShareParam(BaseActivity activity, String scene, final Callback callback) {
        ApiClient.createApi(ApiService.class).getShareParam(scene)
                .compose(new RemoteTransformer<ShareParamResponse>(activity))
                .compose(activity.<ShareParamResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ToastObserver<ShareParamResponse>(activity) {
                    @Override
                    public void onCatchNext(ShareParamResponse param) {
                        callback.onSuccess(param);
                    }

                    @Override
                    public void onError(ErrorException e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }
}
