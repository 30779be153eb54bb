/*
 * Checks that PayH5Activity loads pay_url into its WebView. The test then calls the
 * WebViewClient's shouldOverrideUrlLoading and the "android" bridge directly. An http(s) link is
 * loaded in the same WebView and starts nothing. Any other scheme is sent out as an ACTION_VIEW
 * intent carrying the URL, and backAndroid finishes the activity.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PayH5ActivityTest {

    @Test
    public void loadsThePayUrlSendsOtherSchemesOutAndBackAndroidFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayH5Activity.class)
                .putExtra("pay_url", "https://pay.example/cashier?no=T100")
                .putExtra("intent_out_trade_no", "T100");
        PayH5Activity activity = Robolectric.buildActivity(PayH5Activity.class, intent).setup().get();
        // The cast to WebView makes shadowOf return a ShadowWebView.
        ShadowWebView web = shadowOf((android.webkit.WebView) activity.webview);
        assertEquals("https://pay.example/cashier?no=T100", web.getLastLoadedUrl());

        WebViewClient client = web.getWebViewClient();
        // an http(s) link stays in the page
        assertTrue(client.shouldOverrideUrlLoading(activity.webview, "https://pay.example/step2"));
        assertEquals("https://pay.example/step2", web.getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // another scheme (the pay app) goes out as ACTION_VIEW
        String alipay = "alipays://platformapi/startapp?saId=10000007&qrcode=T100";
        assertTrue(client.shouldOverrideUrlLoading(activity.webview, alipay));
        // The outgoing intent keeps the whole URL as its data, query included.
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(alipay, out.getDataString());

        // the page's back button calls window.android.backAndroid()
        assertFalse(activity.isFinishing());
        ((PayH5Activity.PayJsBridge) web.getJavascriptInterface("android")).backAndroid();
        // The bridge call alone finishes the page; no back press is needed.
        assertTrue(activity.isFinishing());
    }
}
