package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config3.AesCipherUtil;
import backend.StandInBackend;

/** J23: checkout of a first-recharge pack with the channels it was given; the stand-in makes no order. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    @Test
    public void payWithTheChosenChannelFailsUnpaidAndBackReportsIt() {
        StandInBackend backend = StandInBackend.start();
        Ui.freshClock();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "7001").putString("token", "tk-7001").commit();
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"payKeFuSwitch\":0}", InitResponse.class));
        ArrayList<PayChannelsByIdResponse.PayChannels> channels = new Gson().fromJson(
                "[{\"id\":1,\"title\":\"微信支付\",\"payCode\":\"wxpay\",\"defaultPay\":true},"
                        + "{\"id\":2,\"title\":\"支付宝\",\"payCode\":\"alipay\",\"h5Pay\":true}]",
                new TypeToken<ArrayList<PayChannelsByIdResponse.PayChannels>>() { }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("scene", 18).putExtra("PAY_TYPE", 4).putExtra("pay_num", "6")
                .putExtra("intent_goods_name", "首充礼包").putExtra("recharge_id", 9)
                .putParcelableArrayListExtra("pay_channels_list", channels);
        PayActivity page = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        Ui.Events events = new Ui.Events().register();

        assertEquals("首充礼包", page.billDetailsTv.getText().toString());
        assertEquals("¥6", page.payNumTv.getText().toString());
        assertEquals(2, page.payChannelsAdapter.getItemCount());
        StandInBackend.Call earlier = backend.lastCall("prePay");
        tap(page.findViewById(R.id.pay_tv));
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(earlier, backend.lastCall("prePay"));

        page.payChannelsRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page.payChannelsAdapter.getData().get(1).isSelect());
        StandInBackend.Call earlierReport = backend.lastCall("reportPayResult");
        tap(page.findViewById(R.id.pay_tv));
        Waits.until(() -> backend.lastCall("reportPayResult") != earlierReport);
        JsonObject order = new Gson().fromJson(AesCipherUtil.decrypt(backend.lastCall("prePay").params.get("data").getBytes(),
                "YOUR_KEY".getBytes()), JsonObject.class);
        assertEquals(9, order.get("rechargeId").getAsInt());
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals("6", order.get("amount").getAsString());
        assertEquals(18, order.get("scene").getAsInt());
        assertEquals("1", backend.lastCall("reportPayResult").params.get("trade"));
        assertEquals("0", backend.lastCall("reportPayResult").params.get("success"));
        assertFalse(page.paying);

        page.onBackPressed();
        assertFalse(events.of(FirstRechargeResultEvent.class).get(0).isPaySuccess());
        assertTrue(page.isFinishing());
        events.unregister();
    }
}
