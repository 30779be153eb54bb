package com.elrilor.ax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.StandInBackend;

/**
 * The start command (README): under Robolectric, the host here, it starts the stand-in backend, lets Robolectric
 * build MApplication from the manifest, runs the start-up that follows the privacy consent, then starts the
 * manifest's launcher activity and saves a screenshot of it to target/screens/. One line a step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        step("stand-in backend listening on " + backend.url());
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        step("MApplication.onCreate ran: database YM_DB opened=" + app.getDatabasePath("YM_DB").exists()
                + ", NIM configured=" + (NIMClient.getSDKOptions() != null));
        app.initThirdPartySdks();
        step("initThirdPartySdks ran: NIM SDK started=" + NIMClient.isSDKInited());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            step("the manifest names no launcher activity yet");
            return;
        }
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        step("started " + cls.getSimpleName() + ", screenshot " + screenshot(activity));
    }

    private static void step(String line) {
        System.out.println("[start] " + line);
    }

    private static String screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
