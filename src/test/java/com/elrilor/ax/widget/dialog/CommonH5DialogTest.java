/*
 * Tests CommonH5Dialog in a FragmentActivity host, with a StandInBackend and user 4101 logged in
 * under the fixed token "tk-h5-dialog". show() builds the dialog with a 0.66 ratio in
 * screen-height mode and idles the looper so the page load and window setup have run. The tests
 * reach the page's "android" JavaScript interface through ShadowWebView and call its methods
 * directly. They check the loaded URL and the window height, what the bridge returns and starts,
 * that the token and device id are withheld from pages of another origin, that a refresh from
 * another thread is posted to the main thread, and how the web client handles app links,
 * certificate errors and going back.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebViewClient;

import com.elrilor.ax.MainActivity;
import com.elrilor.ax.Waits;
import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.ui.activity.WebCallbacks;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.config.UserSession;
import app.config3.ScreenUtil;
import backend.StandInBackend;

/** The half-screen H5 dialog shows its page with the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonH5DialogTest {
    private StandInBackend backend;
    private FragmentActivity host;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "4101").putString("token", "tk-h5-dialog").commit();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private CommonH5Dialog show(String url) {
        CommonH5Dialog dialog = CommonH5Dialog.newInstance(url, 0.66f, CommonH5Dialog.MODE_SCREEN_HEIGHT);
        dialog.show(host.getSupportFragmentManager(), "CommonH5Dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsThePageAndItsBridgeReachesTheApp() {
        String url = backend.url() + "/h5/hour_rank.html";
        CommonH5Dialog dialog = show(url);
        ShadowWebView web = shadowOf(dialog.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The expected height is min(width / height, 0.66) times the screen height, truncated to
        // int. On a 1080×1920 screen the ratio is min(0.5625, 0.66) = 0.5625, which gives a height
        // of 1080.
        float ratio = Math.min((float) ScreenUtil.getScreenWidth() / ScreenUtil.getScreenHeight(), 0.66f);
        assertEquals((int) (ratio * ScreenUtil.getScreenHeight()), dialog.getDialog().getWindow().getAttributes().height);

        CommonH5Dialog.JsBridge bridge = (CommonH5Dialog.JsBridge) web.getJavascriptInterface("android");
        Map<?, ?> head = new Gson().fromJson(bridge.getHeadPrams(), Map.class);
        // The head parameters the bridge hands the page carry the session token and a login state
        // of "1".
        assertEquals("tk-h5-dialog", head.get("token"));
        assertEquals("1", head.get("loginState"));
        assertTrue(bridge.getLoginState());
        // setYoudou writes the balance into the session, which the test reads back.
        bridge.setYoudou(88);
        assertEquals(88, UserSession.getYdLeftAmt());

        // Type "6" opens AgreementAcitvity with PAY_TYPE 16 and the id as intent_id 12. A null
        // type starts nothing.
        bridge.jump("6", "12");
        Intent rule = shadowOf(host).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), rule.getComponent().getClassName());
        assertEquals(16, rule.getIntExtra("PAY_TYPE", 0));
        assertEquals(12, rule.getIntExtra("intent_id", 0));
        bridge.jump(null, "12");
        assertNull(shadowOf(host).getNextStartedActivity());

        // the recharge sheet of scene 10 asks the stand-in for its channels
        bridge.showRecharge();
        shadowOf(Looper.getMainLooper()).idle();
        // The recharge sheet is added to the dialog's child fragment manager, not the host's.
        NewRechargeDialog recharge = (NewRechargeDialog) dialog.getChildFragmentManager().findFragmentByTag("NewRechargeDialog");
        assertEquals(10, recharge.scene);
        Waits.until(() -> backend.lastCall("getPayChannelsById") != null);
        recharge.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Feedback opens IMReportActivity with uid "0", closes the dialog and destroys its web
        // view.
        bridge.goFeedBack();
        shadowOf(Looper.getMainLooper()).idle();
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(IMReportActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("0", feedback.getStringExtra("uid"));
        assertNull(dialog.getDialog());
        assertTrue(web.wasDestroyCalled());
    }

    @Test
    public void theTokenAndDeviceIdGoOnlyToPagesOfTheOpenedOrigin() {
        CommonH5Dialog dialog = show(backend.url() + "/h5/hour_rank.html");
        WebViewClient client = shadowOf(dialog.webView).getWebViewClient();
        CommonH5Dialog.JsBridge bridge = (CommonH5Dialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("android");

        // Once a page of another origin starts, the head parameters lose the token and the device
        // id. They come back when a page of the opened origin starts.
        client.onPageStarted(dialog.webView, "http://other.example/page.html", null);
        Map<?, ?> head = new Gson().fromJson(bridge.getHeadPrams(), Map.class);
        assertNull(head.get("token"));
        assertNull(head.get("did"));
        client.onPageStarted(dialog.webView, backend.url() + "/h5/next.html", null);
        assertEquals("tk-h5-dialog", new Gson().fromJson(bridge.getHeadPrams(), Map.class).get("token"));
    }

    @Test
    public void refreshFromThePageReloadsOnTheMainThread() throws InterruptedException {
        CommonH5Dialog dialog = show(backend.url() + "/h5/rule.html");
        CommonH5Dialog.JsBridge bridge = (CommonH5Dialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("android");
        // refreshPage is called from a plain thread, as the page would call it. join makes sure
        // the call has returned before the count is checked.
        Thread page = new Thread(bridge::refreshPage);
        page.start();
        page.join();
        // No reload has happened yet: it runs only when the main looper is idled, so the bridge
        // posts it to the main thread.
        assertEquals(0, shadowOf(dialog.webView).getReloadInvocations());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(dialog.webView).getReloadInvocations());
    }

    @Test
    public void appLinksGoToTheSchemeHandlerCertificateErrorsCancelAndBackCloses() {
        CommonH5Dialog dialog = show(backend.url() + "/h5/rule.html");
        WebViewClient client = shadowOf(dialog.webView).getWebViewClient();

        // Returning true means the web view does not load the link itself. Instead MainActivity
        // starts with the query's type 3 and id 7 as extras.
        assertTrue(client.shouldOverrideUrlLoading(dialog.webView, "anxin://com.velvivik.lianxin?type=3&id=7"));
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(3, link.getIntExtra("intent_scheme_type", 0));
        assertEquals(7, link.getIntExtra("intent_id", 0));
        // WebCallbacks.sslError drives the client's certificate-error callback, and the test
        // expects it to return true.
        assertTrue(WebCallbacks.sslError(client, dialog.webView));

        CommonH5Dialog.JsBridge bridge = (CommonH5Dialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("android");
        // back() takes effect after the looper runs: the dialog is gone and the fragment is
        // removed.
        bridge.back();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
        assertFalse(dialog.isAdded());
    }
}
