/*
 * Covers BindPhoneActivity in its three uses: showing a bound mobile and replacing it, a plain
 * bind form, and the bind step of a QQ login that the server refused for lack of a mobile. When
 * replacing a number the screen first sends a code to the old number and verifies it, then reuses
 * the same form for the new number and calls bindMobile. Before any request the form checks the
 * mobile and the code, and sending a code starts a countdown whose start time is kept in
 * preferences as send_code_time, so a screen opened again goes on counting. sendCode is the shared
 * step that taps send, waits for the countdown, and reads back the code the backend recorded.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.anxin.activity.AxBindPhoneActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;

import java.util.HashMap;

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

/**
 * Showing, verifying and changing the bound mobile with SMS codes; the input checks and the countdown; binding
 * one for a third-party login.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        // Called in every setUp before any screen is opened.
        Ui.freshClock();
    }

    private BindPhoneActivity open(String currentMobile, String notifyBindPhone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("currentMobile", currentMobile)
                .putExtra("notify_service_bindphone", notifyBindPhone);
        // A null currentMobile opens the form for a new binding, and a non-null notifyBindPhone
        // makes codes come from requestBindCode.
        return Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    /** Taps send and waits until the code went out (the countdown runs); the code "sent" to the mobile. */
    private String sendCode(BindPhoneActivity page, String endpoint) {
        tap(page.mTvSendCode);
        // The send button is disabled only once the request succeeded and the countdown began, so
        // this wait marks the code as sent.
        Waits.until(() -> !page.mTvSendCode.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Allows any value from 100 s to 129 s, so a countdown that has already ticked a few times
        // still matches.
        assertTrue(page.mTvSendCode.getText().toString().matches("1[0-2]\\ds"));
        StandInBackend.Call call = backend.lastCall(endpoint);
        // The code type must match the one Accounts.login uses, or the backend's code would not be
        // valid for this check.
        assertEquals("2161", call.params.get("type"));
        return backend.smsCode(call.params.get("mobile"));
    }

    @Test
    public void theBoundMobileIsVerifiedThenChanged() {
        int uid = Accounts.loginHere(backend, "13600136001").getUid();
        BindPhoneActivity page = open("13600136001", null);
        assertEquals("绑定手机号", page.mTvTitle.getText().toString());
        // The bound mobile is shown in groups of 3, 4 and 4 digits.
        assertEquals("136 0013 6001", page.mTvCurrentPhone.getText().toString());
        assertEquals(View.GONE, page.mLlInputContainer.getVisibility());
        assertEquals(View.GONE, page.mTvLogin.getVisibility());

        // the old number first gets a code and proves it
        tap(page.findViewById(com.elrilor.ax.R.id.tv_change_mobile));
        assertEquals("短信验证", page.mTvTitleBottom.getText().toString());
        assertEquals("13600136001", page.mEtMobile.getText().toString());
        // The old number is filled in and locked, so a code can only be sent to the number already
        // bound.
        assertFalse(page.mEtMobile.isEnabled());
        assertEquals("下一步", page.mTvLogin.getText().toString());
        String oldCode = sendCode(page, "sendMobileCode");
        assertEquals("13600136001", backend.lastCall("sendMobileCode").params.get("mobile"));
        page.mEtCode.setText(oldCode);
        tap(page.mTvLogin);
        // After the old code verifies, the title changes to the new-number step, and the form is
        // unlocked with its countdown reset.
        Waits.until(() -> "绑定新手机".equals(page.mTvTitleBottom.getText().toString()));
        assertEquals("13600136001", backend.lastCall("verifyMobile").params.get("mobile"));
        assertEquals(oldCode, backend.lastCall("verifyMobile").params.get("code"));
        assertTrue(page.mTvSendCode.isEnabled());
        assertTrue(page.mEtMobile.isEnabled());
        assertEquals("提交", page.mTvLogin.getText().toString());

        // then the new one is bound in its place
        page.mEtMobile.setText("136 0013 6002");
        String newCode = sendCode(page, "sendMobileCode");
        assertEquals("13600136002", backend.lastCall("sendMobileCode").params.get("mobile"));
        page.mEtCode.setText(newCode);
        tap(page.mTvLogin);
        Waits.until(page::isFinishing);
        StandInBackend.Call bind = backend.lastCall("bindMobile");
        assertEquals("13600136002", bind.params.get("mobile"));
        // A token header is sent, so the bindMobile call is tied to the logged-in account and not
        // to a new one.
        assertEquals("2", bind.params.get("type"));
        assertEquals(newCode, bind.params.get("code"));
        assertEquals(UserSession.getToken(), bind.headers.get("token"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13600136002", UserSession.getBoundMobile());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // the new number now logs in to the same account
        assertEquals(uid, Accounts.login(backend, "13600136002").getUid());
    }

    @Test
    public void inputChecksCountdownBindCodeAndFeedback() {
        BindPhoneActivity page = open(null, null);
        assertEquals("绑定手机", page.mTvTitleBottom.getText().toString());
        assertEquals(View.VISIBLE, page.mLlInputContainer.getVisibility());
        assertEquals("提交", page.mTvLogin.getText().toString());
        assertTrue(page.mTvSendCode.isEnabled());

        int requests = backend.calls().size();
        tap(page.mTvSendCode);
        // Each invalid input only shows a toast, which the unchanged request count proves at the
        // end.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        page.mEtMobile.setText("23600136003");
        tap(page.mTvSendCode);
        // An 11-digit number starting with 2 fails the format check, and so do both buttons.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        tap(page.mTvLogin);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        page.mEtMobile.setText("13600136003");
        tap(page.mTvLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        page.mEtCode.setText("123");
        tap(page.mTvLogin);
        // A three-digit code is rejected before any request.
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, backend.calls().size());

        // a code sent 45 s ago (by the wall clock the screen reads), before the screen was opened again: 75 s left
        PreferenceHelper.getInstance().putLong("send_code_time", System.currentTimeMillis() - 45000);
        BindPhoneActivity again = open(null, null);
        assertFalse(again.mTvSendCode.isEnabled());
        // With a 120 s countdown, 45 s gone leaves 75 s, and 74 covers one tick having passed
        // since then.
        assertTrue(again.mTvSendCode.getText().toString().matches("7[45]s"));

        // asked by the service to bind: the code comes from requestBindCode
        PreferenceHelper.getInstance().putLong("send_code_time", 0);
        BindPhoneActivity notified = open(null, "1");
        notified.mEtMobile.setText("13600136004");
        StandInBackend.Call earlier = backend.lastCall("sendMobileCode");
        sendCode(notified, "requestBindCode");
        assertEquals("13600136004", backend.lastCall("requestBindCode").params.get("mobile"));
        // The unchanged last sendMobileCode call shows that the notified form did not use that
        // endpoint.
        assertSame(earlier, backend.lastCall("sendMobileCode"));

        // "number no longer in use" opens the customer service, which needs a login first
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"qiYuKefuSwitch\":0}", InitResponse.class));
        tap(notified.mTvUnusedFeedback);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(notified).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aQqLoginRefusedWithoutAMobileBindsOneAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A QQ identity is placed on the login screen directly, and onActivityResult then feeds it
        // into the third-party login.
        login.userInfo = new HashMap<>();
        login.userInfo.put(LoginActivity.UID_KEY, "qq-open-7");
        login.userInfo.put(LoginActivity.NAME_KEY, "QQ用户");
        // The gender value 男 is sent later as "1", as the loginByThird assertion shows.
        login.userInfo.put(LoginActivity.GENDER_KEY, "男");
        login.shareMedia = SHARE_MEDIA.QQ;
        login.onActivityResult(41, Activity.RESULT_OK, new Intent());
        Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(login).getNextStartedActivity();
        // The server refused the login without a mobile, so LoginActivity opened
        // AxBindPhoneActivity, which at once starts BindPhoneActivity.
        assertEquals(AxBindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());

        AxBindPhoneActivity wrapper = Robolectric.buildActivity(AxBindPhoneActivity.class, bindIntent).setup().get();
        Intent form = shadowOf(wrapper).getNextStartedActivity();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, form).setup().get();
        bind.mEtMobile.setText("13600136009");
        bind.mEtCode.setText(sendCode(bind, "sendMobileCode"));
        tap(bind.mTvLogin);
        Waits.until(bind::isFinishing);
        // The bind screen's result code is handed to the wrapper, which then finishes and starts
        // LoginActivity again with the identity.
        shadowOf(wrapper).receiveResult(form, shadowOf(bind).getResultCode(), null);
        assertTrue(wrapper.isFinishing());
        // the same identity logs in again, now linked to the mobile's account
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, shadowOf(wrapper).getNextStartedActivity()).setup().get();
        Waits.until(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("qq-open-7", backend.lastCall("loginByThird").params.get("openId"));
        assertEquals("1", backend.lastCall("loginByThird").params.get("gender"));
        assertEquals("13600136009", UserSession.getBoundMobile());
        // The QQ identity is now linked to the account of 13600136009, so the same uid comes back
        // from a plain mobile login.
        assertEquals(Accounts.login(backend, "13600136009").getUid(), UserSession.getUid());
    }
}
