/*
 * Tests the recharge dialog against StandInBackend. The dialog loads pay channels by id, then the
 * goods of the selected channel, and selects the server's default goods row. On recharge it either
 * toasts (no WeChat, no goods) or requests a prePay order with an encrypted body. The backend's
 * channel list and its order switch outlive a test, so setUp keeps a deep copy of the channels and
 * tearDown reopens orders and restores that list in place. An Alipay order opens PayH5Activity;
 * when the host resumes, the dialog verifies the trade and, if it is unpaid, opens
 * PayResultActivity and dismisses. Replies arrive asynchronously, so the tests poll dialog fields
 * with Waits.until.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elrilor.ax.ui.activity.AgreementAcitvity;
import com.elrilor.ax.ui.activity.PayH5Activity;
import com.elrilor.ax.ui.activity.PayResultActivity;
import com.elrilor.ax.Waits;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.config3.AesCipherUtil;
import app.config3.ClickGuard;
import backend.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class NewRechargeDialogTest {
    private StandInBackend backend;
    private JsonArray channels;
    private ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        // deepCopy is needed because offer() empties and refills the backend's own list; a plain
        // reference would be emptied along with it.
        channels = backend.payChannels().deepCopy();
        // The controller is kept rather than just the activity, so a test can pause and resume the
        // host.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
    }

    @After
    public void tearDown() {
        // A test may close orders or replace the channels on the backend; both are reset here so
        // later tests start from the defaults.
        backend.openOrders(true);
        offer(channels);
    }

    /** Makes the stand-in offer these pay channels. */
    private void offer(JsonArray list) {
        // payChannels returns the list the backend serves from, so it is emptied one element at a
        // time and refilled rather than replaced.
        JsonArray offered = backend.payChannels();
        while (offered.size() > 0) {
            offered.remove(0);
        }
        offered.addAll(list);
    }

    private NewRechargeDialog show(int scene) {
        NewRechargeDialog dialog = NewRechargeDialog.newInstance(scene);
        dialog.show(host.get().getSupportFragmentManager(), "recharge");
        idle();
        return dialog;
    }

    /** Shows the dialog and picks Alipay once WeChat, the default channel, has its goods. */
    private NewRechargeDialog showWithAlipay(int scene) {
        NewRechargeDialog dialog = show(scene);
        // Goods index 1 is the server's default row, and it is only selected after getPayList has
        // returned for WeChat.
        Waits.until(() -> dialog.selectedGoodsIndex == 1);
        // Adapter position 1 of the channel list is Alipay, as the payCode of the next getPayList
        // call confirms.
        dialog.mRvPayChannel.findViewHolderForAdapterPosition(1).itemView.performClick();
        // choosing a channel clears the goods choice until its own goods arrive
        Waits.until(() -> dialog.selectedGoodsIndex == 1);
        assertEquals("alipay", backend.lastCall("getPayList").params.get("payCode"));
        return dialog;
    }

    private void tap(View view) {
        // ClickGuard's last tap may come from an earlier test, whose clock ran apart from this one's:
        // one tap of our own, then more than its 500 ms
        ClickGuard.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /**
     * prePay and tradeVerify send their body AES-encrypted in the "data" parameter; this decrypts
     * it with the same key bytes and parses the JSON for field checks.
     */
    private static JsonObject decrypted(StandInBackend.Call call) {
        return new Gson().fromJson(AesCipherUtil.decrypt(call.params.get("data").getBytes(), "YOUR_KEY".getBytes()), JsonObject.class);
    }

    @Test
    public void rechargeAsksForAnOrderOfTheChosenGoodsAndWithoutOneSaysSo() {
        // With orders closed, the backend refuses prePay, which the dialog reports with a toast
        // near the end of the test.
        backend.openOrders(false);
        NewRechargeDialog dialog = show(7);
        Waits.until(() -> dialog.selectedGoodsIndex == 1);
        assertEquals("2", backend.lastCall("getPayChannelsById").params.get("id"));
        assertEquals("wxpay", backend.lastCall("getPayList").params.get("payCode"));
        assertEquals("2", backend.lastCall("getPayList").params.get("type"));
        assertEquals(View.VISIBLE, dialog.mTvSelectPayChannel.getVisibility());
        // the server's default row (30 yuan for 300 + 30 beans) is chosen
        assertEquals(1, dialog.selectedGoodsIndex);
        assertEquals("¥ 30", dialog.mTvRechargeAmount.getText().toString());

        // WeChat is not installed here
        StandInBackend.Call lastOrder = backend.lastCall("prePay");
        tap(dialog.mTvRecharge);
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
        // assertSame shows that no new prePay call was recorded, so a missing WeChat install stops
        // the flow before any order is made.
        assertSame(lastOrder, backend.lastCall("prePay"));

        dialog.mRvPayChannel.findViewHolderForAdapterPosition(1).itemView.performClick();
        // choosing a channel clears the goods choice until its own goods arrive
        Waits.until(() -> dialog.selectedGoodsIndex == 1);
        assertEquals("alipay", backend.lastCall("getPayList").params.get("payCode"));
        // Goods position 2 is the 98 row; its rechargeId 3 and amount "98" show up in the
        // decrypted order below.
        dialog.mRvGoods.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertEquals("¥ 98", dialog.mTvRechargeAmount.getText().toString());

        // the paying overlay shows while the order is asked for (it may be gone again by the time the tap returns)
        tap(dialog.mTvRecharge);
        // Waits for a new prePay call and for the paying overlay to hide again, which happens once
        // the refusal has been handled.
        Waits.until(() -> backend.lastCall("prePay") != lastOrder && dialog.mFlPaying.getVisibility() == View.GONE);
        JsonObject order = decrypted(backend.lastCall("prePay"));
        assertEquals(7, order.get("scene").getAsInt());
        assertEquals(3, order.get("rechargeId").getAsInt());
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals("98", order.get("amount").getAsString());
        assertEquals("MWEB", order.get("tradeType").getAsString());
        // orders closed: the server refuses it
        assertEquals("下单失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // After the failure the paying flag is cleared and no pay page is started.
        assertFalse(dialog.paying);
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void withoutChannelsNothingCanBeChosenAndTheAgreementStillOpens() {
        offer(new JsonArray());
        NewRechargeDialog dialog = show(2);
        // With an empty channel list, both selection labels turn INVISIBLE and both adapters stay
        // empty.
        Waits.until(() -> dialog.mTvSelectPayChannel.getVisibility() == View.INVISIBLE);
        assertEquals(View.INVISIBLE, dialog.mTvSelectPayment.getVisibility());
        assertTrue(dialog.payChannelsAdapter.getData().isEmpty());
        assertEquals(0, dialog.paymentAdapter.getItemCount());

        tap(dialog.mTvRecharge);
        // With no goods chosen, recharge only shows a toast and orders nothing.
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        tap(dialog.getView().findViewById(com.elrilor.ax.R.id.tv_recharge_tip));
        Intent agreement = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AgreementAcitvity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page receives the dialog's scene, 2, as "PAY_TYPE".
        assertEquals(2, agreement.getIntExtra("PAY_TYPE", 0));
    }

    @Test
    public void anOrderPaidOnTheH5PageIsCheckedOnReturnAndTheUnpaidResultShown() {
        NewRechargeDialog dialog = showWithAlipay(9);
        tap(dialog.mTvRecharge);
        // peekNextStartedActivity does not consume the intent, so the wait leaves it for
        // getNextStartedActivity below.
        Waits.until(() -> shadowOf(host.get()).peekNextStartedActivity() != null);

        Intent pay = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PayH5Activity.class.getName(), pay.getComponent().getClassName());
        String tradeNo = pay.getStringExtra("intent_out_trade_no");
        // pay_url is built from the backend URL and the same out trade number carried in the
        // intent.
        assertEquals(backend.url() + "/pay.html?outTradeNo=" + tradeNo, pay.getStringExtra("pay_url"));
        Waits.until(() -> backend.lastCall("reportRecharge") != null);
        assertEquals("2", backend.lastCall("reportRecharge").params.get("goodsId"));
        // The report carries goodsId "2" and amount "3000" for the 30 row, which is a hundredfold
        // of the "30" later shown as pay_num.
        assertEquals("3000", backend.lastCall("reportRecharge").params.get("amount"));

        // back from the pay page: the order is checked, and the stand-in never has it paid
        StandInBackend.Call earlierVerify = backend.lastCall("tradeVerify");
        // Pausing and resuming the host stands for coming back from the pay page; the resume is
        // what triggers tradeVerify.
        host.pause().resume();
        Waits.until(() -> backend.lastCall("tradeVerify") != earlierVerify);
        JsonObject verify = decrypted(backend.lastCall("tradeVerify"));
        assertEquals(tradeNo, verify.get("outTradeNo").getAsString());
        assertEquals(2, verify.get("payChannelId").getAsInt());
        // Besides the encrypted body, tradeVerify carries a plain "type" parameter of "1".
        assertEquals("1", backend.lastCall("tradeVerify").params.get("type"));
        Waits.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The result page is only found after the clock has moved 300 ms past the unpaid toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        Intent result = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // pay_result 0 is the unpaid outcome, which the result page shows as not completed.
        assertEquals(0, result.getIntExtra("pay_result", -1));
        assertEquals(tradeNo, result.getStringExtra("intent_out_trade_no"));
        assertEquals("30", result.getStringExtra("pay_num"));
        assertEquals("充值300豆(赠30豆）", result.getStringExtra("intent_goods_name"));
        idle();
        assertNull(dialog.getDialog());

        // Building PayResultActivity from the captured intent checks that the page renders the
        // extras the dialog passed.
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("支付未完成", page.tvPayResult.getText().toString());
        assertEquals("充值300豆(赠30豆）", page.tvPayGoods.getText().toString());
        assertEquals("¥ 30", page.tvPayNum.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
