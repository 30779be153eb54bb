/*
 * Drives NewRechargeActivity in Robolectric against a fresh StandInBackend that serves payment
 * channels, goods and orders. The page loads channels, then the goods for the selected channel. A
 * recharge tap creates an order through "prePay" and reports its outcome through
 * "reportPayStatus". An H5 payment opens PayH5Activity and is verified with "tradeVerify" when the
 * page resumes. Order bodies are sent AES-encrypted in a "data" parameter, and the tests decrypt
 * them to check their fields. Payment results from WeChat arrive as WechatFeedBackEvent on the
 * default EventBus.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.config3.AesCipherUtil;
import backend.StandInBackend;

/** The recharge centre's channels and goods from the stand-in, and an order that is never paid. */
@RunWith(RobolectricTestRunner.class)
public class NewRechargeActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // The fixed uid and token log the page in, and "yd_left_amt" 12 is what the balance view
        // shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "3001").putString("token", "tk-3001")
                .putInt("yd_left_amt", 12).commit();
    }

    @After
    public void tearDown() {
        // One test closes ordering on the backend, so it is reopened after every test.
        backend.openOrders(true);
    }

    /** Chooses Alipay by H5 page and waits for its goods. */
    private void chooseAlipay(NewRechargeActivity page) {
        // Kept so the wait can tell a new goods request from the one made at startup.
        StandInBackend.Call earlier = backend.lastCall("getPayList");
        page.mRvPayChannel.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Both conditions are needed: the goods request for the new channel has arrived and the
        // page has set its default goods selection.
        Waits.until(() -> backend.lastCall("getPayList") != earlier && page.selectedRechargeIndex == 1);
    }

    @Test
    public void anOrderPaidOnTheH5PageIsCheckedOnReturnAndEndsUnpaid() {
        ActivityController<NewRechargeActivity> controller = Robolectric.buildActivity(NewRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRechargeActivity.class)).setup();
        NewRechargeActivity page = controller.get();
        // Goods load asynchronously after startup; three items means the first channel's list is
        // in.
        Waits.until(() -> page.rechargeAdapter.getItemCount() == 3);
        chooseAlipay(page);
        // Picks the goods at position 2, whose amount later appears as "98" in the result.
        page.mRvGoods.findViewHolderForAdapterPosition(2).itemView.performClick();
        tap(page.mTvRecharge);
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayH5Activity.class.getName(), pay.getComponent().getClassName());
        String tradeNo = pay.getStringExtra("intent_out_trade_no");
        // The H5 URL is the backend's pay page with the trade number as outTradeNo, the same value
        // passed in the intent extra.
        assertEquals(backend.url() + "/pay.html?outTradeNo=" + tradeNo, pay.getStringExtra("pay_url"));

        // Pausing and resuming stands for coming back from the H5 page, which makes the page
        // verify the order.
        controller.pause().resume();
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        // The verify body is decrypted with the same key as the request to confirm that the trade
        // number just opened is the one verified.
        assertEquals(tradeNo, new Gson().fromJson(AesCipherUtil.decrypt(backend.lastCall("tradeVerify").params.get("data").getBytes(),
                "YOUR_KEY".getBytes()), JsonObject.class).get("outTradeNo").getAsString());
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The result page is told the order is unpaid (0), with pay type 0 and the chosen amount.
        assertEquals(0, result.getIntExtra("pay_result", -1));
        assertEquals(0, result.getIntExtra("PAY_TYPE", -1));
        assertEquals("98", result.getStringExtra("pay_num"));
    }

    @Test
    public void channelsAndGoodsFromTheServerAndThePrepayFailsUnpaid() {
        // With orders closed, "prePay" fails, which drives the unpaid path below.
        backend.openOrders(false);
        // The "scene" extra is carried unchanged into the order body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRechargeActivity.class).putExtra("scene", 5);
        NewRechargeActivity page = Robolectric.buildActivity(NewRechargeActivity.class, intent).setup().get();
        assertEquals("12", page.mTvYdCount.getText().toString());
        // The page selects the goods at index 1 by default; the server's channel id 2 is WeChat,
        // so goods are fetched for "wxpay" and the default price reads "¥ 30".
        Waits.until(() -> page.selectedRechargeIndex == 1 && page.rechargeAdapter.getItemCount() == 3);
        assertEquals("2", backend.lastCall("getPayChannelsById").params.get("id"));
        assertEquals("wxpay", backend.lastCall("getPayList").params.get("payCode"));
        assertEquals(View.VISIBLE, page.mTvSelectPayChannel.getVisibility());
        assertEquals("¥ 30", page.mTvRechargeAmount.getText().toString());

        // WeChat is not installed here
        StandInBackend.Call earlier = backend.lastCall("prePay");
        // With WeChat selected and not installed, the tap stops at a toast and no order is
        // requested.
        tap(page.mTvRecharge);
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(earlier, backend.lastCall("prePay"));

        chooseAlipay(page);
        StandInBackend.Call earlierReport = backend.lastCall("reportPayStatus");
        tap(page.mTvRecharge);
        // Waits for both the failure report and the paying overlay being hidden, so every
        // assertion below sees the final state.
        Waits.until(() -> backend.lastCall("reportPayStatus") != earlierReport && page.mFlPaying.getVisibility() == View.GONE);

        JsonObject order = new Gson().fromJson(AesCipherUtil.decrypt(backend.lastCall("prePay").params.get("data").getBytes(),
                "YOUR_KEY".getBytes()), JsonObject.class);
        // The order carries the scene, goods id 2 and channel id 2; the amount is sent as a
        // string, and tradeType is "MWEB" for the H5 route.
        assertEquals(5, order.get("scene").getAsInt());
        assertEquals(2, order.get("rechargeId").getAsInt());
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals("30", order.get("amount").getAsString());
        assertEquals("MWEB", order.get("tradeType").getAsString());
        // orders closed: no order, nothing to pay, and the failure is reported
        assertEquals("下单失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        StandInBackend.Call report = backend.lastCall("reportPayStatus");
        // The failure report names the user, payType "1" and payCode "0"; the page leaves paying
        // mode and starts nothing.
        assertEquals("3001", report.params.get("uid"));
        assertEquals("1", report.params.get("payType"));
        assertEquals("0", report.params.get("payCode"));
        assertFalse(page.isPaying);
        assertNull(shadowOf(page).getNextStartedActivity());

        // WeChat's answer reaches the page through the event bus: a cancelled pay says so
        page.mFlPaying.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new WechatFeedBackEvent(-2));
        assertEquals(View.GONE, page.mFlPaying.getVisibility());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
    }
}
