/*
 * Drives GroupChatSettingsActivity, which creates a fan group, from opening with a notice template
 * through the authority result and the cover picker to save. Covers are files of zeros written to
 * the cache dir and returned by PictureSelector's gallery; pickCover replays the picker's result
 * into the screen. A successful save is traced to the createGroup call and the two messages kept
 * locally in the new team. It is also traced to the TeamMessageActivity that starts and a
 * TeamSettingActivity built for the same team. The second test checks each refusal in order (blank
 * name, missing cover, oversized cover) and shows that none of them sends createGroup.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.definemsg.TeamNoticeSetHintAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Creating a fan group, from cover and join rules to the group's chat. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSettingsActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // The saved nickname 小鹿 yields the default group name 小鹿的粉丝群.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5001").putString("token", backend.issueToken(5001))
                .putString("nickname", "小鹿").putString("nim_account", "5001").commit();
    }

    /**
     * intent_content is the notice template the screen offers later.
     */
    private GroupChatSettingsActivity open(String template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupChatSettingsActivity.class)
                .putExtra("intent_content", template).putExtra("intent_show_type", true);
        return Robolectric.buildActivity(GroupChatSettingsActivity.class, intent).setup().get();
    }

    /**
     * Writes size zero bytes, so a test controls the cover's size and can compare the uploaded
     * bytes.
     */
    private static File file(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Taps the cover and lets the picker return the gallery's first picture. */
    private static void pickCover(GroupChatSettingsActivity activity) {
        tap(activity.findViewById(R.id.fl_cover));
        ShadowActivity shadow = shadowOf(activity);
        // The cover tap starts the picker for a result, and that same intent is used to build the
        // picker.
        Intent picking = shadow.getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, picking).setup().get();
        // Hands the picker's result code and intent back to the screen as the result of that
        // request.
        shadow.receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Collects what the activity started; true once a screen of cls is among it (then last in started). */
    private static boolean startedOne(Activity activity, Class<?> cls, List<Intent> started) {
        // Each getNextStartedActivity call removes one intent, so intents of other classes are
        // dropped; the loop ends on the first match or when none are left.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(cls.getName())) {
                started.add(next);
                return true;
            }
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createsTheGroupWithItsRulesAndOpensItsChat() throws Exception {
        // Logs in to IM as the same 5001 the preferences name.
        NimUIKit.loginSuccess("5001");
        // The team helper account whose hint the new team receives, checked later by its from
        // account 900.
        YmCache.teamHelperAccid = "900";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        File cover = file("cover.png", 2048);
        // The picker returns this single file, a 2048-byte cover.
        PictureSelector.setGallery(Collections.singletonList(cover.getPath()));
        GroupChatSettingsActivity activity = open("每晚八点开播");
        assertEquals("小鹿的粉丝群", text(activity, R.id.et_group_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_authority).getVisibility());
        assertFalse("no cover yet", activity.findViewById(R.id.save_tv).isEnabled());

        tap(activity.findViewById(R.id.rl_authority));
        ShadowActivity.IntentForResult rules = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TeamAuthoritySettingsActivity.class.getName(), rules.intent.getComponent().getClassName());
        // The authority screen is started with request code 17, and the reply is delivered for
        // that same request.
        assertEquals(17, rules.requestCode);
        // switch 1, authority 3 and level 0 become the label and, later, createGroup's needApply
        // 1, followCondition 3 and fensGroupLevel 0.
        shadowOf(activity).receiveResult(rules.intent, Activity.RESULT_OK, new Intent()
                .putExtra("intent_switch", 1).putExtra("intent_authority", 3).putExtra("intent_level", 0));
        assertEquals("申请进群、关注3天", text(activity, R.id.tv_authority));

        pickCover(activity);
        assertEquals(cover.getPath(), activity.coverPath);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cover).getVisibility());
        assertTrue(activity.findViewById(R.id.save_tv).isEnabled());
        ((EditText) activity.findViewById(R.id.et_welcome)).setText("欢迎来玩！");
        // The counter measures characters against a limit of 20: the five characters of 欢迎来玩！ give
        // 5/20.
        assertEquals("5/20", text(activity, R.id.tv_welcome_num));

        tap(activity.findViewById(R.id.save_tv));
        // Save finishes the screen once createGroup succeeds, with RESULT_OK as its result.
        Waits.until(activity::isFinishing);
        StandInBackend.Call call = backend.lastCall("createGroup");
        assertEquals("小鹿的粉丝群", call.params.get("name"));
        assertEquals("", call.params.get("notice"));
        assertEquals("欢迎来玩！", call.params.get("welcome"));
        assertEquals("1", call.params.get("needApply"));
        assertEquals("3", call.params.get("followCondition"));
        assertEquals("0", call.params.get("fensGroupLevel"));
        // The cover is uploaded under its file name with its 2048 zero bytes intact.
        assertEquals("cover.png", call.params.get("cover"));
        assertArrayEquals(new byte[2048], call.files.get("cover"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the tip and, with no notice given, the team helper's hint, kept on this device in the new team
        Waits.until(() -> backend.lastCall("listTeamsByAccount") != null);
        String tid = backend.lastCall("joinGroupChat").params.get("tid");
        assertTrue(backend.hasGroup(tid));
        List<IMMessage> local = ((MsgServiceImpl) NIMClient.getService(MsgService.class)).getMessages(tid, SessionTypeEnum.Team);
        // Two local messages: the creation tip first, then the team helper's hint, because no
        // notice was set.
        assertEquals(2, local.size());
        assertEquals(MsgTypeEnum.tip, local.get(0).getMsgType());
        assertEquals("创建粉丝群成功", local.get(0).getContent());
        assertEquals("900", local.get(1).getFromAccount());
        assertEquals("还没有群公告，点击右上角设置群公告吧", ((TeamNoticeSetHintAttachment) local.get(1).getAttachment()).getHint());

        List<Intent> started = new ArrayList<>();
        // startedOne fills started; once it is non-empty the wait stops, even if the activity
        // starts nothing more.
        Waits.until(() -> !started.isEmpty() || startedOne(activity, TeamMessageActivity.class, started));
        Intent chat = started.get(started.size() - 1);
        assertEquals(tid, chat.getStringExtra("account"));
        assertEquals("小鹿的粉丝群", chat.getStringExtra("nickname"));
        assertEquals("欢迎来玩！", chat.getStringExtra("extra_group_welcome"));

        // the group the server now keeps, as its settings screen shows it: the creator is its owner and member
        TeamSettingActivity settings = Robolectric.buildActivity(TeamSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamSettingActivity.class).putExtra("intent_id", tid)
                        .putExtra("mid", chat.getIntExtra("mid", 0))).setup().get();
        // Built with the new tid and the mid from the chat intent; groupInfo is set once the
        // screen's load returns.
        Waits.until(() -> settings.groupInfo != null);
        assertTrue(settings.isOwner);
        // The member list starts with the creator.
        assertEquals(5001, settings.memberAdapter.getData().get(0).getUid());
        assertEquals("小鹿的粉丝群", text(settings, R.id.et_team_name));
        assertEquals("欢迎来玩！", text(settings, R.id.et_welcome));
    }

    @Test
    public void nameCoverAndSizeAreCheckedAndTheTemplateFillsTheNotice() throws Exception {
        // Saved before any attempt so assertSame can prove no createGroup call was made.
        StandInBackend.Call earlier = backend.lastCall("createGroup");
        GroupChatSettingsActivity activity = open("每晚八点开播");
        EditText name = activity.findViewById(R.id.et_group_name);
        // A name of only spaces is refused as if it were empty.
        name.setText("   ");
        tap(activity.findViewById(R.id.save_tv));
        assertEquals("请设置群聊名称", ShadowToast.getTextOfLatestToast());

        name.setText("鹿鹿群");
        tap(activity.findViewById(R.id.save_tv));
        assertEquals("请选择群聊封面", ShadowToast.getTextOfLatestToast());

        // 6 MiB is past the 5 MB limit
        PictureSelector.setGallery(Collections.singletonList(file("big.png", 6 * 1024 * 1024).getPath()));
        // The 6 MiB file, 6,291,456 bytes, is refused: a toast shows, coverPath stays null and the
        // select prompt remains.
        pickCover(activity);
        assertEquals("图片太大,请重新选择", ShadowToast.getTextOfLatestToast());
        assertNull(activity.coverPath);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_select_cover).getVisibility());
        assertSame("nothing sent", earlier, backend.lastCall("createGroup"));

        // Tapping the notice shows the template row with the intent's template text.
        tap(activity.findViewById(R.id.et_notice));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_template).getVisibility());
        assertEquals("每晚八点开播", text(activity, R.id.tv_template));
        // Using the template copies it into the notice, updates the counter to 6 of 100 characters
        // and hides the row.
        tap(activity.findViewById(R.id.tv_use_template));
        assertEquals("每晚八点开播", text(activity, R.id.et_notice));
        assertEquals("6/100", text(activity, R.id.tv_notice_num));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_template).getVisibility());
    }
}
