/*
 * Checks the MApplication that Robolectric builds from the manifest. Start-up opens the YM_DB
 * database and sets the NIM options without logging in, and the SDKs start only when
 * initThirdPartySdks is called. Login info needs both the is_login flag in ax_prefs and non-empty
 * NIM account and password preferences. Staff and royal lookups read the init response, which is
 * saved and then read back after the cached copy is cleared.
 */
package com.elrilor.ax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config3.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {

    /**
     * Two manager mids, 11 and 12, with their uids 101 and 102, a group-chat uid "103" given as a
     * string, and one royal level, 2, with its name.
     */
    private static final String INIT = "{\"aideInfo\":{\"mid\":11,\"uid\":101},\"yunyinInfo\":{\"mid\":12,\"uid\":102},"
            + "\"groupChatXzsId\":\"103\",\"royalList\":[{\"royalLevel\":2,\"royalName\":\"子爵\"}]}";

    private MApplication app() {
        return (MApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startUpOpensDatabaseAndConfiguresNim() {
        MApplication app = app();
        assertSame(app, MApplication.getInstance());
        assertNotNull(app.getDaoSession());
        assertTrue(app.getDatabasePath("YM_DB").exists());
        assertNotNull(NIMClient.getSDKOptions().mixPushConfig);
        assertNull("nobody is logged in", NIMClient.getLoginInfo());

        app.initThirdPartySdks();
        assertTrue(NIMClient.isSDKInited());
        assertSame(app, NimUIKit.getContext());
    }

    @Test
    public void loginInfoNeedsSessionAndBothNimPrefs() {
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        prefs.putString("nim_account", "acc1");
        prefs.putString("nim_password", "pw1");
        // The NIM preferences alone are not enough; without the session flag no login info is
        // built.
        assertNull("logged out", app().getLoginInfo());

        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putBoolean("is_login", true).commit();
        assertEquals("acc1", app().getLoginInfo().getAccount());
        // An empty password counts as missing, so null comes back even though the account is still
        // set.
        prefs.putString("nim_password", "");
        assertNull("no token", app().getLoginInfo());
    }

    @Test
    public void staffAndRoyalRulesFollowInitData() {
        MApplication app = app();
        assertFalse(app.isStaffUid(101));
        // Before any init data is saved, a known level yields an empty name rather than a
        // fallback.
        assertEquals("", app.getRoyalName(2));
        app.saveInitResponse(new Gson().fromJson(INIT, InitResponse.class));
        // Clearing the field forces the lookups below to load the saved response, which shows that
        // saveInitResponse persisted it.
        app.initResponse = null; // read back from the settings, as after a restart
        assertTrue(app.isManagerMid(11));
        assertTrue(app.isManagerMid(12));
        // Mids and uids are checked against separate values: 101 is a uid and 11 a mid, so each
        // fails in the other lookup.
        assertFalse(app.isManagerMid(101));
        assertTrue(app.isStaffUid(101));
        assertTrue(app.isStaffUid(103));
        assertFalse(app.isStaffUid(11));
        assertEquals("子爵", app.getRoyalName(2));
        // A level missing from royalList falls back to "Lv" followed by the number.
        assertEquals("Lv5", app.getRoyalName(5));
    }
}
