/*
 * Runs the init request only when the application has no saved response yet. The answer passes
 * through the remote transformer and is stored on the application.
 */
package pf;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import api.ModelApi;
import app.net.ApiClient;

/** Fetches the start-up configuration ahead of the screens that read it, when start-up left none. */
public class Preloader {
    private static final Preloader instance = new Preloader();

    public static Preloader getInstance() {
        return instance;
    }

    public void preload() {
        final MApplication app = MApplication.getInstance();
        // Only the saved response is checked, so calls made before the first answer arrives each
        // start another request.
        if (app.getInitResponse() != null) {
            return;
        }
        ApiClient.createApi(ModelApi.class).getInitData("0")
                .compose(new RemoteTransformer<InitResponse>(app))
                .subscribe(new ToastObserver<InitResponse>(app) {
                    @Override
                    public void onCatchNext(InitResponse data) {
                        // Saving here is what later makes preload return early, and it is what
                        // screens read through getInitResponse.
                        app.saveInitResponse(data);
                    }

                    // Overriding this keeps a failure quiet. The application's response stays null
                    // and the next preload tries again.
                    @Override
                    public void onError(com.elrilor.ax.net.exception.ErrorException e) {
                        // the screens fall back to their defaults
                    }
                });
    }
}
