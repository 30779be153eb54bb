/*
 * Drives the group settings screen under Robolectric against a StandInBackend, logged in either as
 * the owner, uid 7, or as a member, uid 8. Each test seeds a group record, writes the login into
 * the app's preferences, opens the activity with the group id and the owner's mid, and waits for
 * the group to load. It then taps views through Ui.tap. It checks the calls the backend recorded
 * through lastCall, and the LeaveTeamEvent caught by the recorder that setUp registers and
 * tearDown unregisters.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.widget.SwitchView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nim.uikit.event.LeaveTeamEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** The fan group settings screen, as its owner and as a member. */
@RunWith(RobolectricTestRunner.class)
public class TeamSettingActivityTest {
    /**
     * Started in each setUp; the tests read the screen's requests back from it by name with
     * lastCall.
     */
    private StandInBackend backend;
    private Ui.Events events;

    /**
     * The clock jump comes before any tap, and the recorder is registered before any screen opens
     * so that no posted event is missed.
     */
    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        events = new Ui.Events().register();
    }

    /**
     * EventBus.getDefault() is shared, so a recorder left registered would keep collecting events
     * in later tests.
     */
    @After
    public void tearDown() {
        events.unregister();
    }

    /**
     * Writes the flags the app reads from "ax_prefs"; the token is "tk" plus the uid, e.g. "tk7".
     * commit writes synchronously, so the values are in place before the activity is built.
     */
    private void loginAs(String uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", uid).putString("token", "tk" + uid).commit();
    }

    /**
     * Fills the backend's record for tid with a name, notice, welcome and two members: mids 7 and
     * 8 with uids 107 and 108. memberNum is 2, which the title later shows as 群聊设置（2）.
     */
    private JsonObject group(String tid, String name) {
        JsonObject group = backend.group(tid);
        group.addProperty("groupName", name);
        group.addProperty("groupNotice", "每晚八点开播");
        group.addProperty("groupWelcome", "欢迎");
        JsonArray members = new JsonArray();
        for (int mid = 7; mid <= 8; mid++) {
            JsonObject member = new JsonObject();
            member.addProperty("uid", 100 + mid);
            member.addProperty("mid", mid);
            member.addProperty("nickname", "成员" + mid);
            members.add(member);
        }
        group.add("members", members);
        group.addProperty("memberNum", 2);
        return group;
    }

    /**
     * The screen decides between owner and member by comparing this mid with the logged-in uid:
     * with mid 7, uid 7 sees 解散群聊 and uid 8 sees 退出群聊.
     */
    private TeamSettingActivity open(String tid, int ownerMid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSettingActivity.class)
                .putExtra("intent_id", tid).putExtra("mid", ownerMid);
        TeamSettingActivity activity = Robolectric.buildActivity(TeamSettingActivity.class, intent).setup().get();
        // groupInfo is filled when the asynchronous load returns; reading the views before that
        // would see them empty.
        Waits.until(() -> activity.groupInfo != null);
        return activity;
    }

    private static String text(TeamSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ownerSavesOnlyWhatChangedAndTheNextVisitShowsIt() {
        loginAs("7");
        group("t-edit", "老粉群");
        TeamSettingActivity activity = open("t-edit", 7);
        assertEquals("群聊设置（2）", text(activity, R.id.tv_title));
        assertEquals("老粉群", text(activity, R.id.et_team_name));
        assertEquals("每晚八点开播", text(activity, R.id.et_notice));
        assertEquals("解散群聊", text(activity, R.id.tv_leave));
        assertEquals(2, activity.memberAdapter.getItemCount());

        tap(activity.findViewById(R.id.tv_save));
        assertNull("nothing changed, nothing sent", backend.lastCall("updateGroup"));

        EditText name = activity.findViewById(R.id.et_team_name);
        // Tapping the name row moves focus into the name field so it can be typed into.
        tap(activity.findViewById(R.id.rl_team_name));
        assertTrue(name.isFocused());
        // Sixteen characters are typed; the field keeps the first 15 and toasts the limit.
        name.setText("一二三四五六七八九十一二三四五六");
        assertEquals(15, name.length());
        assertEquals("字数不能超过15", ShadowToast.getTextOfLatestToast());
        // Whitespace alone counts as no name, so the save is refused and no updateGroup call is
        // made.
        name.setText("  ");
        tap(activity.findViewById(R.id.tv_save));
        assertEquals("请输入群聊名称", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastCall("updateGroup"));

        // The space inside the name is stripped before sending, so the backend receives 新粉丝群; the
        // unchanged notice still goes along in the same call.
        name.setText("新 粉丝群");
        ((EditText) activity.findViewById(R.id.et_welcome)).setText("来啦");
        tap(activity.findViewById(R.id.tv_save));
        Waits.until(activity::isFinishing);
        StandInBackend.Call call = backend.lastCall("updateGroup");
        assertEquals("t-edit", call.params.get("tid"));
        assertEquals("新粉丝群", call.params.get("name"));
        assertEquals("每晚八点开播", call.params.get("notice"));
        assertEquals("来啦", call.params.get("welcome"));

        // A second visit reads the saved values back from the backend; the welcome counter shows 2
        // of 20 for 来啦.
        TeamSettingActivity again = open("t-edit", 7);
        assertEquals("新粉丝群", text(again, R.id.et_team_name));
        assertEquals("来啦", text(again, R.id.et_welcome));
        assertEquals("2/20", text(again, R.id.tv_welcome_num));
    }

    @Test
    public void ownerChangesTheCoverAsMultipart() throws Exception {
        loginAs("7");
        group("t-cover", "封面群");
        // A tiny file whose first bytes are the PNG signature, written to the cache dir so the
        // picker has a real path to return.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Seeds the picker's gallery with this one path, so the selection handed back is exactly
        // cover.getPath().
        PictureSelector.setGallery(Collections.singletonList(cover.getPath()));
        TeamSettingActivity activity = open("t-cover", 7);

        tap(activity.findViewById(R.id.rl_cover));
        ShadowActivity shadow = shadowOf(activity);
        // The cover row starts the picker for a result. The test builds that picker itself and
        // feeds its result code and intent back into the screen, as the system does when the
        // picker closes.
        Intent picking = shadow.getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, picking).setup().get();
        shadow.receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(cover.getPath(), activity.coverPath);

        // With a cover chosen, the save uses updateGroupWithCover; the name is sent even though it
        // is unchanged, and the backend stores the file under group/<tid>/.
        tap(activity.findViewById(R.id.tv_save));
        Waits.until(activity::isFinishing);
        StandInBackend.Call call = backend.lastCall("updateGroupWithCover");
        assertEquals("cover.png", call.params.get("cover"));
        assertEquals("封面群", call.params.get("name"));
        assertEquals("group/t-cover/cover.png", backend.group("t-cover").get("cover").getAsString());
    }

    @Test
    public void memberMutesAndLeavesAfterTheDialog() {
        loginAs("8");
        group("t-leave", "要退的群");
        // Logged in as uid 8 while the owner's mid is 7, so the screen is in member mode: leave
        // wording, no save button, name field disabled.
        TeamSettingActivity activity = open("t-leave", 7);
        assertEquals("退出群聊", text(activity, R.id.tv_leave));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_save).getVisibility());
        assertFalse(activity.findViewById(R.id.et_team_name).isEnabled());

        // The switch starts open, meaning notifications on; one tap sets the team's notify type to
        // Mute in the NIM TeamService and toasts.
        SwitchView notify = activity.findViewById(R.id.sv_disturb);
        assertTrue(notify.isOpened());
        tap(notify);
        assertEquals(TeamMessageNotifyTypeEnum.Mute,
                NIMClient.getService(TeamService.class).queryTeamBlock("t-leave").getMessageNotifyType());
        assertEquals("已关闭消息通知", ShadowToast.getTextOfLatestToast());

        // On the member's dialog, tv_left is the cancel button and tv_right confirms.
        tap(activity.findViewById(R.id.tv_leave));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出群聊", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        tap(dialog.findViewById(R.id.tv_left));
        assertNull("取消 sends nothing", backend.lastCall("quitGroup"));

        tap(activity.findViewById(R.id.tv_leave));
        // Confirming quits the group: the backend's member count drops from 2 to 1, and a
        // LeaveTeamEvent carries the group id.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        Waits.until(activity::isFinishing);
        assertEquals("t-leave", backend.lastCall("quitGroup").params.get("tid"));
        assertEquals(1, backend.group("t-leave").get("memberNum").getAsInt());
        assertEquals("t-leave", events.of(LeaveTeamEvent.class).get(0).getTeamId());
    }

    @Test
    public void ownerDismissesAfterTheDialog() {
        loginAs("7");
        group("t-dismiss", "要散的群");
        TeamSettingActivity activity = open("t-dismiss", 7);
        tap(activity.findViewById(R.id.tv_leave));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("解散群聊", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // On the owner's dismiss dialog it is tv_left that confirms, the opposite side from the
        // member's dialog; the group is then removed from the backend.
        tap(dialog.findViewById(R.id.tv_left));
        Waits.until(activity::isFinishing);
        assertFalse(backend.hasGroup("t-dismiss"));
        assertEquals("t-dismiss", events.of(LeaveTeamEvent.class).get(0).getTeamId());
    }
}
