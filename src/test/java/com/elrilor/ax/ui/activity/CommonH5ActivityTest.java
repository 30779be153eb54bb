package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.LoginMobileResponse;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import api.AccountApi;
import api.ModelApi;
import app.config.UserSession;
import app.net.ApiClient;
import app.share.PosterDialog;
import backend.StandInBackend;

/** The generic H5 page loads its intent_url, signed, with the "android" bridge. */
@RunWith(RobolectricTestRunner.class)
public class CommonH5ActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // commit writes synchronously, so the activity sees uid 4001 and token tk-h5 as soon as it
        // is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "4001").putString("token", "tk-h5").commit();
    }

    @Test
    public void loadsItsUrlWithTheBridgeAndBackCloses() {
        String url = backend.url() + "/h5/mall.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonH5Activity.class)
                .putExtra("intent_url", url).putExtra("intent_content", "积分商城");
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, intent).setup().get();
        // The WebView's shadow records the last loaded URL, its extra headers, evaluated
        // JavaScript and the registered interfaces.
        ShadowWebView web = shadowOf(page.mWebView);

        assertEquals(url, web.getLastLoadedUrl());
        // The token header comes from the preferences written in setUp. The sign is only checked
        // to be non-empty.
        assertEquals("tk-h5", web.getLastAdditionalHttpHeaders().get("token"));
        assertFalse(web.getLastAdditionalHttpHeaders().get("sign").isEmpty());
        assertEquals("积分商城", page.mTvTitle.getText().toString());
        assertEquals(View.GONE, page.mIvRight.getVisibility());

        // The bridge is registered under the name "android", the name page scripts call it by.
        CommonH5Activity.JsBridge bridge = (CommonH5Activity.JsBridge) web.getJavascriptInterface("android");
        Map<?, ?> head = new Gson().fromJson(bridge.getHeadPrams(), Map.class);
        assertEquals("tk-h5", head.get("token"));
        assertEquals("anxin://com.velvivik.lianxin", head.get("scheme"));
        assertTrue(bridge.getLoginState());

        // jump("5", "0") opens AgreementAcitvity with PAY_TYPE 8.
        bridge.jump("5", "0");
        Intent rule = shadowOf(page).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), rule.getComponent().getClassName());
        assertEquals(8, rule.getIntExtra("PAY_TYPE", 0));
        bridge.goFeedBack();
        Intent feedback = shadowOf(page).getNextStartedActivity();
        assertEquals(IMReportActivity.class.getName(), feedback.getComponent().getClassName());
        // goFeedBack opens the report screen with uid "0".
        assertEquals("0", feedback.getStringExtra("uid"));

        // back asks the page (exitGame) first; no answer of "1" within 300 ms closes the page
        page.onBackPressed();
        assertFalse(page.isFinishing());
        // Advances the main looper's clock by 300 ms so the delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedIncomeDownloadClosesItsProgressDialog() {
        // the token of setUp is none the stand-in issued: the download is refused
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonH5Activity.class).putExtra("intent_url", backend.url() + "/h5/shop.html")).setup().get();
        CommonH5Activity.JsBridge bridge = (CommonH5Activity.JsBridge) shadowOf(page.mWebView).getJavascriptInterface("android");
        // Today's date in ISO form, the same format as the date parameter built in the download
        // test.
        bridge.downloadRevenueDetails(LocalDate.now().toString());
        // The progress dialog is showing while the request is in flight, and the refusal must
        // close it again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Waits.until(() -> "下载失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void beanPurchasesPosterShareAndIncomeDownloadAfterALogin() throws Exception {
        LoginMobileResponse account = Accounts.loginHere(backend, "13900139012");
        int uid = account.getUid();
        // 50 beans, so the first purchase of 40 leaves 10.
        backend.giveBeans(uid, 50);
        backend.addModel(77, "小雨", 0, false);
        // Two fans of model 77, which the poster shows as a fan count of 2.
        backend.addUser(77, 1, 4101, "粉丝甲");
        backend.addUser(77, 1, 4102, "粉丝乙");
        MApplication.getInstance().saveInitResponse(ApiClient.createApi(ModelApi.class).getInitData("0").blockingFirst().getData());
        CommonH5Activity page = Robolectric.buildActivity(CommonH5Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                CommonH5Activity.class).putExtra("intent_url", backend.url() + "/h5/shop.html")).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        CommonH5Activity.JsBridge bridge = (CommonH5Activity.JsBridge) web.getJavascriptInterface("android");

        // two of a product at 20 beans; then content at 40 with 10 left is refused
        bridge.showPayPop(3, 7, 2, 0, false);
        // The literal, brace included, is what the page evaluates after a successful payment. The
        // balance check that follows confirms 50 − 2 × 20 = 10.
        Waits.until(() -> "Javascript:getPayRes(1})".equals(web.getLastEvaluatedJavascript()));
        assertEquals(10, backend.beans(uid));
        bridge.buyContent(1, 2);
        // getPayRes(0}) marks the refusal, since 10 beans cannot cover 40. The balance stays at
        // 10.
        Waits.until(() -> "Javascript:getPayRes(0})".equals(web.getLastEvaluatedJavascript()));
        assertEquals("金豆不足", ShadowToast.getTextOfLatestToast());
        assertEquals(10, backend.beans(uid));

        bridge.sharePopWithPoster("小雨的主页", "来听歌", backend.url() + "/h5/m77", "", 77);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Waits.until(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing());
        // 生成海报: the model's cover, fans and place, and the server's poster line
        RecyclerView options = app.getLatestPopupWindow().getContentView().findViewById(R.id.operation_rv);
        // Child 1 of the action row is 生成海报, the entry after 复制链接.
        options.getChildAt(1).performClick();
        PosterDialog poster = (PosterDialog) ShadowDialog.getLatestDialog();
        assertEquals("2", poster.fansNumTv.getText().toString());
        assertEquals("1", poster.rankTv.getText().toString());
        assertEquals("连心，遇见懂你的人", poster.posterDescTv.getText().toString());
        Waits.until(() -> backend.lastCall("77.jpg") != null);

        // another account pays for a message to this one: the income detail lists what it earned, not its purchases
        backend.chatPrice(uid, 15);
        // Switches the session to a newly issued token for account 4103, which pays 15 beans to
        // message the logged-in user.
        UserSession.setToken(backend.issueToken(4103));
        backend.giveBeans(4103, 15);
        ApiClient.createApi(AccountApi.class).doPrivateChatTask(uid, 1, 0).blockingFirst();
        // Restores the logged-in user's token so the download is made as that account.
        UserSession.setToken(account.getToken());
        String today = LocalDate.now().toString();
        bridge.downloadRevenueDetails(today);
        Waits.until(() -> page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        String url = ApiClient.apiBaseUrl + "downloadIncomeDetail?date=" + today;
        // The downloaded file sits in the cache dir, named by the absolute hash code of the full
        // request URL.
        File file = new File(page.getCacheDir(), String.valueOf(Math.abs(url.hashCode())));
        // One CSV row for the 15 beans earned from the message. The earlier bean purchases do not
        // appear.
        assertEquals("日期,明细,金豆\n" + today + ",doPrivateChatTask,15\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }
}
