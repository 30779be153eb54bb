/*
 * Runs the app's own set-up once: it fills the cache paths in AppConstants, installs the RxJava
 * error handler, and registers the uikit's service implementation.
 */
package setup;

import android.app.Application;

import java.io.File;

import com.elrilor.ax.service.AppJointService;
import com.netease.nim.uikit.common.jointservice.UikitJointService;

import app.config.AppConstants;
import app.config3.Logger;
import io.reactivex.plugins.RxJavaPlugins;
import service.ServiceLocator;

/** The app's own start-up set-up: cache folders, a handler for RxJava errors that nobody receives any more, and the services the IM uikit calls. */
public class Initializer {

    public static void init(Application application) {
        AppConstants.okHttpCacheDir = new File(application.getCacheDir(), "okhttp").getAbsolutePath();
        AppConstants.audioCacheDir = new File(application.getCacheDir(), "audio").getAbsolutePath();
        // Unlike the two cache paths, this one ends with a separator, so readers can append a file
        // name directly.
        AppConstants.meiyanCertDir = new File(application.getFilesDir(), "meiyan").getAbsolutePath() + File.separator;
        // Without a handler, RxJava rethrows an error that arrives after its stream has ended,
        // which can crash the app. Here it is only logged.
        RxJavaPlugins.setErrorHandler(e -> Logger.log("Rx", "undeliverable: " + e));
        // This must run before the uikit looks up UikitJointService, or getService returns null.
        ServiceLocator.register(UikitJointService.class, new AppJointService());
    }
}
