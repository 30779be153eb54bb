/*
 * Binds VideoContainerView to a parsed call event and launch response and checks the waiting
 * screen. It then taps each button, records which listener method each tap reaches, and finally
 * shows a violation tip that hides itself. The system clock is moved by hand because the cancel
 * and start buttons drop a click that comes within half a second of the last one they took.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elrilor.ax.bean.response.LaunchVideoChatResponse;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.bean.event.AxChatEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.config3.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class VideoContainerViewTest {
    private final Gson gson = new Gson();

    @Test
    public void bindsTheCallRoutesEachButtonAndWarns() {
        // The showViolationTip(7) below uses the same uid stored here, which the test's own
        // comment treats as the user's own violation.
        PreferenceHelper.getInstance().putString("uid", "7");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoContainerView view = new VideoContainerView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        List<String> calls = new ArrayList<>();
        view.setOnVideoActionCallBack(new VideoContainerView.OnVideoActionListener() {
            @Override
            public void onFloatClicked() {
                calls.add("float");
            }

            @Override
            public void onEndCall() {
                calls.add("endCall");
            }

            @Override
            public void onSwitchRequested(boolean b) {
                calls.add("switch " + b);
            }

            @Override
            public void onSecondaryAction() {
                calls.add("secondary");
            }
        });

        // chatType 1 with role 1 is an incoming video invitation. chatPrice 10 and
        // directFreeVideoTime 5 fill the two lines of the price text.
        view.bindChatInfo(gson.fromJson("{\"chatType\":1,\"role\":1}", AxChatEvent.class),
                gson.fromJson("{\"nick\":\"小红\",\"avatar\":\"\",\"chatPrice\":10,\"directFreeVideoTime\":5,\"leftChatCardTime\":3}",
                        LaunchVideoChatResponse.class), false);
        assertEquals("小红", view.binding.tvVideoName.getText().toString());
        assertEquals("邀请你视频通话...", view.binding.tvChatType.getText().toString());
        assertEquals("每分钟支出10豆\n当前可免费视频5分钟", view.binding.tvVideoPrice.getText().toString());
        assertEquals(View.VISIBLE, view.binding.flStartVideoChat.getVisibility());
        assertEquals(View.VISIBLE, view.binding.loadingViewNormal.getVisibility());
        // GONE is 8, VISIBLE 0 and INVISIBLE 4, so the bitwise AND equals GONE only when both
        // views are GONE.
        assertEquals("no call time or call controls while waiting", View.GONE,
                view.binding.llChatTime.getVisibility() & view.binding.llVideoAction.getVisibility());

        view.binding.imgVideoScale.performClick();
        view.binding.tvVideoReport.performClick();
        view.binding.tvVideoEnd.performClick();
        // cancel and start drop a click within half a second of the last one taken
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        view.binding.tvCancelVideoChat.performClick();
        view.binding.tvCancelVideoChatMatch.performClick();
        view.binding.tvStartVideoChat.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.binding.tvStartVideoChat.performClick();
        // The seven taps give six callbacks, so one tap reaches no listener method. The list fixes
        // both the routing and the order.
        assertEquals(Arrays.asList("float", "endCall", "switch false", "switch true", "switch true", "secondary"), calls);

        // the peer's video (the surface) is in the big window, so the user's own violation shows on the
        // small one, and goes away by itself
        view.showViolationTip(7);
        // The tip shows on the small window with the fixed violation text.
        assertEquals(View.VISIBLE, view.binding.tvSmallWarning.getVisibility());
        assertEquals("检测到视频画面涉嫌色情低俗,请及时纠正", view.binding.tvSmallWarning.getText().toString());
        // Six seconds of looper time pass the tip's hide delay, so it disappears without any
        // further call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, view.binding.tvSmallWarning.getVisibility());
    }
}
