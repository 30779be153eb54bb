/*
 * Checks that AppRegister is the app's only receiver for WeChat's refresh broadcast, and what
 * registering does with and without WeChat installed. The manifest query comes first. Then one
 * broadcast with WeChat absent must log a failed registration and send nothing to WeChat's
 * package. Finally WeChat is installed with the signature constant read from the SDK by
 * reflection, and a second broadcast must send a registration intent that carries the app id
 * stored in AppConstants.
 */
package com.velvivik.lianxin.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    @Test
    public void refreshBroadcastRegistersTheAppIdThePayScreenSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Resolved from the manifest Robolectric loads; a count of exactly one means no other
        // component also handles the refresh.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(refresh, 0);
        assertEquals(1, receivers.size());
        assertEquals(AppRegister.class.getName(), receivers.get(0).activityInfo.name);

        app.sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat is not installed here, so the SDK refuses the registration and tells WeChat nothing
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("register app failed")));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .noneMatch(i -> "com.tencent.mm".equals(i.getPackage())));

        // with WeChat (as the SDK knows it by its signature) installed, the id a pay screen set is registered
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The signature is copied from the SDK's own constant instead of being written out, so the
        // test does not depend on its value.
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // Set just before the second broadcast, so the receiver must read the id when it handles
        // the broadcast, not at start-up.
        config.AppConstants.wxAppId = "wx8a0c5e1f3b7d2946";
        app.sendBroadcast(refresh);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent broadcasts accumulate across both rounds; the earlier noneMatch showed the first
        // round sent nothing to WeChat, so a match here comes from the second.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                "weixin://registerapp?appid=wx8a0c5e1f3b7d2946".equals(i.getStringExtra("_mmessage_content"))));
    }
}
