package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elrilor.ax.MainActivity;
import com.elrilor.ax.Waits;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import app.config3.PreferenceHelper;
import backend.StandInBackend;

/** J5: SMS-code login against the stand-in backend, then the IM login on the NIM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StandInBackend backend;
    private AuthServiceImpl auth;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        auth = (AuthServiceImpl) NIMClient.getService(AuthService.class);
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
    }

    /** Asks for a code for the phone and types what the stand-in "sent". */
    private String sendCode(LoginActivity page, String phone) {
        page.mEtMobile.setText(phone);
        tap(page.mTvSendCode);
        Waits.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2161", backend.lastCall("sendMobileCode").params.get("type"));
        return backend.smsCode(phone);
    }

    @Test
    public void inputChecksThenLoginReachesTheImLogin() {
        LoginActivity page = open();
        // no carrier here: no one-key login
        assertEquals(View.GONE, page.mLlOneKeyLogin.getVisibility());

        StandInBackend.Call earlier = backend.lastCall("loginByMobile");
        tap(page.tvLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        page.mEtMobile.setText("138 0013 8000");
        page.mEtCode.setText("12");
        tap(page.tvLogin);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        assertSame(earlier, backend.lastCall("loginByMobile"));

        String code = sendCode(page, "13800138000");
        assertFalse(page.mTvSendCode.isEnabled());
        page.mEtCode.setText(code);
        tap(page.tvLogin);
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        auth.setAcceptLogins(true);
        tap(page.mIvAgree);
        tap(page.tvLogin);
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        StandInBackend.Call login = backend.lastCall("loginByMobile");
        assertEquals("13800138000", login.params.get("mobile"));
        assertEquals(code, login.params.get("code"));
        String uid = String.valueOf(UserSession.getUid());
        assertTrue(UserSession.isLoggedIn());
        assertEquals(UserSession.getToken(), backend.lastCall("getYxAccidAndToken").headers.get("token"));
        LoginInfo imLogin = auth.getLogins().get(auth.getLogins().size() - 1);
        assertEquals(uid, imLogin.getAccount());
        assertEquals("yx-" + uid, imLogin.getToken());
        assertEquals(uid, NimUIKit.getAccount());
        assertEquals(uid, PreferenceHelper.getInstance().getString("nim_account"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedImLoginUndoesTheSession() {
        LoginActivity page = open();
        page.mEtCode.setText(sendCode(page, "13900139000"));
        tap(page.mIvAgree);
        tap(page.tvLogin);
        Waits.until(() -> "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, auth.getLogins().size());
        assertFalse(UserSession.isLoggedIn());
        assertEquals("登录", page.tvLogin.getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
