/*
 * Starts WXPayEntryActivity with intents built the way WeChat returns them, and checks which
 * EventBus event it posts and whether it finishes. Events keeps what its two subscribers receive
 * as short strings, so a whole result compares against one list's text. It is registered on the
 * default bus before each test and unregistered after, so one test's events never reach another's
 * list. fromWechat() writes a response's fields into extras and adds the message content, SDK
 * version, package and checksum. A pay response must post its error code, a mini program response
 * its extMsg, and an intent without those message extras must post nothing and leave the activity
 * open.
 */
package com.velvivik.lianxin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.elrilor.ax.bean.event.WechatFeedBackEvent;
import com.elrilor.ax.bean.event.WechatMiniPayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    public static class Events {
        public final List<Object> got = new ArrayList<>();

        /**
         * Subscribers default to the posting thread, so events posted while setup() runs the
         * activity are already in got when the assertions run.
         */
        @Subscribe
        public void onPay(WechatFeedBackEvent event) {
            // The prefix tells the two event types apart within one list; a cancelled payment, for
            // example, gives "pay -2".
            got.add("pay " + event.getCode());
        }

        @Subscribe
        public void onMini(WechatMiniPayResultEvent event) {
            got.add("mini " + event.getCode());
        }
    }

    private final Events events = new Events();

    @Before
    public void register() {
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    /** The intent WeChat sends back to the app's wxapi activity with a response. */
    public static Intent fromWechat(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response's type and fields into the extras that the activity later
        // reads back.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        // The SDK's own version constant, so the version in the intent matches the SDK the app is
        // built with.
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own checksum of the three fields above
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
    }

    @Test
    public void payResponsePostsFeedbackAndFinishes() {
        PayResp resp = new PayResp();
        // ERR_USER_CANCEL is -2, which is why the expected list text below reads "[pay -2]".
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx201";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(resp)).setup().get();
        assertEquals("[pay -2]", events.got.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void miniProgramResponsePostsItsCodeAndFinishes() {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // The mini program's result rides in extMsg; "9999" must arrive unchanged as the event's
        // code.
        resp.extMsg = "9999";
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, fromWechat(resp)).setup().get();
        assertEquals("[mini 9999]", events.got.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentNotFromWechatIsIgnored() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("_wxapi_command_type", 5).putExtra("_wxapi_baseresp_errcode", 0);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue(events.got.isEmpty());
        // Unlike the two cases above, the activity is expected to stay open when the intent is not
        // recognised as WeChat's.
        assertFalse(activity.isFinishing());
    }
}
