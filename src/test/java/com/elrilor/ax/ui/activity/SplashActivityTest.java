/*
 * Runs the launcher screen under Robolectric: the privacy consent dialog, the start-up request
 * chain it triggers, stop-service handling, and links whose type and id are passed to the main
 * screen. open() builds the page and idles the main looper so posted start-up work runs. started()
 * drains every activity the page launched into startedIntents and searches them by class, since
 * the page may start several screens. PreferenceHelper and UserSession set first-run, login state
 * and token before a page opens. The chain writes its results back to them and to the MApplication
 * singleton.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.widget.dialog.PrivacyDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.ChatLauncher;
import app.config.UserSession;
import app.config3.PreferenceHelper;
import backend.StandInBackend;

/** The launcher's privacy consent, its start-up chain against the stand-in backend, and launch links. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StandInBackend backend;
    /**
     * Collects drained intents across calls to started and across every page opened in one test,
     * since getNextStartedActivity removes each intent it returns.
     */
    private final List<Intent> startedIntents = new ArrayList<>();

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
    }

    private SplashActivity open(Intent intent) {
        // Idling after setup lets work the page posted during creation run before the test
        // inspects it.
        SplashActivity page = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The launch intent the package manager resolves for this app; the first test checks it
     * targets SplashActivity.
     */
    private static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * The consent dialog is looked up by its fragment tag, so after a disagree the lookup returns
     * whichever dialog now holds the tag.
     */
    private static PrivacyDialog privacyDialog(SplashActivity page) {
        return (PrivacyDialog) page.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
    }

    /** The screen of this class that the page started (among others, such as the permission request), or null. */
    private Intent started(SplashActivity page, Class<?> cls) {
        // Drains until null, so intents started since the last call are added in order; the first
        // match by class name wins, and intents with no component are skipped.
        for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
            startedIntents.add(next);
        }
        for (Intent intent : startedIntents) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void firstRunAgreeRunsTheChainAsVisitorToLogin() {
        // Snapshot taken before opening. The assertSame after the dialog shows proves the chain
        // has not sent testVisit before consent.
        StandInBackend.Call visitBefore = backend.lastCall("testVisit");
        SplashActivity page = open(launcher());
        assertEquals(SplashActivity.class.getName(), launcher().getComponent().getClassName());
        PrivacyDialog dialog = privacyDialog(page);
        assertFalse(dialog.getArguments().getBoolean("second_show"));
        assertTrue(dialog.getDialog().isShowing());
        assertSame(visitBefore, backend.lastCall("testVisit"));

        // Agreeing initialises the chat SDK and runs the chain. It sends testVisit, checkStatus
        // under /api/, a guest-token request, then initData with isFirstInstall "true". As a
        // visitor it ends at the login screen.
        tap(dialog.getView().findViewById(R.id.tv_next));
        assertTrue(NIMClient.isSDKInited());
        Waits.until(() -> started(page, LoginActivity.class) != null);

        assertNotSame(visitBefore, backend.lastCall("testVisit"));
        assertTrue(backend.lastCall("checkStatus").path.startsWith("/api/"));
        String token = UserSession.getToken();
        assertTrue(token.startsWith("guest-"));
        assertEquals(token, backend.lastCall("getGuestAccid").headers.get("token"));
        assertEquals("true", backend.lastCall("initData").params.get("isFirstInstall"));
        assertTrue(MApplication.getInstance().initialized);
        // The picture URL prefix from initData is copied into the session's image base URL.
        // first_in is cleared so the next launch is not treated as a first run.
        assertEquals(backend.url() + "/", MApplication.getInstance().getInitResponse().getOtherInfo().getUrlprefixPic());
        assertEquals(backend.url() + "/", UserSession.getImageBaseUrl());
        assertFalse(PreferenceHelper.getInstance().getBoolean("first_in", true));

        // The service account the server names opens in the app's chat, once logged in
        PreferenceHelper.getInstance().putString("nim_account", "5003");
        // Logging in to chat and asking for the service chat opens the chat screen with the
        // backend's SERVICE_ACCID as peer. That id arrives asynchronously, hence the wait.
        UserSession.setLoggedIn(true);
        NimUIKit.loginSuccess("5003");
        AppCompatActivity app = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatLauncher.getInstance().openServiceChat(app);
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(StandInBackend.SERVICE_ACCID, chat.getStringExtra("account"));
    }

    @Test
    public void disagreeShowsTheDialogAgainAsSecond() {
        StandInBackend.Call visitBefore = backend.lastCall("testVisit");
        SplashActivity page = open(launcher());
        // Disagreeing shows the dialog again with second_show true and the exit label, and the
        // chain still does not start.
        tap(privacyDialog(page).getView().findViewById(R.id.disagree_tv));

        PrivacyDialog again = privacyDialog(page);
        assertTrue(again.getArguments().getBoolean("second_show"));
        assertTrue(again.getDialog().isShowing());
        assertEquals("不同意并退出", ((TextView) again.getView().findViewById(R.id.disagree_tv)).getText().toString());
        assertSame(visitBefore, backend.lastCall("testVisit"));
        // back is refused while the consent is pending
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void linkQueryIsKeptForTheMainScreenOrDispatchedInForeground() {
        // Not a first run and logged in with a token, so the chain heads for the main screen
        // instead of login.
        PreferenceHelper.getInstance().putBoolean("first_in", false);
        UserSession.setLoggedIn(true);
        UserSession.setToken("tk-splash");
        UserSession.setMobileBind("13800138000");
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("anxin://com.velvivik.lianxin?type=3&id=12&subId=x&extras=e1&relateContent=r1"));
        SplashActivity page = open(link);
        Intent[] main = new Intent[1];
        // The lambda cannot assign a local, so the match is kept in a one-element array.
        Waits.until(() -> (main[0] = started(page, MainActivity.class)) != null);
        assertEquals(3, main[0].getIntExtra("intent_scheme_type", -1));
        assertEquals(12, main[0].getIntExtra("intent_id", -1));
        // subId "x" is not a number, so intent_sub_id arrives as 0 rather than the -1 default; the
        // other values pass through as given.
        assertEquals(0, main[0].getIntExtra("intent_sub_id", -1));
        assertEquals("e1", main[0].getStringExtra("extras"));
        assertEquals("r1", main[0].getStringExtra("relate_content"));
        // initData goes out with the stored user token rather than a guest one.
        assertEquals("tk-splash", backend.lastCall("initData").headers.get("token"));
        // the main screen opens what the link names (type 3: the report page of the user id)
        Intent report = shadowOf(Robolectric.buildActivity(MainActivity.class, main[0]).setup().get()).getNextStartedActivity();
        assertEquals(IMReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("12", report.getStringExtra("uid"));
        // the licence file initData names is fetched; the server has none (404), so nothing is written
        Waits.until(() -> backend.lastCall("cert.txt") != null);

        // with a screen of the app in front, the link is handled at once and the splash closes
        Robolectric.buildActivity(YoungActivity.class).setup();
        // Once another screen of the app has been built, the link is forwarded to the main screen
        // at once and the splash finishes.
        SplashActivity again = open(link);
        assertTrue(again.isFinishing());
        assertEquals(12, started(again, MainActivity.class).getIntExtra("intent_id", -1));
    }

    @Test
    public void stoppedServiceLeadsToTheStopScreen() {
        PreferenceHelper.getInstance().putBoolean("first_in", false);
        // Switches the backend's initData reply to stopped service. The finally block removes the
        // three fields whatever the outcome, leaving the object as it was found.
        backend.initData().addProperty("stopServerSwitch", 1);
        backend.initData().addProperty("stopServerStartTime", "2024-01-01 00:00");
        backend.initData().addProperty("stopServerEndTime", "2024-01-01 06:00");
        try {
            SplashActivity page = open(launcher());
            Intent[] stop = new Intent[1];
            Waits.until(() -> (stop[0] = started(page, StopTakingActivity.class)) != null);
            // The end time from initData is passed to the stop screen as end_time, and the chain
            // stops before the application is marked initialized.
            assertEquals("2024-01-01 06:00", stop[0].getStringExtra("end_time"));
            assertFalse(MApplication.getInstance().initialized);
        } finally {
            backend.initData().remove("stopServerSwitch");
            backend.initData().remove("stopServerStartTime");
            backend.initData().remove("stopServerEndTime");
        }
    }
}
