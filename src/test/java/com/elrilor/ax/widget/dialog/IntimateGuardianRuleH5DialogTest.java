/*
 * Tests that the rule sheet dialog loads the URL it is given into its WebView at the height passed
 * to newInstance. It also checks that the JavaScript bridge, registered under the name "android",
 * reports the session and opens activities. setUp starts the backend and writes a logged-in
 * session into the "ax_prefs" shared preferences before the host is built, so the bridge sees that
 * token. Every show registers a dismiss listener that counts into dismissed, which lets both ways
 * of closing, the bridge call and the back icon, be checked to dismiss exactly once.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.activity.NewRechargeActivity;
import com.elrilor.ax.ui.activity.WebCallbacks;
import com.google.gson.Gson;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;

/** The intimacy/guardian rule sheet shows its page at the height asked, with its bridge. */
@RunWith(RobolectricTestRunner.class)
public class IntimateGuardianRuleH5DialogTest {
    private StandInBackend backend;
    private FragmentActivity host;
    /**
     * Incremented by the dialog's dismiss listener; it starts at zero in each test because JUnit
     * creates a new instance per test method.
     */
    private int dismissed;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        // The session must be in place before the dialog shows, because the bridge's head params
        // are expected to carry this token and getLoginState to return true.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "4102").putString("token", "tk-rule").commit();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private IntimateGuardianRuleH5Dialog show(String url) {
        // 900 is the requested window height in pixels, checked against the dialog window's layout
        // attributes below.
        IntimateGuardianRuleH5Dialog dialog = IntimateGuardianRuleH5Dialog.newInstance(url, 900);
        dialog.setDismissListener(() -> dismissed++);
        dialog.show(host.getSupportFragmentManager(), "rule");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheRulePageWithItsBridge() {
        String url = backend.url() + "/h5/intimate_rule.html?mid=9";
        IntimateGuardianRuleH5Dialog dialog = show(url);
        assertEquals(url, shadowOf(dialog.webView).getLastLoadedUrl());
        assertEquals(900, dialog.getDialog().getWindow().getAttributes().height);

        IntimateGuardianRuleH5Dialog.JsBridge bridge =
                (IntimateGuardianRuleH5Dialog.JsBridge) shadowOf(dialog.webView).getJavascriptInterface("android");
        // getHeadPrams returns a JSON object string, parsed here as a Map so the token and scheme
        // entries can be read.
        Map<?, ?> head = new Gson().fromJson(bridge.getHeadPrams(), Map.class);
        assertEquals("tk-rule", head.get("token"));
        assertEquals("appscheme://app.example", head.get("scheme"));
        assertTrue(bridge.getLoginState());
        // the offset handed to the page is the navigation bar's height, in dp
        Resources system = Resources.getSystem();
        int navBar = system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertEquals((int) (navBar / system.getDisplayMetrics().density), bridge.getStatusBarHeight());

        // Type 1 with a URL opens CommonH5Activity with that URL in "intent_url"; type 2, called
        // without a URL, opens NewRechargeActivity.
        bridge.toWindowJumpSwitch(1, backend.url() + "/h5/guard.html");
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "/h5/guard.html", page.getStringExtra("intent_url"));
        bridge.toWindowJumpSwitch(2);
        assertEquals(NewRechargeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // goH5's boolean argument arrives in the started intent as "intent_refresh_enable".
        bridge.goH5(backend.url() + "/h5/more.html", true, 1);
        Intent h5 = shadowOf(host).getNextStartedActivity();
        assertEquals(backend.url() + "/h5/more.html", h5.getStringExtra("intent_url"));
        assertTrue(h5.getBooleanExtra("intent_refresh_enable", false));

        // WebCallbacks.sslError must return true for the WebViewClient the dialog installed on its
        // WebView.
        assertTrue(WebCallbacks.sslError(shadowOf(dialog.webView).getWebViewClient(), dialog.webView));
        // backAndroid dismisses the sheet; once the looper is idle, getDialog is null and the
        // listener has run once.
        bridge.backAndroid();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
        assertEquals(1, dismissed);
    }

    @Test
    public void theBackMarkCloses() {
        IntimateGuardianRuleH5Dialog dialog = show(backend.url() + "/h5/guard_rule.html");
        // The back icon is the second way to close and must also reach the dismiss listener
        // exactly once.
        dialog.ivBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
        assertEquals(1, dismissed);
    }
}
