/*
 * Binds VoiceContainerView to a parsed voice-call event and launch response and checks the waiting
 * screen. It taps the buttons before and after onConnected and compares the listener calls with
 * one ordered list. The nickname stored first supplies the user's own name on the right. The clock
 * is moved by hand because the answer button ignores a tap within a second of the last one it
 * took. Close reports onCallClick(true) while waiting and onCallClick(false) once connected.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
public class VoiceContainerViewTest {
    private final Gson gson = new Gson();

    @Test
    public void bindsTheCallAndRoutesEachButton() {
        // The right-hand name comes from this stored nickname, not from the response.
        PreferenceHelper.getInstance().putString("nickname", "阿明");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceContainerView view = new VoiceContainerView(activity, Robolectric.buildAttributeSet().build());
        List<String> calls = new ArrayList<>();
        view.setOnVoiceActionCallBack(new VoiceContainerView.VoiceContainerListener() {
            @Override
            public void onCallClick(boolean waiting) {
                calls.add("call " + waiting);
            }

            @Override
            public void onHangUpClick() {
                calls.add("hangUp");
            }

            @Override
            public void onAcceptClick() {
                calls.add("accept");
            }

            @Override
            public void onCancelClick() {
                calls.add("cancel");
            }

            @Override
            public void onFloatClick() {
                calls.add("float");
            }

            @Override
            public void onMicToggled(boolean micOff) {
                calls.add("micOff " + micOff);
            }

            @Override
            public void onSpeakerToggled(boolean speakerOn) {
                calls.add("speakerOn " + speakerOn);
            }
        });

        // chatType 2 with role 1 is an incoming voice invitation. chatPrice 10 is what the user
        // pays per minute, and myChatPrice 5 is what the peer is set to pay.
        view.bindChatInfo(gson.fromJson("{\"chatType\":2,\"role\":1}", AxChatEvent.class),
                gson.fromJson("{\"nick\":\"小红\",\"avatar\":\"\",\"chatPrice\":10,\"myChatPrice\":5}",
                        LaunchVideoChatResponse.class), false);
        assertEquals("小红", view.binding.tvVoiceNameLeft.getText().toString());
        assertEquals("阿明", view.binding.tvVoiceNameRight.getText().toString());
        assertEquals("邀请你语音通话...", view.binding.tvVoiceChatTime.getText().toString());
        assertEquals("每分钟支出10豆\n当前设置对方每分钟支出5豆", view.binding.tvVoicePrice.getText().toString());
        assertEquals(View.VISIBLE, view.binding.flStart.getVisibility());
        // GONE is 8, VISIBLE 0 and INVISIBLE 4, so the AND equals GONE only when all three views
        // are GONE.
        assertEquals("mic, speaker, rule and report wait for the call to connect", View.GONE,
                view.binding.flMic.getVisibility() & view.binding.flSpeaker.getVisibility() & view.binding.rlOperation.getVisibility());

        // While the call is still waiting, close reports onCallClick(true).
        view.binding.tvCloseVoiceChat.performClick();
        view.binding.imgVideoScale.performClick();
        // The mic toggle both reports micOff true and changes its own label.
        view.binding.tvSwitchMic.performClick();
        assertEquals("麦克风已关", view.binding.tvSwitchMic.getText().toString());
        // The first speaker toggle reports speakerOn false.
        view.binding.tvSwitchLoudSpeaker.performClick();
        // the answer button drops a click within a second of the last one it took
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        // Two taps at the same instant: the first gives accept and the second is dropped.
        view.binding.tvStartVoiceChat.performClick();
        view.binding.tvStartVoiceChat.performClick();
        // From the answer taps up to onConnected, the list holds only accept and cancel, so not
        // every tap reaches the listener.
        view.binding.tvVoiceRule.performClick();
        view.binding.tvVoiceReport.performClick();

        // onConnected starts the call time at 00:00, hides the answer controls and shows the mic.
        view.onConnected();
        assertEquals("00:00", view.binding.tvVoiceChatTime.getText().toString());
        assertEquals(View.GONE, view.binding.flStart.getVisibility());
        assertEquals(View.VISIBLE, view.binding.flMic.getVisibility());
        // Once connected, close reports onCallClick(false).
        view.binding.tvCloseVoiceChat.performClick();

        assertEquals(Arrays.asList("call true", "float", "micOff true", "speakerOn false", "hangUp", "accept", "cancel",
                "call false"), calls);
    }
}
