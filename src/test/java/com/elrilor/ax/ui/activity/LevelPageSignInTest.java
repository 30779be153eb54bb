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

/** The level page's sign-in (its bridge's sign() calls SignInHelper.signIn(page, null)), once a day per account. */
@RunWith(RobolectricTestRunner.class)
public class LevelPageSignInTest {

    @Test
    public void signInReachesTheServerOnceADay() {
        StandInBackend backend = StandInBackend.start();
        String token = Accounts.login(backend, "13900139007").getToken();
        PreferenceHelper.getInstance().putString("token", token);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger signed = new AtomicInteger();

        SignInHelper.signIn(page, signed::incrementAndGet);
        Waits.until(() -> signed.get() == 1);
        StandInBackend.Call call = backend.lastCall("signIn");
        assertNotNull(call);
        assertEquals("POST", call.method);
        assertEquals(token, call.headers.get("token"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());

        // a second login of the same account (a new token) signed in already
        PreferenceHelper.getInstance().putString("token", Accounts.login(backend, "13900139007").getToken());
        SignInHelper.signIn(page, null);
        Waits.until(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, signed.get());
    }
}
