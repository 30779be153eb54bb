/*
 * Checks PayActivity checking out a first-recharge pack with the channels handed to it. setUp logs
 * user 7001 in through ax_prefs and saves an init response before any page opens. checkout builds
 * the intent with three channels, and choose selects a row and taps pay. The tests cover three
 * paths: an H5 channel whose order is checked on resume, bean pay against both the local and the
 * server balance, and a failing channel whose result is reported before back posts a
 * FirstRechargeResultEvent. tearDown reopens orders, so a test that closed them doesn't affect the
 * next.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.event.FirstRechargeResultEvent;
import com.elrilor.ax.bean.response.InitResponse;
import com.elrilor.ax.bean.response.PayChannelsByIdResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import app.config3.AesCipherUtil;
import backend.StandInBackend;

/** Checkout of a first-recharge pack with the channels it was given; an order is taken and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // Login state is written straight into ax_prefs, with a token issued by the backend for
        // uid 7001, so requests carry a token the backend knows.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "7001").putString("token", backend.issueToken(7001)).commit();
        // The init response is saved before the activity reads it, with payKeFuSwitch 0 and
        // ydOpenRoyalSwitch 1.
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"payKeFuSwitch\":0,\"ydOpenRoyalSwitch\":1}", InitResponse.class));
    }

    @After
    public void tearDown() {
        // The third test calls openOrders(false); this restores the open state after every test.
        backend.openOrders(true);
    }

    /** The H5 page's firstPurchase checkout of goods rechargeId, WeChat, Alipay by H5 page and WeChat by a sibling app offered. */
    private static Intent checkout(int rechargeId) {
        // Channels sit at adapter positions 0 to 2 in this order: WeChat as default, Alipay with
        // h5Pay, and WeChat with a subPayCode. With PAY_TYPE 4 the adapter holds just these three
        // rows. The bean test, which uses PAY_TYPE 2, chooses position 3, so that type adds a
        // fourth row.
        ArrayList<PayChannelsByIdResponse.PayChannels> channels = new Gson().fromJson(
                "[{\"id\":1,\"title\":\"微信支付\",\"payCode\":\"wxpay\",\"defaultPay\":true},"
                        + "{\"id\":2,\"title\":\"支付宝\",\"payCode\":\"alipay\",\"h5Pay\":true},"
                        + "{\"id\":3,\"title\":\"微信\",\"payCode\":\"wxpay\",\"subPayCode\":\"sub_package\"}]",
                new TypeToken<ArrayList<PayChannelsByIdResponse.PayChannels>>() { }.getType());
        // Scene 18, amount "6" and the recharge id reappear as fields of the prePay order that the
        // third test decrypts.
        return new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("scene", 18).putExtra("PAY_TYPE", 4).putExtra("pay_num", "6")
                .putExtra("intent_goods_name", "首充礼包").putExtra("recharge_id", rechargeId)
                .putParcelableArrayListExtra("pay_channels_list", channels);
    }

    private static void choose(PayActivity page, int position) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null and
        // this throws.
        page.payChannelsRv.findViewHolderForAdapterPosition(position).itemView.performClick();
        tap(page.findViewById(R.id.pay_tv));
    }

    @Test
    public void anOrderPaidOnTheH5PageIsCheckedOnReturnAndEndsUnpaid() {
        ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, checkout(8)).setup();
        PayActivity page = controller.get();
        // Position 1 is the Alipay channel paid on an H5 page.
        choose(page, 1);
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayH5Activity.class.getName(), pay.getComponent().getClassName());
        // The trade number ends with "-8", the rechargeId given to checkout.
        assertTrue(pay.getStringExtra("intent_out_trade_no").endsWith("-8"));

        // Pausing and resuming stands for coming back from the H5 page. On resume, the order with
        // the same trade number is checked and the result page opens.
        controller.pause().resume();
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(pay.getStringExtra("intent_out_trade_no"), result.getStringExtra("intent_out_trade_no"));
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // A pay_result of 0 reports the order still unpaid, and PAY_TYPE 4 is passed on unchanged.
        assertEquals(0, result.getIntExtra("pay_result", -1));
        assertEquals(4, result.getIntExtra("PAY_TYPE", -1));

        // WeChat by a sibling app: the server lists none
        PayActivity again = Robolectric.buildActivity(PayActivity.class, checkout(8)).setup().get();
        // Position 2 is the WeChat channel with a subPayCode; the backend lists no config for it,
        // so a toast replaces the payment.
        choose(again, 2);
        Waits.until(() -> "暂无可用支付配置".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void beanPayNeedsTheBeansAndIsCharged() {
        // A local balance of 37 is below the 120 beans this pack needs.
        UserSession.setYdLeftAmt(37);
        PayActivity page = Robolectric.buildActivity(PayActivity.class, checkout(21).putExtra("PAY_TYPE", 2)
                .putExtra("pay_bean_num", 120)).setup().get();
        StandInBackend.Call earlier = backend.lastCall("ydExchange");
        choose(page, 3);
        assertEquals("金豆不足", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The local check alone stops the payment: a dialog appears and no ydExchange call is
        // sent.
        assertSame(earlier, backend.lastCall("ydExchange"));

        // enough beans here, but the server's account holds fewer
        UserSession.setYdLeftAmt(150);
        backend.giveBeans(7001, 100);
        tap(page.findViewById(R.id.pay_tv));
        Waits.until(() -> "金豆不足".equals(ShadowToast.getTextOfLatestToast()));
        // Giving 50 more brings the server to 150. Paying 120 leaves 30, which is then mirrored
        // into UserSession.
        backend.giveBeans(7001, 50);
        tap(page.findViewById(R.id.pay_tv));
        Waits.until(page::isFinishing);
        assertEquals("开通成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(30, backend.beans(7001));
        assertEquals(30, UserSession.getYdLeftAmt());
    }

    @Test
    public void payWithTheChosenChannelFailsUnpaidAndBackReportsIt() {
        // With orders closed, the payment cannot complete.
        backend.openOrders(false);
        PayActivity page = Robolectric.buildActivity(PayActivity.class, checkout(9)).setup().get();
        Ui.Events events = new Ui.Events().register();

        assertEquals("首充礼包", page.billDetailsTv.getText().toString());
        assertEquals("¥6", page.payNumTv.getText().toString());
        assertEquals(3, page.payChannelsAdapter.getItemCount());
        StandInBackend.Call earlier = backend.lastCall("prePay");
        // The default WeChat channel is selected. Without WeChat installed, a toast appears and no
        // prePay request is sent.
        tap(page.findViewById(R.id.pay_tv));
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(earlier, backend.lastCall("prePay"));

        page.payChannelsRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.payChannelsAdapter.getData().get(1).isSelect());
        StandInBackend.Call earlierReport = backend.lastCall("reportPayResult");
        tap(page.findViewById(R.id.pay_tv));
        Waits.until(() -> backend.lastCall("reportPayResult") != earlierReport);
        // The prePay data parameter is encrypted with AesCipherUtil; decrypting it with the key
        // used here recovers the order JSON.
        JsonObject order = new Gson().fromJson(AesCipherUtil.decrypt(backend.lastCall("prePay").params.get("data").getBytes(),
                "YOUR_KEY".getBytes()), JsonObject.class);
        assertEquals(9, order.get("rechargeId").getAsInt());
        // Channel id 2 belongs to the Alipay row chosen just before.
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals("6", order.get("amount").getAsString());
        assertEquals(18, order.get("scene").getAsInt());
        // The report carries trade 1 and success 0, and the paying flag is cleared afterwards.
        assertEquals("1", backend.lastCall("reportPayResult").params.get("trade"));
        assertEquals("0", backend.lastCall("reportPayResult").params.get("success"));
        assertFalse(page.paying);

        page.onBackPressed();
        // Back posts a FirstRechargeResultEvent whose isPaySuccess is false, then finishes the
        // page.
        assertFalse(events.of(FirstRechargeResultEvent.class).get(0).isPaySuccess());
        assertTrue(page.isFinishing());
        events.unregister();
    }
}
