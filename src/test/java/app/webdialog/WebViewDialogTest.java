/*
 * Drives a WebViewDialog on a plain host activity, with a logged-in session written to the
 * ax_prefs preferences, and checks the JavaScript bridge registered as "android". The token
 * appears in getHeadPrams only while the last started page has the same origin as the opened URL.
 * The test changes the current page by calling the WebViewClient's onPageStarted directly. The
 * bridge's jump calls are read back as intents started on the host, and back() closes the dialog
 * once the main looper runs.
 */
package app.webdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.VideoDetailActivity;
import com.elrilor.ax.ui.activity.WebCallbacks;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config3.DensityUtil;
import backend.StandInBackend;

/** The bottom 500dp web sheet, whose bridge hands the token only to pages of the origin it opened. */
@RunWith(RobolectricTestRunner.class)
public class WebViewDialogTest {
    private StandInBackend backend;
    private Activity host;

    @Before
    public void setUp() {
        // Started before the dialog, so backend.url() gives the origin whose pages may receive the
        // token.
        backend = StandInBackend.start();
        // commit rather than apply, so the session is on disk before the dialog reads it; the uid
        // and token are the values the bridge must echo back.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "4103").putString("token", "tk-sheet").commit();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void showsThePageAndGivesTheTokenOnlyToItsOrigin() {
        String url = backend.url() + "/h5/city.html";
        WebViewDialog dialog = new WebViewDialog(host, url);
        dialog.show();
        // show() posts work to the main looper; idling it lets the window lay out and the page
        // load be recorded before the asserts run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(url, shadowOf(dialog.webView).getLastLoadedUrl());
        // The sheet height is a fixed pixel value converted from 500dp, so the expected number
        // follows the density of the Robolectric display.
        assertEquals(DensityUtil.dp2px(500f), dialog.getWindow().getAttributes().height);

        WebViewDialog.JsBridge bridge = (WebViewDialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("android");
        assertEquals("tk-sheet", head(bridge).get("token"));
        assertEquals("1", head(bridge).get("loginState"));
        WebViewClient client = shadowOf(dialog.webView).getWebViewClient();
        // Calling onPageStarted by hand changes the page the dialog treats as loaded: a foreign
        // origin must blank the token, and a later page on the backend's origin must bring it
        // back.
        client.onPageStarted(dialog.webView, "https://other.example/page.html", null);
        assertNull(head(bridge).get("token"));
        client.onPageStarted(dialog.webView, backend.url() + "/h5/next.html", null);
        assertEquals("tk-sheet", head(bridge).get("token"));

        // jump takes a type and an id as strings; type 2 opens the video detail, with the id
        // parsed to the int 5 and the from_h5 flag set.
        bridge.jump("2", "5");
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(5, video.getIntExtra("intent_id", 0));
        assertTrue(video.getBooleanExtra("from_h5", false));
        // Types 4 and 5 both open the agreement screen and are told apart only by PAY_TYPE 14 or
        // 8; type 5 with an empty id still starts it.
        bridge.jump("4", "9");
        Intent guard = shadowOf(host).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), guard.getComponent().getClassName());
        assertEquals(14, guard.getIntExtra("PAY_TYPE", 0));
        assertEquals(9, guard.getIntExtra("intent_id", 0));
        bridge.jump("5", "");
        assertEquals(8, shadowOf(host).getNextStartedActivity().getIntExtra("PAY_TYPE", 0));

        dialog.evaluateJs("refresh()");
        // The expected string keeps the "Javascript:" prefix exactly as evaluateJs builds it.
        assertEquals("Javascript:refresh()", shadowOf(dialog.webView).getLastEvaluatedJavascript());

        // other schemes go to the system; certificate errors stop the load
        assertTrue(client.shouldOverrideUrlLoading(dialog.webView, "weixin://dl/business"));
        // A true return means the WebView did not load the link itself; the ACTION_VIEW intent on
        // the host is what hands the link on.
        Intent outside = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("weixin://dl/business"), outside.getData());
        assertTrue(WebCallbacks.sslError(client, dialog.webView));

        bridge.back();
        // back() dismisses through the main looper, so the looper must be idled before isShowing
        // turns false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Re-reads and parses getHeadPrams on every call, so each assert sees the bridge's state for
     * the page current at that moment.
     */
    private static Map<?, ?> head(WebViewDialog.JsBridge bridge) {
        return new Gson().fromJson(bridge.getHeadPrams(), Map.class);
    }
}
