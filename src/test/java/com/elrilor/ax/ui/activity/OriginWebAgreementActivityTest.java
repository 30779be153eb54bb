/*
 * Checks how OriginWebAgreementActivity chooses a title and a page for its WebView from the
 * PAY_TYPE extra. start puts all four extras, including nulls, and runs the activity through
 * setup. The tests then read the title view and, through the WebView shadow, the last URL loaded.
 * One test covers the WebView settings and the header JSON offered by the "android" JavaScript
 * bridge. One walks every type against its title and URL. The last drives the WebViewClient's
 * error and certificate callbacks through WebCallbacks.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import java.util.Map;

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
public class OriginWebAgreementActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
    }

    /**
     * Null title or web_url values are still put as extras; only some types use the web_url.
     */
    private OriginWebAgreementActivity start(int type, int id, String title, String webUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OriginWebAgreementActivity.class)
                .putExtra("PAY_TYPE", type).putExtra("intent_id", id)
                .putExtra("intent_title", title).putExtra("web_url", webUrl);
        return Robolectric.buildActivity(OriginWebAgreementActivity.class, intent).setup().get();
    }

    @Test
    public void intimacyRulePageLoadsWithSettingsAndBridge() {
        // The token is stored before start so the bridge's header JSON can carry it.
        PreferenceHelper.getInstance().putString("token", "tk-7");
        // Type 16 with intent_id 9: the URL assertion shows the id appended as mid to the intimacy
        // rule page.
        OriginWebAgreementActivity activity = start(16, 9, null, null);
        ShadowWebView web = shadowOf(activity.webview);

        assertEquals("亲密榜规则说明", activity.mTvTitle.getText().toString());
        assertEquals(backend.url() + "/intimate_rule.html?mid=9", web.getLastLoadedUrl());
        WebSettings settings = activity.webview.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());

        // getHeadPrams returns a JSON string. Parsing it into a Map lets each field be checked
        // without depending on key order.
        Map<?, ?> head = new Gson().fromJson(((OriginWebAgreementActivity.AgreementJsBridge)
                web.getJavascriptInterface("android")).getHeadPrams(), Map.class);
        assertEquals("tk-7", head.get("token"));
        assertEquals("4", head.get("applicationId"));
        assertEquals("appscheme://app.example", head.get("scheme"));
    }

    @Test
    public void eachTypeHasItsTitleAndPage() {
        String web = backend.url() + "/given.html";
        String rule = backend.url();
        // Each row holds a type, its expected title and its expected URL. Types 7, 15 and 19 load
        // the given web_url unchanged. Types 14 and 16 append the id 5 as mid. The rest load a
        // fixed page under backend.url(). Every case passes the title extra "活动说明", but only type
        // 19 expects it, so the other types show their own title instead.
        Object[][] cases = {
                {1, "用户协议", rule + "/user.html"},
                {2, "充值协议", rule + "/recharge.html"},
                {3, "常见问题", rule + "/faq.html"},
                {4, "支付问题", rule + "/pay_faq.html"},
                {5, "其他问题", rule + "/other_faq.html"},
                {7, "乐聊认证协议", web},
                {8, "排行榜规则说明", rule + "/rank_rule.html"},
                {9, "规则说明", rule + "/rule.html"},
                {10, "用户等级", rule + "/user_level.html"},
                {11, "签到规则", rule + "/sign_rule.html"},
                {12, "等级说明", rule + "/level.html"},
                {13, "合作协议", rule + "/cooperation.html"},
                {14, "守护榜规则说明", rule + "/guard_rule.html?mid=5"},
                {15, "相关规则", web},
                {16, "亲密榜规则说明", rule + "/intimate_rule.html?mid=5"},
                {17, "隐私协议", rule + "/privacy.html"},
                {18, "幸运礼物规则", rule + "/lucky_gift.html"},
                {19, "活动说明", web},
        };
        for (Object[] c : cases) {
            // A fresh activity per type, each with the same id, title and web_url.
            OriginWebAgreementActivity activity = start((Integer) c[0], 5, "活动说明", web);
            assertEquals("type " + c[0], c[1], activity.mTvTitle.getText().toString());
            assertEquals("type " + c[0], c[2], shadowOf(activity.webview).getLastLoadedUrl());
        }
    }

    @Test
    public void failedMainFrameShowsErrorViewAndCertificateErrorCancels() {
        OriginWebAgreementActivity activity = start(1, 0, null, null);
        WebViewClient client = shadowOf(activity.webview).getWebViewClient();

        // A -2 or -15 on the main frame and a -8 on a subframe all leave the error view hidden.
        WebCallbacks.fail(client, activity.webview, true, -2);
        WebCallbacks.fail(client, activity.webview, true, -15);
        WebCallbacks.fail(client, activity.webview, false, -8);
        assertEquals(View.GONE, activity.rlNetError.getVisibility());
        // Only -8 on the main frame shows the error view.
        WebCallbacks.fail(client, activity.webview, true, -8);   // timeout
        assertEquals(View.VISIBLE, activity.rlNetError.getVisibility());

        // The test's name expects a certificate error to be cancelled; this needs
        // WebCallbacks.sslError to return true for that.
        assertTrue(WebCallbacks.sslError(client, activity.webview));
    }
}
