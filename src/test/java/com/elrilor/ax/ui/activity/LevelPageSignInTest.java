package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentActivity;

import com.elrilor.ax.Waits;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.config3.PreferenceHelper;
import backend.StandInBackend;
import chat.SignInHelper;

/** The level page's sign-in (its bridge's sign() calls SignInHelper.signIn(page, null)). */
@RunWith(RobolectricTestRunner.class)
public class LevelPageSignInTest {

    @Test
    public void signInReachesTheServerOnceADay() {
        StandInBackend backend = StandInBackend.start();
        PreferenceHelper.getInstance().putString("token", "tk-7");
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger signed = new AtomicInteger();

        SignInHelper.signIn(page, signed::incrementAndGet);
        Waits.until(() -> signed.get() == 1);
        StandInBackend.Call call = backend.lastCall("signIn");
        assertNotNull(call);
        assertEquals("POST", call.method);
        assertEquals("tk-7", call.headers.get("token"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        SignInHelper.signIn(page, null);
        Waits.until(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, signed.get());
    }
}
