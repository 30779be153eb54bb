/*
 * Runs TvWallView against StandInBackend with RxJava's computation scheduler replaced by a
 * TestScheduler, and idles the main looper through Robolectric. This lets the carousel's timing be
 * moved by hand. The wall stays hidden until news arrives and asks for news 2 s after attach. It
 * shows each entry for 3 s and asks again after the last one. tearDown resets the plugin hook so
 * the hand-moved clock does not reach other tests.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.Waits;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.StandInBackend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class TvWallViewTest {
    /** The carousel's clock, moved by hand. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void tearDown() {
        // Without this reset, later tests would still get the TestScheduler for computation work.
        RxJavaPlugins.reset();
    }

    @Test
    public void loadsTheNewsFromTheBackendAndRotatesThem() throws Exception {
        StandInBackend backend = StandInBackend.start();
        backend.addTvWallNews("小明", "小红", "玫瑰", 3);
        backend.addTvWallNews("阿强长长长长的名字", "阿珍", "跑车", 1);
        // The hook is installed before the view is built, so the view's timers are created on this
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TvWallView wall = new TvWallView(activity, Robolectric.buildAttributeSet().build());
        assertEquals("hidden until there is news", View.GONE, wall.getVisibility());

        // attached with nothing loaded: the first tick asks the backend 2 s later
        activity.setContentView(wall);
        // Fires what is due at the clock's current time, which starts the first tick. The 2 s wait
        // then passes on the main looper.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The reply arrives asynchronously, so the test polls until the list fills.
        Waits.until(() -> !wall.newsList.isEmpty());
        assertEquals(2, wall.newsList.size());

        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, wall.getVisibility());
        // An entry reads sender, 送给, receiver, G, gift, X and count, followed by a fixed cheer.
        assertEquals("小明 送给 小红G玫瑰X3 掌声祝贺一下👏👏👏👏👏👏", shown(wall));

        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The long sender name is cut to five characters plus "...".
        assertTrue(shown(wall), shown(wall).startsWith("阿强长长长... 送给 阿珍G跑车X1"));

        // after the last one the wall asks again, 2 s later
        int asked = backend.calls().size();
        // Three seconds after the last entry the wall asks again, and the new call's path is the
        // news endpoint.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Waits.until(() -> backend.calls().size() > asked);
        assertEquals("/app/api/tvWallNews", backend.calls().get(asked).path);
    }

    private static String shown(TvWallView wall) {
        // Reads the text of the view the switcher is showing now.
        return ((TextView) wall.viewBinding.contentSwitcher.getCurrentView()).getText().toString();
    }
}
