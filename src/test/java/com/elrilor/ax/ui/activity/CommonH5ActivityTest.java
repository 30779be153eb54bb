package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.elrilor.ax.Waits;
import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.net.ApiClient;
import backend.StandInBackend;

/** J12: the generic H5 page loads its intent_url, signed, with the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonH5ActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "4001").putString("token", "tk-h5").commit();
    }

    @Test
    public void loadsItsUrlWithTheBridgeAndBackCloses() {
        String url = backend.url() + "/h5/mall.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonH5Activity.class)
                .putExtra("intent_url", url).putExtra("intent_content", "积分商城");
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);

        assertEquals(url, web.getLastLoadedUrl());
        assertEquals("tk-h5", web.getLastAdditionalHttpHeaders().get("token"));
        assertFalse(web.getLastAdditionalHttpHeaders().get("sign").isEmpty());
        assertEquals("积分商城", page.mTvTitle.getText().toString());
        assertEquals(View.GONE, page.mIvRight.getVisibility());

        CommonH5Activity.JsBridge bridge = (CommonH5Activity.JsBridge) web.getJavascriptInterface("android");
        Map<?, ?> head = new Gson().fromJson(bridge.getHeadPrams(), Map.class);
        assertEquals("tk-h5", head.get("token"));
        assertEquals("anxin://com.velvivik.lianxin", head.get("scheme"));
        assertTrue(bridge.getLoginState());

        bridge.jump("5", "0");
        Intent rule = shadowOf(page).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), rule.getComponent().getClassName());
        assertEquals(8, rule.getIntExtra("PAY_TYPE", 0));
        bridge.goFeedBack();
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(IMReportActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("0", feedback.getStringExtra("uid"));

        // back asks the page (exitGame) first; no answer of "1" within 300 ms closes the page
        page.onBackPressed();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(page.isFinishing());
    }

    @Test
    public void beanPurchasesPosterShareAndIncomeDownloadAfterALogin() throws Exception {
        int uid = Accounts.loginHere(backend, "13900139012").getUid();
        backend.giveBeans(uid, 50);
        backend.addModel(77, "小雨", 0, false);
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonH5Activity.class).putExtra("intent_url", backend.url() + "/h5/shop.html")).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        CommonH5Activity.JsBridge bridge = (CommonH5Activity.JsBridge) web.getJavascriptInterface("android");

        // two of a product at 20 beans; then content at 40 with 10 left is refused
        bridge.showPayPop(3, 7, 2, 0, false);
        Waits.until(() -> "Javascript:getPayRes(1})".equals(web.getLastEvaluatedJavascript()));
        assertEquals(10, backend.beans(uid));
        bridge.buyContent(1, 2);
        Waits.until(() -> "Javascript:getPayRes(0})".equals(web.getLastEvaluatedJavascript()));
        assertEquals("金豆不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, backend.beans(uid));

        bridge.sharePopWithPoster("小雨的主页", "来听歌", backend.url() + "/h5/m77", "", 77);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Waits.until(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());

        // the income detail: a file the server makes from the account's records
        String today = LocalDate.now().toString();
        bridge.downloadRevenueDetails(today);
        Waits.until(() -> page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        String url = ApiClient.apiBaseUrl + "downloadIncomeDetail?date=" + today;
        File file = new File(page.getCacheDir(), String.valueOf(Math.abs(url.hashCode())));
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains(today + ",payProduct,-40"));
    }
}
