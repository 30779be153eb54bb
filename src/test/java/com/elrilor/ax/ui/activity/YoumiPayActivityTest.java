/*
 * Drives YoumiPayActivity under Robolectric and checks how it hands control back to the app named
 * in its pay JSON. Each test starts the activity with the JSON under the "sub_package_pay" extra.
 * It then ends the payment in one of three ways: a WeChat answer routed through
 * WXPayEntryActivity, a WechatFeedBackEvent posted on EventDispatcher, or the back key. Finally it
 * reads the payreturn intent that the activity starts before finishing. That intent carries id=1
 * when paid and id=0 otherwise, and its extras echo the JSON exactly as it came in.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velvivik.lianxin.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.event.EventDispatcher;

@RunWith(RobolectricTestRunner.class)
public class YoumiPayActivityTest {

    /**
     * originalPackage gives the return target's package and originalPath its class prefix, so this
     * JSON is expected to return to com.family.main.ui.activity.SplashActivity.
     */
    private static final String PAY = "{\"appId\":\"wxapp1\",\"mchId\":\"1500\",\"prepayId\":\"wx77\",\"appKey\":\"k1\","
            + "\"originalPackage\":\"com.family.main\",\"originalPath\":\"com.family.main\"}";

    /**
     * With a null json the extra is left out, which is the no-pay-data case. setup() runs create
     * through resume, so any pay request is already made when this returns.
     */
    private static YoumiPayActivity start(String json) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoumiPayActivity.class);
        if (json != null) {
            intent.putExtra("sub_package_pay", json);
        }
        return Robolectric.buildActivity(YoumiPayActivity.class, intent).setup().get();
    }

    @Test
    public void cancelledWechatPayReturnsToTheOriginalAppUnpaid() {
        YoumiPayActivity activity = start(PAY);
        // the pay request went to the WeChat SDK, which refuses it: WeChat is not installed here
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));

        // WeChat's answer arrives through the app's wxapi activity
        PayResp resp = new PayResp();
        // A user cancel is the answer being tested; fromWechat turns this response into the intent
        // the wxapi activity receives.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Intent answer = com.velvivik.lianxin.wxapi.WXPayEntryActivityTest.fromWechat(resp);
        // Building the entry activity delivers the answer while the pay activity is still open,
        // and the pay activity reacts to it.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();

        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.family.main", back.getComponent().getPackageName());
        assertEquals("com.family.main.ui.activity.SplashActivity", back.getComponent().getClassName());
        // id=0 marks the order as unpaid; the extras are the raw JSON, unescaped.
        assertEquals("payreturn://app.example?type=45&id=0&extras=" + PAY, back.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paidAndBackAnswerWithTheirIds() {
        // this app's own pay screens name it as the original app
        String own = PAY.replace("com.family.main\",\"originalPath\":\"com.family.main", "com.velvivik.lianxin\",\"originalPath\":\"com.elrilor.ax");
        YoumiPayActivity paid = start(own);
        // Code 0 counts as paid, which is why the return below carries id=1.
        EventDispatcher.getDefault().post(new WechatFeedBackEvent(0));
        Intent back = shadowOf(paid).getNextStartedActivity();
        assertEquals("payreturn://app.example?type=45&id=1&extras=" + own, back.getDataString());
        // Resolving the intent proves it targets this app's own SplashActivity when the JSON names
        // this app.
        assertEquals(SplashActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);

        // With an empty originalPath only the view action and the data are checked, not the target
        // component.
        YoumiPayActivity left = start(PAY.replace("\"originalPath\":\"com.family.main\"", "\"originalPath\":\"\""));
        left.onBackPressed();
        // The return intent is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(left).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("payreturn://app.example?type=45&id=0&extras="));
        assertTrue(left.isFinishing());
    }

    @Test
    public void withoutPayDataNothingHappens() {
        YoumiPayActivity activity = start(null);
        // No WeChat SDK log means no pay request was made without pay data.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").isEmpty());
        activity.onBackPressed();
        // Back with no pay data starts nothing, yet the activity still finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
