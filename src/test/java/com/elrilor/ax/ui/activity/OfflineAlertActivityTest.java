/*
 * Checks that OfflineAlertActivity builds its notice from the account's last login, fetched with
 * the getOfflineAlert call. Each test starts its own backend, opens the page through open with or
 * without a uid extra, and reads the content text view once the answer has arrived. The first test
 * compares the text with the login time and device the backend recorded, then follows the relogin,
 * exit and back actions. The second test covers two fallbacks: a page opened without a uid, and a
 * server error. In both cases the notice shows the current hour and minute.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elrilor.ax.MainActivity;
import com.elrilor.ax.Waits;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.config3.DateUtil;
import backend.StandInBackend;

/** The "logged in on another phone" notice, from the account's last login; exit and relogin go to the login. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAlertActivityTest {
    /**
     * The fixed ending every notice shares. Expected texts are built as the time and device,
     * followed by this tail.
     */
    private static final String TAIL = "手机登录了乐聊。如非本人操作，请务必与官方客服联系。";
    private StandInBackend backend;

    @Before
    public void setUp() {
        // A new backend per test, so lastCall only sees calls made by the current test.
        backend = StandInBackend.start();
        Ui.freshClock();
    }

    private OfflineAlertActivity open(Integer uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineAlertActivity.class);
        // A null uid leaves the extra out entirely, which the second test uses to prove no request
        // is sent.
        if (uid != null) {
            intent.putExtra("uid", uid);
        }
        // setup drives the page through create, start and resume before it is returned.
        return Robolectric.buildActivity(OfflineAlertActivity.class, intent).setup().get();
    }

    private static String text(OfflineAlertActivity page) {
        return page.tvContent.getText().toString();
    }

    /** The notice without a known login: the time now, as H:m. */
    private static boolean saysNow(String text) {
        // Both the current minute and the one before are accepted, so crossing a minute between
        // rendering and checking still passes. For example, a page rendered at 9:59 and checked at
        // 10:00 matches through before. Hour and minute are not zero-padded, so five past nine
        // reads 9:5.
        Calendar now = Calendar.getInstance();
        Calendar before = (Calendar) now.clone();
        before.add(Calendar.MINUTE, -1);
        for (Calendar c : new Calendar[]{now, before}) {
            if (text.equals("你的账号于" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + "在另一台" + TAIL)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theNoticeTellsWhenAndWhereTheAccountLoggedIn() {
        int uid = Accounts.login(backend, "13700137001").getUid();
        JsonObject last = backend.lastLogin(uid);
        OfflineAlertActivity page = open(uid);
        // The answer arrives asynchronously, so the test waits for both the recorded request and
        // the device name in the text.
        Waits.until(() -> backend.lastCall("getOfflineAlert") != null && text(page).contains("Android"));
        assertEquals(String.valueOf(uid), backend.lastCall("getOfflineAlert").params.get("uid"));
        // The expected time goes through DateUtil.formatTime on the backend's own record, so this
        // follows whatever format that helper produces.
        assertEquals("你的账号于" + DateUtil.formatTime(last.get("loginTime").getAsString()) + "在另一台Android" + TAIL, text(page));

        tap(page.findViewById(com.elrilor.ax.R.id.tv_relogin));
        // getNextStartedActivity consumes the queued intent, so the next assertion sees only the
        // intent from the exit tap.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        tap(page.findViewById(com.elrilor.ax.R.id.tv_exit));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.onBackPressed();
        // Back leads to MainActivity rather than the login, and it finishes the page.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAKnownLoginTheNoticeSaysNow() {
        // no uid: nothing is asked
        StandInBackend.Call earlier = backend.lastCall("getOfflineAlert");
        OfflineAlertActivity page = open(null);
        assertTrue(text(page), saysNow(text(page)));
        assertSame(earlier, backend.lastCall("getOfflineAlert"));

        // an account with no login on record: the server's answer is an error
        OfflineAlertActivity unknown = open(99999999);
        // Non-empty text means the error answer has been handled and the fallback text is shown.
        Waits.until(() -> !text(unknown).isEmpty());
        assertEquals("99999999", backend.lastCall("getOfflineAlert").params.get("uid"));
        // The toast carries the server's error message for a uid with no login on record.
        assertEquals("没有登录记录", ShadowToast.getTextOfLatestToast());
        assertTrue(text(unknown), saysNow(text(unknown)));
    }
}
