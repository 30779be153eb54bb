package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.elrilor.ax.Waits;
import com.netease.nim.uikit.api.NimUIKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chat.ChatLauncher;
import app.config.UserSession;
import backend.StandInBackend;

/** J29: a chat opens only for a logged-in user whose IM login matches; otherwise the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatLauncherTest {

    @Test
    public void notLoggedInOrWithoutTheImLoginGoesToLogin() {
        StandInBackend backend = StandInBackend.start();
        StandInBackend.Call earlier = backend.lastCall("checkChatAccount");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ChatLauncher.getInstance().openChatWithUser(host, "501");
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // logged in, but the IM login never happened on this device
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5001").putString("token", "tk-5001")
                .putString("nim_account", "5001").commit();
        ChatLauncher.getInstance().openChatWithUser(host, "501");
        assertEquals("您当前登录状态异常，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertSame(earlier, backend.lastCall("checkChatAccount"));

        // logged in to both: the server is asked about the account, and the chat sheet opens
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5001").putString("token", "tk-5001")
                .putString("nim_account", "5001").commit();
        NimUIKit.loginSuccess("5001");
        backend.user(501).addProperty("nickname", "小七");
        AppCompatActivity app = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatLauncher.getInstance().openChatWithUser(app, "501");
        Waits.until(() -> app.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment") != null);
        assertEquals("501", backend.lastCall("checkChatAccount").params.get("account"));
        assertEquals("501", backend.lastCall("listTeamsByAccount").params.get("account"));
    }
}
