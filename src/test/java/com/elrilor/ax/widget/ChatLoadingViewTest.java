/*
 * Checks ChatLoadingView for an incoming voice call. bindCallInfo takes an AxChatEvent and a
 * LaunchVideoChatResponse, both parsed from JSON. It puts the caller's name on the left and the
 * user's own nickname from PreferenceHelper on the right, shows the per-minute price and hides the
 * camera switch. Taps on its buttons reach the CallActionListener in the order they were made, and
 * cancel hides the view.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.elrilor.ax.bean.response.LaunchVideoChatResponse;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.bean.event.AxChatEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config3.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class ChatLoadingViewTest {
    private final Gson gson = new Gson();

    @Test
    public void invitedVoiceCallShowsBothSidesAndRoutesButtons() {
        // The right-hand name is read from this preference.
        PreferenceHelper.getInstance().putString("nickname", "阿明");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatLoadingView view = new ChatLoadingView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        List<String> calls = new ArrayList<>();
        view.setOnChatActionCallBack(new ChatLoadingView.CallActionListener() {
            @Override
            public void onCancelChat() {
                calls.add("cancel");
            }

            @Override
            public void onStartChat() {
                calls.add("start");
            }

            @Override
            public void onCameraToggle(boolean isCameraOn) {
                calls.add("camera " + isCameraOn);
            }
        });

        // chatType 2 with role 1 gives the voice invitation text, and chatPrice 5 gives 每分钟支出5豆.
        view.bindCallInfo(gson.fromJson("{\"chatType\":2,\"role\":1}", AxChatEvent.class),
                gson.fromJson("{\"nick\":\"小红\",\"avatar\":\"\",\"chatPrice\":5}", LaunchVideoChatResponse.class));
        assertEquals("邀请你语音通话…", view.binding.chatTypeText.getText().toString());
        assertEquals("小红", view.binding.leftNameText.getText().toString());
        assertEquals("阿明", view.binding.rightNameText.getText().toString());
        assertEquals("每分钟支出5豆", view.binding.priceText.getText().toString());
        assertEquals(View.VISIBLE, view.binding.startChatFrame.getVisibility());
        assertEquals(View.VISIBLE, view.binding.rightUserLayout.getVisibility());
        assertEquals("a voice call has no camera to switch", View.GONE, view.binding.switchCameraFrame.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lets the view lay out; a non-zero width shows the answer button has real size.
        assertTrue("the answer button can be tapped", view.binding.startChatText.getWidth() > 0);

        view.binding.startChatText.performClick();
        // The text and the image both toggle the camera: the first tap reports false, the second
        // true.
        view.binding.switchCameraText.performClick();
        assertEquals("打开摄像头", view.binding.switchCameraText.getText().toString());
        view.binding.switchCameraImage.performClick();
        view.binding.cancelChatText.performClick();
        assertEquals(Arrays.asList("start", "camera false", "camera true", "cancel"), calls);
        // Cancel ends with the whole view gone.
        assertEquals(View.GONE, view.getVisibility());
    }
}
