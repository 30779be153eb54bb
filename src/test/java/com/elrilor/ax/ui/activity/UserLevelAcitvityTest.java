/*
 * Checks the level page's web view under Robolectric: the URL it builds from the stored profile,
 * the signed headers it loads with, and the JS interface named "android" that the page calls.
 * setUp logs in uid 2001 with a token issued by StandInBackend and stores level and score values.
 * It also saves an init response with the mall switch on and signing enabled. The test then takes
 * the page's side of the bridge by calling its methods directly.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.event.SignSuccessEvent;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.config3.AppConstants;
import app.config3.AppInfo;
import app.config3.ChannelUtil;
import app.config3.DeviceUtil;
import app.net.ApiClient;
import backend.StandInBackend;

/** The level page, its signed load and its JS bridge, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class UserLevelAcitvityTest {
    private StandInBackend backend;
    /**
     * Kept so the expected signature can be rebuilt and the token compared in headers and in the
     * sign-in call.
     */
    private String token;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "2001").putString("token", token = backend.issueToken(2001))
                .putString("nickname", "小白").putString("avatar", "a.png").putInt("level", 5).putInt("exp", 320)
                .putInt("total_score", 90).putInt("current_score", 30).commit();
        // jifenShopSwitch appears in the URL as mallSwitch=true, and signConfig.signSwitch is what
        // the bridge's getSignSwitch returns.
        MApplication.getInstance().saveInitResponse(new Gson().fromJson(
                "{\"jifenShopSwitch\":true,\"signConfig\":{\"signSwitch\":1}}", InitResponse.class));
    }

    @Test
    public void levelPageLoadsSignedAndAnswersItsBridge() {
        UserLevelAcitvity page = Robolectric.buildActivity(UserLevelAcitvity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserLevelAcitvity.class)).setup().get();
        ShadowWebView web = shadowOf(page.webview);

        // tUseScore is derived: total_score 90 minus current_score 30 gives 60.
        assertEquals(AppConstants.USER_LEVEL_URL + "?lv=5&avatar=a.png&getExp=320&userName=小白&tGetScore=90"
                + "&tUseScore=60&mallSwitch=true", web.getLastLoadedUrl());
        // The expected sign is recomputed from the same parameters; a TreeMap keeps the keys
        // sorted, so the order of the puts does not matter.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("token", token);
        signed.put("applicationId", "4");
        signed.put("apiVersion", "v20");
        signed.put("did", DeviceUtil.getDeviceId());
        signed.put("appKey", "YOUR_APP_KEY");
        signed.put("channel", ChannelUtil.getChannel());
        signed.put("clientVersion", AppInfo.getVersionCode() + "");
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertEquals(ApiClient.signWithKey("UTF-8", signed), headers.get("sign"));
        assertEquals(token, headers.get("token"));
        assertEquals("v20", headers.get("apiVersion"));

        // The bridge is fetched under the same name the page's scripts use.
        UserLevelAcitvity.JsInterface bridge = (UserLevelAcitvity.JsInterface) web.getJavascriptInterface("android");
        assertEquals(1, bridge.getSignSwitch());
        // the token goes only to the level page's own host
        web.getWebViewClient().onPageStarted(page.webview, AppConstants.USER_LEVEL_URL + "?lv=5", null);
        assertEquals(token, new Gson().fromJson(bridge.getHeadPrams(), Map.class).get("token"));
        // getHeadPrams follows the URL of the last onPageStarted, so the answer changes as soon as
        // another host starts loading.
        web.getWebViewClient().onPageStarted(page.webview, "https://elsewhere.example/page", null);
        assertNull(new Gson().fromJson(bridge.getHeadPrams(), Map.class).get("token"));

        // Registered only around the two sign calls, so it counts just the success events they
        // cause.
        Ui.Events events = new Ui.Events().register();
        bridge.sign();
        Waits.until(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(token, backend.lastCall("signIn").headers.get("token"));
        // once a day per account: a second login of the same account (a new token) signed in already
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putString("token", backend.issueToken(2001)).commit();
        // This second call is refused for the account, not the token: only one SignSuccessEvent is
        // ever posted.
        bridge.sign();
        Waits.until(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, events.of(SignSuccessEvent.class).size());
        events.unregister();

        // The sign rules open the agreement page with PAY_TYPE 12.
        bridge.signRule();
        Intent rule = shadowOf(page).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), rule.getComponent().getClassName());
        assertEquals(12, rule.getIntExtra("PAY_TYPE", 0));

        bridge.goH5("https://h5.example/mall");
        Intent h5 = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://h5.example/mall", h5.getStringExtra("intent_url"));
        assertTrue(h5.getBooleanExtra("NEED_IMMERSIVE", false));
        assertEquals(1, h5.getIntExtra("comman_h5_type", 0));

        // The page is still open here, so the finish below comes from backAndroid alone.
        assertFalse(page.isFinishing());
        bridge.backAndroid();
        assertTrue(page.isFinishing());
    }
}
