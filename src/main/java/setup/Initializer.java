package setup;

import android.app.Application;

import java.io.File;

import app.config.AppConstants;
import app.config3.Logger;
import io.reactivex.plugins.RxJavaPlugins;

/** The app's own start-up set-up: cache folders, and a handler for RxJava errors that nobody receives any more. */
public class Initializer {

    public static void init(Application application) {
        AppConstants.okHttpCacheDir = new File(application.getCacheDir(), "okhttp").getAbsolutePath();
        RxJavaPlugins.setErrorHandler(e -> Logger.log("Rx", "undeliverable: " + e));
    }
}
