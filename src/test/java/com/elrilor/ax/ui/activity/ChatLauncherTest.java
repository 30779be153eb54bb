/*
 * Drives ChatLauncher under Robolectric against StandInBackend and the IM SDK's NimUIKit and
 * NIMClient, and checks what each entry point starts or shows. The first test moves through login
 * states in a fixed order: no session, a session without an IM login, both logins, then a banned
 * target. Each step depends on the preferences and IM login that the step before it left behind.
 * The second test joins a team through joinTeamChatWithCallback, then reads the sheet it opens and
 * the messages the IM message service keeps locally. Server effects are read back through
 * backend.lastCall and the backend's JSON records.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.ui.fragment.TeamMessageDialogFragment;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chat.ChatLauncher;
import app.config.UserSession;
import backend.StandInBackend;

/** A chat opens only for a logged-in user whose IM login matches; otherwise the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatLauncherTest {

    @Test
    public void notLoggedInOrWithoutTheImLoginGoesToLogin() {
        StandInBackend backend = StandInBackend.start();
        // Taken before any launch so the later assertSame can prove, by identity, that the refused
        // launch never reached checkChatAccount; a null here still works if no such call was ever
        // made.
        StandInBackend.Call earlier = backend.lastCall("checkChatAccount");
        // Passes a null account, so the IM login is absent for the first two launches.
        NimUIKit.loginSuccess(null);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // With no saved session the launcher starts LoginActivity. getNextStartedActivity also
        // consumes that intent, so the next check sees only what the second launch starts.
        ChatLauncher.getInstance().openChatWithUser(host, "501");
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // logged in, but the IM login never happened on this device
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5001").putString("token", "tk-5001")
                .putString("nim_account", "5001").commit();
        // The app session is present but the IM account is still null, so this launch is refused
        // with a toast, a logout and the login screen, and makes no server call.
        ChatLauncher.getInstance().openChatWithUser(host, "501");
        assertEquals("您当前登录状态异常，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertSame(earlier, backend.lastCall("checkChatAccount"));

        // logged in to both: the server is asked about the account, and the chat sheet opens
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5001").putString("token", "tk-5001")
                .putString("nim_account", "5001").commit();
        // The preferences are written again just above because the refused launch logged the
        // session out; this call then supplies the matching IM account 5001.
        NimUIKit.loginSuccess("5001");
        // Gives the target user a nickname record on the backend before the launch asks the server
        // about that account.
        backend.user(501).addProperty("nickname", "小七");
        AppCompatActivity app = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatLauncher.getInstance().openChatWithUser(app, "501");
        // The launch is asynchronous, so the test waits until the chat sheet is added to this
        // activity's fragment manager under the tag MessageDialogFragment.
        Waits.until(() -> app.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment") != null);
        assertEquals("501", backend.lastCall("checkChatAccount").params.get("account"));
        // Both the account check and the team lookup receive the target's id, not the logged-in
        // user's.
        assertEquals("501", backend.lastCall("listTeamsByAccount").params.get("account"));

        // a banned account: its notice instead of the chat
        backend.ban(5103, "永久");
        // Same activity and login with only the target changed, so the ban alone decides that a
        // notice dialog appears instead of the chat sheet.
        ChatLauncher.getInstance().openChatWithUser(app, "5103");
        Waits.until(() -> app.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        AxSampleDialog2 notice = (AxSampleDialog2) app.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2");
        assertEquals("封禁提醒", ((TextView) notice.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    /** An invite joins the team, whose sheet shows its welcome and each sent message once. */
    @Test
    public void anInviteJoinsTheTeamAndItsSheetShowsEachMessageOnce() {
        StandInBackend backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5002").putString("token", backend.issueToken(5002))
                .putString("nim_account", "5002").commit();
        // The IM account equals the saved uid, which the first test shows a chat needs before it
        // opens.
        NimUIKit.loginSuccess("5002");
        JsonObject group = backend.group("t300");
        group.addProperty("groupName", "小七的粉丝群");
        group.addProperty("groupWelcome", "欢迎来玩");
        // The mid stored on the group equals the 77 passed to joinTeamChatWithCallback below.
        group.addProperty("mid", 77);
        AppCompatActivity app = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // The 3 reaches the server as the from parameter of joinTeamByIds.
        ChatLauncher.getInstance().joinTeamChatWithCallback(app, "t300", 77, 3, null);
        Waits.until(() -> app.getSupportFragmentManager().findFragmentByTag("TeamMessageDialogFragment") != null);
        assertEquals("3", backend.lastCall("joinTeamByIds").params.get("from"));
        // The join adds the current user to the group's member list, so its first member is 5002.
        assertEquals(5002, group.getAsJsonArray("members").get(0).getAsJsonObject().get("uid").getAsInt());
        TeamMessageDialogFragment sheet = (TeamMessageDialogFragment) app.getSupportFragmentManager().findFragmentByTag("TeamMessageDialogFragment");
        // Runs work posted to the main looper so the sheet has filled in the group name and
        // welcome before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小七的粉丝群", sheet.fensGroupName);
        // Each message is typed into the input and sent with one click.
        for (String text : new String[]{"你好", "今晚有空吗"}) {
            ((EditText) sheet.getView().findViewById(R.id.editTextMessage)).setText(text);
            sheet.getView().findViewById(R.id.buttonSendMessage).performClick();
        }
        List<IMMessage> local = ((MsgServiceImpl) NIMClient.getService(MsgService.class)).getMessages("t300", SessionTypeEnum.Team);
        // Three local messages, the welcome plus the two sent, so neither send was stored twice.
        assertEquals(3, local.size());
        RecyclerView list = sheet.getView().findViewById(R.id.messageListView);
        assertEquals("欢迎来玩", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
        assertEquals("今晚有空吗", local.get(2).getContent());
        // The adapter also holds three rows, so the list shows the welcome and each sent message
        // exactly once, as local storage does.
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
