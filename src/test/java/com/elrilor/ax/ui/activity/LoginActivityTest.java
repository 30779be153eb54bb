package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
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

import java.util.HashMap;

import app.config.UserSession;
import app.config3.PreferenceHelper;
import backend.StandInBackend;

/** SMS-code, one-key and third-party login against the stand-in backend, then the IM login on the NIM stand-in. */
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

        // Keeping the earlier call lets assertSame below prove that neither invalid tap sent a
        // login request.
        StandInBackend.Call earlier = backend.lastCall("loginByMobile");
        tap(page.tvLogin);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The spaced phone passes the phone check, so the two-digit code is what fails here.
        page.mEtMobile.setText("138 0013 8000");
        page.mEtCode.setText("12");
        tap(page.tvLogin);
        assertEquals("验证码格式不正确", ShadowToast.getTextOfLatestToast());
        assertSame(earlier, backend.lastCall("loginByMobile"));

        String code = sendCode(page, "13800138000");
        assertFalse(page.mTvSendCode.isEnabled());
        page.mEtCode.setText(code);
        tap(page.tvLogin);
        // With a valid phone and code, the agreement is the last check before the request is sent.
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

        tap(page.mIvAgree);
        tap(page.tvLogin);
        // Waits until an activity start is queued, which happens only after the IM login.
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        StandInBackend.Call login = backend.lastCall("loginByMobile");
        assertEquals("13800138000", login.params.get("mobile"));
        assertEquals(code, login.params.get("code"));
        String uid = String.valueOf(UserSession.getUid());
        assertTrue(UserSession.isLoggedIn());
        // The IM credentials request carries the token that the mobile login stored in the
        // session.
        assertEquals(UserSession.getToken(), backend.lastCall("getYxAccidAndToken").headers.get("token"));
        LoginInfo imLogin = auth.getLogins().get(auth.getLogins().size() - 1);
        assertEquals(uid, imLogin.getAccount());
        assertEquals("yx-" + uid, imLogin.getToken());
        assertEquals(uid, NimUIKit.getAccount());
        // The IM account is also saved to preferences under nim_account.
        assertEquals(uid, PreferenceHelper.getInstance().getString("nim_account"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aRefusedImLoginUndoesTheSession() {
        LoginActivity page = open();
        page.mEtCode.setText(sendCode(page, "13900139000"));
        tap(page.mIvAgree);
        auth.setAcceptLogins(false);
        // The finally block restores acceptance even when the wait fails, so later logins are not
        // refused.
        try {
            tap(page.tvLogin);
            Waits.until(() -> "登录失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            auth.setAcceptLogins(true);
        }
        // Exactly one IM login attempt is recorded, the refused one.
        assertEquals(1, auth.getLogins().size());
        assertFalse(UserSession.isLoggedIn());
        assertEquals("登录", page.tvLogin.getText().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theAccountChosenForAMobileLogsInAsItself() {
        Accounts.login(backend, "13900139002");
        int second = backend.addAccount("13900139002");
        LoginActivity page = open();
        page.mEtCode.setText(sendCode(page, "13900139002"));
        tap(page.mIvAgree);
        // Request code 36 answers with the second account's uid, and the login request then
        // carries that uid.
        page.onActivityResult(36, Activity.RESULT_OK, new Intent().putExtra("uid", String.valueOf(second)));
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(second), backend.lastCall("loginByMobile").params.get("uid"));
        assertEquals(second, UserSession.getUid());
        assertEquals(String.valueOf(second), auth.getAccount());
    }

    @Test
    public void aWechatLoginOfANewUserLogsInAndGoesOnToTheRegistrationInfo() {
        int uid = Accounts.login(backend, "13900139004").getUid();
        // Links the WeChat open id "wx-open-new" to the account under type "3" and sets the
        // account's reg type to 2.
        backend.linkThird("3", "wx-open-new", uid);
        backend.setRegType(uid, 2);
        LoginActivity page = open();
        // Sets the third-party result fields directly, as the WeChat authorization would, and then
        // delivers request code 41.
        page.userInfo = new HashMap<>();
        page.userInfo.put(LoginActivity.UID_KEY, "wx-open-new");
        page.userInfo.put(LoginActivity.NAME_KEY, "微信用户");
        page.shareMedia = SHARE_MEDIA.WEIXIN;
        page.onActivityResult(41, Activity.RESULT_OK, new Intent());
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(uid), auth.getAccount());
        assertEquals(RegisterInformationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneKeyLoginWithASimLogsInItsNumber() {
        System.setProperty(JVerificationInterface.SETTING, "13700137000");
        try {
            LoginActivity page = open();
            assertEquals(View.VISIBLE, page.mLlOneKeyLogin.getVisibility());
            tap(page.mIvAgree);
            tap(page.mLlOneKeyLogin);
            Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
            // The one-key token sent to the server is "jv-" followed by the SIM number.
            assertEquals("jv-13700137000", backend.lastCall("loginByOneKey").params.get("token"));
            assertEquals("13700137000", UserSession.getBoundMobile());
            assertEquals(String.valueOf(UserSession.getUid()), auth.getAccount());
            assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.clearProperty(JVerificationInterface.SETTING);
        }
    }

    @Test
    public void aBannedAccountGetsItsNoticeAndTheServiceChat() {
        int uid = Accounts.login(backend, "13900139003").getUid();
        backend.ban(uid, "永久");
        // The init data, with qiYuKefuSwitch 0, and the service accid are put in place before the
        // page opens, for the chat the notice leads to.
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"qiYuKefuSwitch\":0}", InitResponse.class));
        YmCache.ymServiceAccid = StandInBackend.SERVICE_ACCID;
        LoginActivity page = open();
        page.mEtCode.setText(sendCode(page, "13900139003"));
        tap(page.mIvAgree);
        tap(page.tvLogin);
        Waits.until(() -> page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        AxSampleDialog2 notice = (AxSampleDialog2) page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2");
        // The notice names the banned uid and the term "永久" given to ban.
        assertEquals("您的账号（连心id：" + uid + "）因违反平台规定，已被永久封禁",
                ((TextView) notice.getView().findViewById(R.id.tv_content)).getText().toString());
        // The banned login leaves no session behind.
        assertFalse(UserSession.isLoggedIn());

        tap(notice.getView().findViewById(R.id.tv_confirm));
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        YmCache.ymServiceAccid = "";
        // Confirming the notice asks the server for the service account with the banned uid.
        assertEquals(String.valueOf(uid), backend.lastCall("getKefuAccount").params.get("uid"));
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(StandInBackend.SERVICE_ACCID, chat.getStringExtra("account"));
        // the service chat runs under the banned account's own IM login
        assertEquals(String.valueOf(uid), auth.getAccount());
    }
}
