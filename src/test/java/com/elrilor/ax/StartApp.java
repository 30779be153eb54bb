/*
 * Walks the app's real start path in one test and prints each step, using Waits so that off-thread
 * start-up work can post back to the main thread. Each screenshot draws the activity's decor view
 * onto one bitmap, then the windows registered after it in WindowManagerGlobal, which are read by
 * reflection. The bitmap is written out as a PNG.
 */
package com.elrilor.ax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.StandInBackend;

/**
 * The start command (README): under Robolectric, the host here, it starts the stand-in backend, lets Robolectric
 * build MApplication from the manifest, starts the manifest's launcher activity, taps "同意并继续" on the privacy
 * dialog of a first run as a user does, and waits for the screen the start-up chain lands on; it saves a screenshot
 * of the launcher and of that screen to target/screens/. One line a step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        step("stand-in backend listening on " + backend.url());
        // Robolectric has already run MApplication.onCreate before the test body starts, so this
        // step only reads the result.
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        step("MApplication.onCreate ran: database YM_DB opened=" + app.getDatabasePath("YM_DB").exists()
                + ", NIM configured=" + (NIMClient.getSDKOptions() != null));
        // Taking the launcher intent from the package manager keeps the test on whichever activity
        // the manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // setup() runs create through resume; idling the looper lets posted work, such as showing
        // the privacy dialog, happen before the first screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        step("started " + cls.getSimpleName() + ", screenshot " + screenshot(activity));

        Fragment privacy = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        // The dialog is only present on a first run; when it is absent the tap is skipped and the
        // test goes straight to waiting.
        if (privacy != null) {
            privacy.getView().findViewById(R.id.tv_next).performClick();
            step("tapped 同意并继续: NIM SDK started=" + NIMClient.isSDKInited());
        }
        Intent[] landed = new Intent[1];
        Waits.until(() -> {
            // Drains every started intent on each poll and keeps the last one whose class is in
            // the app's package, so other intents are ignored and a later step of the chain
            // replaces an earlier one.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().startsWith("com.elrilor.ax.")) {
                    landed[0] = next;
                }
            }
            return landed[0] != null;
        });
        // Robolectric only records the started intent, so the landed screen is built here from
        // that intent so that it can be drawn.
        Class<? extends Activity> screen = Class.forName(landed[0].getComponent().getClassName()).asSubclass(Activity.class);
        step("the start-up chain landed on " + screen.getSimpleName() + ", screenshot "
                + screenshot(Robolectric.buildActivity(screen, landed[0]).setup().get()));
    }

    private static void step(String line) {
        System.out.println("[start] " + line);
    }

    /** Draws the activity's window, then every window above it (dialogs), dimmed behind and placed by gravity. */
    private static String screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Clamped to at least one pixel because createBitmap throws on a zero width or height, as
        // for a view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // WindowManagerGlobal keeps parallel lists of every added window view and its layout
        // params; the lists are hidden, so they are read through reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<?> views = (List<?>) field(global, "mViews");
        List<?> params = (List<?>) field(global, "mParams");
        // Starts just after the activity's own decor view. If the root is not in the list, indexOf
        // gives -1, i starts at 0, and the i > 0 test ends the loop at once.
        for (int i = views.indexOf(root) + 1; i > 0 && i < views.size(); i++) {
            View window = (View) views.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params.get(i);
            // Hidden or unmeasured windows are skipped, since drawing them adds nothing.
            if (window.getVisibility() != View.VISIBLE || window.getWidth() == 0) {
                continue;
            }
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount runs from 0 to 1; for example, 0.6 gives alpha 153, a translucent
                // black laid over what is already drawn.
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            // Centred by default, so a 400-pixel window on a 1000-pixel bitmap starts at 300. Only
            // vertical gravity is honoured: bottom pins the window to the lower edge and top pins
            // it to 0.
            int x = (bitmap.getWidth() - window.getWidth()) / 2;
            int y = (bitmap.getHeight() - window.getHeight()) / 2;
            int vertical = Gravity.getAbsoluteGravity(lp.gravity, 0) & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.BOTTOM) {
                y = bitmap.getHeight() - window.getHeight();
            } else if (vertical == Gravity.TOP) {
                y = 0;
            }
            // save and restore keep one window's translation from adding to the next one's in the
            // loop.
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        // Named by the activity's simple class name, so a second screenshot of the same class
        // overwrites the first.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
