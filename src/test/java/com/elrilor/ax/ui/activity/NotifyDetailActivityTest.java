/*
 * Starts NotifyDetailActivity with a title extra plus either text content or a "web_url", and
 * checks which view it shows. Text notices fill the scroll view: a numeric time is formatted in
 * the default time zone, any other time string is shown as given, and an optional picture is sized
 * from its width and height extras. Web notices hide the scroll view and load the URL in the
 * WebView. That WebView exposes an "android" bridge that supplies headers from PreferenceHelper
 * and keeps followed links in the same WebView.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.config3.PreferenceHelper;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class NotifyDetailActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
    }

    /**
     * setup() takes the activity to resumed, so every view is bound before the checks.
     */
    private NotifyDetailActivity start(Intent intent) {
        return Robolectric.buildActivity(NotifyDetailActivity.class, intent).setup().get();
    }

    /**
     * Every case shares the title extra, which lands in tvNTitle while the bar title stays fixed.
     */
    private Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), NotifyDetailActivity.class)
                .putExtra("intent_title", "系统通知");
    }

    @Test
    public void textAndPictureNotice() {
        // The default zone is switched to a fixed offset so the time formatting is predictable,
        // and it is restored in finally so other tests keep theirs.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            // Relative picture paths such as "/n1.png" are resolved against this prefix.
            PreferenceHelper.getInstance().putString("pic_url_prefix", backend.url() + "/img");
            // 1700000000000 ms is 22:13 UTC on 14 November 2023, which at UTC+8 becomes
            // "2023-11-15 06:13".
            NotifyDetailActivity activity = start(intent().putExtra("intent_time", "1700000000000")
                    .putExtra("intent_content", "你的认证已通过").putExtra("intent_pic", "/n1.png")
                    .putExtra("intent_pic_width", 200).putExtra("intent_pic_height", 100));

            assertEquals("消息详情", activity.tvTitle.getText().toString());
            assertEquals(View.VISIBLE, activity.divider.getVisibility());
            assertEquals("系统通知", activity.tvNTitle.getText().toString());
            assertEquals("2023-11-15 06:13", activity.tvTime.getText().toString());
            assertEquals("你的认证已通过", activity.tvContent.getText().toString());
            assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
            assertEquals(View.GONE, activity.webview.getVisibility());
            assertEquals(View.VISIBLE, activity.detailsIv.getVisibility());
            // The picture spans the screen width minus 26dp (rounded to pixels) and keeps the
            // 200x100 ratio, so its height is half the width; for example, 1000 px wide gives 500
            // px high.
            float density = activity.getResources().getDisplayMetrics().density;
            int width = activity.getResources().getDisplayMetrics().widthPixels - (int) (26 * density + 0.5f);
            assertEquals(width, activity.detailsIv.getLayoutParams().width);
            assertEquals(width / 2, activity.detailsIv.getLayoutParams().height);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void textOnlyNoticeHidesPicture() {
        // A time that isn't a number is shown unchanged; with no "intent_pic" the picture is
        // hidden.
        NotifyDetailActivity activity = start(intent().putExtra("intent_time", "2024-01-02 10:00")
                .putExtra("intent_content", "欢迎"));
        assertEquals("2024-01-02 10:00", activity.tvTime.getText().toString());
        assertEquals(View.GONE, activity.detailsIv.getVisibility());
    }

    @Test
    public void webNoticeLoadsPageWithBridge() {
        // The bridge reads this token to build the page's headers.
        PreferenceHelper.getInstance().putString("token", "tk-9");
        NotifyDetailActivity activity = start(intent().putExtra("web_url", backend.url() + "/notice.html"));
        ShadowWebView web = shadowOf(activity.webview);

        assertEquals(View.GONE, activity.scrollView.getVisibility());
        assertEquals(View.VISIBLE, activity.webview.getVisibility());
        assertEquals(backend.url() + "/notice.html", web.getLastLoadedUrl());
        // getHeadPrams returns JSON, which is parsed here to check the token and scheme the page
        // receives.
        Map<?, ?> head = new Gson().fromJson(((NotifyDetailActivity.NotifyJsBridge) web.getJavascriptInterface("android"))
                .getHeadPrams(), Map.class);
        assertEquals("tk-9", head.get("token"));
        assertEquals("appscheme://app.example", head.get("scheme"));

        // Returning true means the activity handles the link itself, loading it in the same
        // WebView instead of passing it on.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.webview, backend.url() + "/next.html"));
        assertEquals(backend.url() + "/next.html", web.getLastLoadedUrl());

        // The back view finishes the activity once posted work has run.
        activity.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
