/*
 * Requests an ad window by type and key through the shared API client, lets RemoteTransformer
 * unwrap the answer for the activity, and hands the result or the error to the caller's callback.
 */
package app.chat;

import android.app.Activity;

import com.elrilor.ax.bean.response.ResearchListResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import api.ApiService;
import app.net.ApiClient;

/** Fetches an ad window (banner slot) by its key; failures go to the callback, never to a toast. */
public class AdWindowHelper {

    public interface ResearchListCallback {
        void onSuccess(ResearchListResponse response);

        void onError(ErrorException e);
    }

    public static void requestWindowInfo(Activity activity, int type, String key, final ResearchListCallback callback) {
        ApiClient.createApi(ApiService.class).getWindowInfo(type, key)
                .compose(new RemoteTransformer<ResearchListResponse>(activity))
                .subscribe(new ToastObserver<ResearchListResponse>(activity) {
                    @Override
                    public void onCatchNext(ResearchListResponse response) {
                        callback.onSuccess(response);
                    }

                    // super.onError is not called, so ToastObserver's own error handling is
                    // skipped and the callback alone decides what the user sees.
                    @Override
                    public void onError(ErrorException e) {
                        callback.onError(e);
                    }
                });
    }
}
