/*
 * Drives AccountSelectActivity under Robolectric against a StandInBackend that is started fresh
 * for each test, and checks what a tap on an account row does. With login_type 2 the screen calls
 * loginByThird with the identity from its intent and the chosen uid, fills UserSession, then makes
 * the IM login and starts the next screen. With login_type 0 it only hands the chosen uid back as
 * its result. The private helpers build the intent, read row views and tap rows, and the row
 * helpers idle the main looper so that click work posted to it has run before the assertions.
 */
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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.LoginMobileResponse.AccountBean;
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

import java.util.ArrayList;

import app.config.UserSession;
import backend.StandInBackend;

/** Choosing one of several accounts; for a third-party login, logging in to it (session, IM login). */
@RunWith(RobolectricTestRunner.class)
public class AccountSelectActivityTest {
    /**
     * Recreated in every setUp, so calls recorded by one test are not carried into the next.
     */
    private StandInBackend backend;
    /**
     * Cast to AuthServiceImpl so the tests can read the recorded IM logins and make the service
     * refuse them.
     */
    private AuthServiceImpl auth;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // Looked up after the backend starts, and read in the tests only through its list of
        // logins, of which the last entry is the newest.
        auth = (AuthServiceImpl) NIMClient.getService(AuthService.class);
    }

    /** The screen for a WeChat identity (sidtype 3) with the given accounts; login_type 2 = third-party. */
    private AccountSelectActivity open(int loginType, String openId, boolean toRecharge, int... uids) {
        // One AccountBean per uid, named with the uid, so that row 1 for uids (a, b) shows b's
        // name and id.
        ArrayList<AccountBean> accounts = new ArrayList<>();
        for (int uid : uids) {
            accounts.add(new AccountBean(String.valueOf(uid), "账号" + uid));
        }
        // The identity extras set here are the values that the loginByThird assertions and the
        // bind-phone intent assertions expect to get back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSelectActivity.class)
                .putParcelableArrayListExtra("account_bean_list", accounts)
                .putExtra("login_type", loginType)
                .putExtra("intent_sidtype", "3")
                .putExtra("intent_openid", openId)
                .putExtra("intent_nick", "微信用户")
                .putExtra("intent_sex", "2")
                .putExtra("intent_avatar", "http://img.example/wx.png")
                .putExtra("is_to_recharge", toRecharge);
        // setup() takes the activity through create, start and resume, so the RecyclerView is laid
        // out and its view holders exist.
        return Robolectric.buildActivity(AccountSelectActivity.class, intent).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
     * visible after setup can be read.
     */
    private static TextView row(AccountSelectActivity page, int position, int viewId) {
        return page.mRvAccount.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    private static void tapRow(AccountSelectActivity page, int position) {
        // The click goes to the row's itemView, which is the view the adapter handles clicks on.
        page.mRvAccount.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs any work the click posted to the main looper before the caller makes its
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thirdPartyLoginGoesOnWithTheChosenAccount() {
        int first = Accounts.login(backend, "13500135001").getUid();
        int second = Accounts.login(backend, "13500135002").getUid();
        // Both accounts are linked to the same WeChat openid, so only the uid sent with the login
        // tells them apart.
        backend.linkThird("3", "wx-open-1", first);
        backend.linkThird("3", "wx-open-1", second);

        // toRecharge is true, so a successful login is expected to lead to NewRechargeActivity and
        // not to the main screen.
        AccountSelectActivity page = open(2, "wx-open-1", true, first, second);
        assertEquals(2, page.mRvAccount.getAdapter().getItemCount());
        // Row 1 holds the second uid, which shows that the adapter keeps the order of the intent's
        // list.
        assertEquals("账号" + second, row(page, 1, R.id.tv_nickname).getText().toString());
        assertEquals("ID：" + second, row(page, 1, R.id.tv_uid).getText().toString());

        tapRow(page, 1);
        // The login and the IM login run off the main thread, so the test polls until a next
        // activity has been started.
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);

        // Each parameter mirrors an intent extra, and uid is the tapped row's account, not the
        // first one linked.
        StandInBackend.Call login = backend.lastCall("loginByThird");
        assertEquals("3", login.params.get("type"));
        assertEquals("wx-open-1", login.params.get("openId"));
        assertEquals("微信用户", login.params.get("nickname"));
        assertEquals("2", login.params.get("gender"));
        assertEquals("http://img.example/wx.png", login.params.get("iconUrl"));
        assertEquals(String.valueOf(second), login.params.get("uid"));

        assertTrue(UserSession.isLoggedIn());
        assertEquals(second, UserSession.getUid());
        // The nickname comes from the intent's intent_nick, not from the account name shown in the
        // row.
        assertEquals("微信用户", UserSession.getNickname());
        // The bound mobile is the one the second account was made with, so it comes from the
        // server's answer for that uid.
        assertEquals("13500135002", UserSession.getBoundMobile());
        // The IM credentials are fetched with the session token that was just stored, so the
        // session must be set before that call.
        assertEquals(UserSession.getToken(), backend.lastCall("getYxAccidAndToken").headers.get("token"));
        LoginInfo imLogin = auth.getLogins().get(auth.getLogins().size() - 1);
        assertEquals(String.valueOf(second), imLogin.getAccount());
        // The IM token is whatever getYxAccidAndToken returned, which this backend builds as "yx-"
        // plus the uid.
        assertEquals("yx-" + second, imLogin.getToken());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also consumes the started intent, unlike the peek used in the
        // wait.
        assertEquals(NewRechargeActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUnboundIdentityGoesToBindAPhoneAndARefusedImLoginUndoesTheSession() {
        // no account has this identity: the server asks for a phone (274), with the identity handed on
        AccountSelectActivity page = open(2, "wx-open-none", false, 30001);
        // Uid 30001 is not linked to wx-open-none, so the server answers that a phone must be
        // bound first.
        tapRow(page, 0);
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        Intent bind = shadowOf(page).getNextStartedActivity();
        assertEquals(BindPhoneLoginActivity.class.getName(), bind.getComponent().getClassName());
        // The whole identity is passed on so that the bind screen can repeat the third-party login
        // afterwards.
        assertEquals("3", bind.getStringExtra("intent_sidtype"));
        assertEquals("wx-open-none", bind.getStringExtra("intent_openid"));
        assertEquals("微信用户", bind.getStringExtra("intent_nick"));
        assertEquals("2", bind.getStringExtra("intent_sex"));
        assertEquals("http://img.example/wx.png", bind.getStringExtra("intent_avatar"));
        // Being sent to bind a phone leaves the session logged out.
        assertFalse(UserSession.isLoggedIn());

        // a second tap before the first login's answer is handled sends nothing; the IM login is refused here
        int uid = Accounts.login(backend, "13500135003").getUid();
        backend.linkThird("3", "wx-open-2", uid);
        // Taking the call count before the second screen opens lets the later subList count only
        // the calls this part makes.
        int before = backend.calls().size();
        AccountSelectActivity other = open(2, "wx-open-2", true, uid);
        View item = other.mRvAccount.findViewHolderForAdapterPosition(0).itemView;
        // The finally block turns acceptance back on, so a failed wait cannot leave IM logins
        // refused for other tests.
        auth.setAcceptLogins(false);
        try {
            item.performClick();
            // The second click comes before the first login's answer is handled, and it must not
            // send a second request.
            item.performClick();
            Waits.until(() -> "登录失败，请重试 ".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            auth.setAcceptLogins(true);
        }
        // The count is exactly 1 only if the screen ignores taps while a login is in flight.
        long logins = backend.calls().subList(before, backend.calls().size()).stream()
                .filter(c -> c.path.endsWith("/loginByThird")).count();
        assertEquals(1, logins);
        assertFalse(UserSession.isLoggedIn());
        // When the IM login is refused the session is undone, nothing is started and the page
        // stays open for another try.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }

    @Test
    public void aPlainChoiceIsHandedBackAndTheTitleTapDoesNothing() {
        // Taken before the screen opens, so assertSame at the end shows that the plain choice made
        // no third-party login.
        StandInBackend.Call earlier = backend.lastCall("loginByThird");
        AccountSelectActivity page = open(0, null, false, 40001, 40002);

        // the raw id in @OnClick is the title, which has no case
        TextView title = page.findViewById(2131367551);
        // assertSame shows that the raw id in the click binding and R.id.tv_title find the same
        // view.
        assertSame(page.findViewById(R.id.tv_title), title);
        tap(title);
        assertFalse(page.isFinishing());

        // With login_type 0 a tap sets RESULT_OK with the uid as a string extra, then finishes
        // without a network call.
        tapRow(page, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("40001", shadowOf(page).getResultIntent().getStringExtra("uid"));
        assertTrue(page.isFinishing());
        assertSame(earlier, backend.lastCall("loginByThird"));

        AccountSelectActivity back = open(0, null, false, 40001);
        // The back arrow only finishes the screen; no result code is asserted for it.
        tap(back.findViewById(R.id.iv_back));
        assertTrue(back.isFinishing());
    }
}
