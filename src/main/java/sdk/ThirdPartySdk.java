/*
 * Both stages only log the package name, so calling them in the required order leaves a trace of
 * each stage.
 */
package sdk;

import android.app.Application;

import app.config3.Logger;

/** Marks the two stages of the third-party SDKs: set up before the privacy consent, started after it. */
public class ThirdPartySdk {

    public static void preInit(Application application) {
        Logger.log("ThirdPartySdk", "pre-init in " + application.getPackageName());
    }

    public static void init(Application application) {
        Logger.log("ThirdPartySdk", "init after consent in " + application.getPackageName());
    }
}
