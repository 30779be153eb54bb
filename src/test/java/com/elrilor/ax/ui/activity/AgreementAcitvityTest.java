/*
 * Checks AgreementAcitvity, which maps the PAY_TYPE extra to a title and a page URL, loads that
 * page in a WebView with JavaScript on, and exposes request header values to the page through a
 * JavaScript interface named "android". The tests start the activity with its four extras, then
 * drive the WebView's chrome and view clients by hand to check the loading dialog, links that stay
 * in the view, and the error view with retry. One test changes the static rule URLs in
 * AppConstants and restores them in finally, so that the tests stay independent of each other.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebViewClient;

import com.elrilor.ax.R;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.config3.AppConstants;
import app.config3.PreferenceHelper;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class AgreementAcitvityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        // Page URLs are built from backend.url(), so the backend must be started before any
        // activity.
        backend = StandInBackend.start();
    }

    private AgreementAcitvity start(int type, int id, String title, String webUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementAcitvity.class)
                .putExtra("PAY_TYPE", type).putExtra("intent_id", id)
                .putExtra("intent_title", title).putExtra("web_url", webUrl);
        return Robolectric.buildActivity(AgreementAcitvity.class, intent).setup().get();
    }

    @Test
    public void guardRulePageLoadsFromRuleHostWithBridge() {
        // The token put in preferences here is the one the page's header params are expected to
        // return.
        PreferenceHelper.getInstance().putString("token", "tk-42");
        // Type 14 adds the intent_id to the guard rule page as mid, so id 7 gives mid=7.
        AgreementAcitvity activity = start(14, 7, null, null);
        ShadowWebView web = shadowOf(activity.webview);

        assertEquals("守护榜规则说明", activity.mTvTitle.getText().toString());
        assertEquals(backend.url() + "/guard_rule.html?mid=7", web.getLastLoadedUrl());
        assertEquals(View.GONE, activity.mIvRight.getVisibility());
        assertTrue(activity.webview.getSettings().getJavaScriptEnabled());

        // getHeadPrams returns JSON, and Gson parses it into a Map so each header value can be
        // checked by key.
        Map<?, ?> head = new Gson().fromJson(((AgreementAcitvity.JsHeadParams) web.getJavascriptInterface("android"))
                .getHeadPrams(), Map.class);
        assertEquals("tk-42", head.get("token"));
        assertEquals("4", head.get("applicationId"));
        assertEquals("v20", head.get("apiVersion"));
        assertEquals("sampleapp://com.sample.app", head.get("scheme"));

        // The loading dialog is open as soon as loading starts and closes once the chrome client
        // reports progress 100.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        web.getWebChromeClient().onProgressChanged(activity.webview, 100);
        assertFalse(loading.isShowing());

        // A link followed from the page is loaded in the same WebView, so it becomes the last
        // loaded URL.
        web.getWebViewClient().shouldOverrideUrlLoading(activity.webview, backend.url() + "/rule.html");
        assertEquals(backend.url() + "/rule.html", web.getLastLoadedUrl());
    }

    @Test
    public void closeIsDisabledForOneSecond() {
        long opened = SystemClock.uptimeMillis();
        AgreementAcitvity activity = start(1, 0, null, null);
        assertFalse(activity.imgClose.isEnabled());

        // Idles until exactly 999 ms after opening, whatever setup took: opened at 100 with setup
        // reaching 120 gives an idle of 979 ms, ending at 1099.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 999 - SystemClock.uptimeMillis()));
        assertFalse(activity.imgClose.isEnabled());
        // A further second moves past the one-second mark, after which the close button is
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.imgClose.isEnabled());
        activity.imgClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTypeHasItsTitleAndPage() {
        String web = backend.url() + "/given.html";
        String rule = backend.url();
        // Types 7 and 15 load the passed web_url, type 19 always loads a fixed https page, types
        // 14 and 16 add mid from intent_id (5 here), and all the others load a fixed path on the
        // rule host; the passed title is never used for these types.
        Object[][] cases = {
                {1, "用户协议", rule + "/user.html"},
                {2, "充值协议", rule + "/recharge.html"},
                {3, "常见问题", rule + "/faq.html"},
                {4, "支付问题", rule + "/pay_faq.html"},
                {5, "其他问题", rule + "/other_faq.html"},
                {7, "连心认证协议", web},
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
                {19, "用户协议", "https://www.sample.example/agreement/user.html"},
                {20, "个人信息采集清单", rule + "/collection.html"},
                {21, "合作协议", rule + "/partner.html"},
        };
        for (Object[] c : cases) {
            AgreementAcitvity activity = start((Integer) c[0], 5, "unused", web);
            // The type is put in the failure message so that a wrong row in the table is easy to
            // find.
            assertEquals("type " + c[0], c[1], activity.mTvTitle.getText().toString());
            assertEquals("type " + c[0], c[2], shadowOf(activity.webview).getLastLoadedUrl());
        }
    }

    @Test
    public void typeWithoutPageShowsGivenTitleAndUrl() {
        // Type 6 has no entry of its own, so the screen falls back to the title and URL from the
        // intent.
        AgreementAcitvity activity = start(6, 0, "活动说明", backend.url() + "/event.html");
        assertEquals("活动说明", activity.mTvTitle.getText().toString());
        assertEquals(backend.url() + "/event.html", shadowOf(activity.webview).getLastLoadedUrl());
    }

    @Test
    public void missingRankRuleUrlLoadsEmptyPage() {
        String guard = AppConstants.GUARD_RANK_RULE_URL;
        String intimacy = AppConstants.INTIMACY_RANK_RULE_URL;
        // With the rule URLs null, the screen sets its url field to the empty string for types 14
        // and 16 instead of joining null with mid.
        AppConstants.GUARD_RANK_RULE_URL = null;
        AppConstants.INTIMACY_RANK_RULE_URL = null;
        try {
            assertEquals("", start(14, 3, null, null).url);
            assertEquals("", start(16, 3, null, null).url);
        } finally {
            // Restored in finally because these are static fields shared with every later test.
            AppConstants.GUARD_RANK_RULE_URL = guard;
            AppConstants.INTIMACY_RANK_RULE_URL = intimacy;
        }
    }

    @Test
    public void failedMainFrameShowsErrorViewAndRetryReloads() {
        AgreementAcitvity activity = start(3, 0, null, null);
        WebViewClient client = shadowOf(activity.webview).getWebViewClient();

        // Main-frame failures with these codes, and a sub-resource failure with any code, leave
        // the error view hidden.
        WebCallbacks.fail(client, activity.webview, true, -2);   // host lookup
        WebCallbacks.fail(client, activity.webview, true, -15);  // too many requests
        WebCallbacks.fail(client, activity.webview, false, -6);  // a sub-resource
        assertEquals(View.GONE, activity.rlNetError.getVisibility());

        // Only a main-frame connect failure shows the network error view.
        WebCallbacks.fail(client, activity.webview, true, -6);   // connect
        assertEquals(View.VISIBLE, activity.rlNetError.getVisibility());

        // Retry calls reload on the WebView exactly once, and the error view hides again when the
        // next page starts.
        activity.findViewById(R.id.iv_retry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity.webview).getReloadInvocations());
        client.onPageStarted(activity.webview, backend.url() + "/faq.html", null);
        assertEquals(View.GONE, activity.rlNetError.getVisibility());

        assertTrue(WebCallbacks.sslError(client, activity.webview));
    }
}
