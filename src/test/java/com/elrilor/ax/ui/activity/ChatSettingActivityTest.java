/*
 * Opens ChatSettingActivity for one account through an intent and drives its switches, rows and
 * dialogs with Ui.tap. Results are read from the screen, toasts, ShadowDialog, the backend's user
 * records and posted events. setUp logs in as 1001, makes account 10000 the service account
 * through YmCache and registers an event recorder; tearDown undoes both, so no test sees the
 * official account or another test's events. Tests first wait for the profile that getUserMoreInfo
 * returns, because the screen loads it asynchronously and the server's nickname replaces the name
 * passed in the intent.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.event.UserListRefreshEvent;
import com.elrilor.ax.widget.SwitchView;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.common.bean.event.JumpEvent;
import com.netease.nim.uikit.event.ClearSessionHistoryEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** The P2P chat settings screen against the stand-in backend and the NIM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingActivityTest {
    private StandInBackend backend;
    /**
     * Records events posted while a test runs; events.of filters them by class.
     */
    private Ui.Events events;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "1001").putString("token", backend.issueToken(1001))
                .putBoolean("refresh_user_list", true).commit();
        // Makes 10000 the service account, which the official-account test opens to check that
        // block, follow and profile are hidden.
        YmCache.ymServiceAccid = "10000";
        events = new Ui.Events().register();
    }

    @After
    public void tearDown() {
        events.unregister();
        // Reset so that no later test treats 10000 as the service account.
        YmCache.ymServiceAccid = "";
    }

    /**
     * The model_name extra is the local display name: the clear-history confirm quotes it, while
     * tv_name shows the server nickname, for example 阿珍（备注前） versus 阿珍.
     */
    private ChatSettingActivity open(String account, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                .putExtra("account", account).putExtra("model_name", name);
        return Robolectric.buildActivity(ChatSettingActivity.class, intent).setup().get();
    }

    private static String text(ChatSettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void blockAfterConfirmThenUnblockAndTheDayRule() {
        backend.user(501).addProperty("nickname", "小美");
        ChatSettingActivity activity = open("501", "小美呀");
        // Waits for the server nickname, which differs from the intent's name, so a match proves
        // getUserMoreInfo has returned.
        Waits.until(() -> "小美".equals(text(activity, R.id.tv_name)));
        assertEquals("501", backend.lastCall("getUserMoreInfo").params.get("uid"));
        assertEquals("连心ID: 501", text(activity, R.id.tv_user_id));
        assertEquals("关注", text(activity, R.id.tv_follow));
        SwitchView black = activity.findViewById(R.id.sv_set_black);
        assertFalse(black.isOpened());

        // The first tap only opens a confirm dialog; the switch changes after the confirm and the
        // server's reply.
        tap(black);
        assertFalse("nothing changes before the confirm", black.isOpened());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("拉黑后将不再收到对方的消息和评论，可在“设置->黑名单”中解除",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        tap(confirm.findViewById(R.id.tv_confirm));
        assertFalse(confirm.isShowing());
        Waits.until(black::isOpened);
        // The block request carries type 1 and sets the user's inBlackList to 1 on the server.
        assertEquals("1", backend.lastCall("setBlackList").params.get("type"));
        assertEquals(1, backend.user(501).get("inBlackList").getAsInt());
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        // Exactly one UserListRefreshEvent is posted for the successful block.
        assertEquals(1, events.of(UserListRefreshEvent.class).size());

        // the next visit shows the block the server keeps
        ChatSettingActivity again = open("501", "小美呀");
        // A fresh screen has no local state, so its switch turning on shows it read the block back
        // from the server.
        SwitchView blackAgain = again.findViewById(R.id.sv_set_black);
        Waits.until(blackAgain::isOpened);

        // Unblocking also goes through a confirm, with its own question text.
        tap(blackAgain);
        confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定取消拉黑?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        tap(confirm.findViewById(R.id.tv_confirm));
        // The success toast marks the server's reply, after which the switch must be off and the
        // record cleared.
        Waits.until(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(blackAgain.isOpened());
        assertEquals(0, backend.user(501).get("inBlackList").getAsInt());

        // blocking again within 24 hours of an unblock: code 330 and its own tip
        tap(blackAgain);
        // The server refuses this confirm, so the switch stays off and the record keeps
        // inBlackList at 0.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Waits.until(() -> "取消拉黑后，24小时内不可再次拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(blackAgain.isOpened());
        assertEquals(0, backend.user(501).get("inBlackList").getAsInt());
    }

    @Test
    public void doNotDisturbCloseFriendFollowAndClearHistory() {
        backend.user(502).addProperty("nickname", "阿珍");
        MsgService msgService = NIMClient.getService(MsgService.class);
        // One sent message per account, so clearing the history with 502 can be shown to leave
        // 503's untouched.
        msgService.sendMessage(MessageBuilder.createCustomMessage("502", SessionTypeEnum.P2P, "你好", null), false);
        msgService.sendMessage(MessageBuilder.createCustomMessage("503", SessionTypeEnum.P2P, "在吗", null), false);
        ChatSettingActivity activity = open("502", "阿珍（备注前）");
        Waits.until(() -> "阿珍".equals(text(activity, R.id.tv_name)));
        // The close-friend row is shown for this ordinary account.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_set_close_friend).getVisibility());

        SwitchView disturb = activity.findViewById(R.id.sv_set_disturb);
        assertFalse(disturb.isOpened());
        // Unlike block, do-not-disturb toggles at once without a confirm and turns off message
        // notification for 502 in FriendService.
        tap(disturb);
        assertFalse(NIMClient.getService(FriendService.class).isNeedMessageNotify("502"));
        assertEquals("已设置免打扰", ShadowToast.getTextOfLatestToast());

        // Joining the close-friend list sets secrecyFriendSwitch to 1 on the server.
        tap(activity.findViewById(R.id.sv_set_clsoe_friend));
        Waits.until(() -> "已加入密友列表~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.user(502).get("secrecyFriendSwitch").getAsInt());

        tap(activity.findViewById(R.id.tv_follow));
        // The follow label changes once saveFollow succeeds, and that call names this screen in
        // its from parameter.
        Waits.until(() -> "已关注".equals(text(activity, R.id.tv_follow)));
        JsonObject user = backend.user(502);
        assertEquals(1, user.get("followState").getAsInt());
        assertEquals("ChatSettingActivity", backend.lastCall("saveFollow").params.get("from"));

        tap(activity.findViewById(R.id.smi_clear_history));
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals("确定删除和阿珍（备注前）的聊天记录吗？", ((TextView) clear.findViewById(R.id.tv_content)).getText().toString());
        // tv_right confirms; only the P2P history with 502 is deleted, and one
        // ClearSessionHistoryEvent is posted.
        tap(clear.findViewById(R.id.tv_right));
        MsgServiceImpl messages = (MsgServiceImpl) msgService;
        assertTrue(messages.getMessages("502", SessionTypeEnum.P2P).isEmpty());
        assertEquals(1, messages.getMessages("503", SessionTypeEnum.P2P).size());
        assertEquals(1, events.of(ClearSessionHistoryEvent.class).size());
    }

    @Test
    public void officialAccountHidesBlockFollowAndProfile() {
        ChatSettingActivity official = open("10000", "连心小助手");
        // lastCall can be null before the screen's request arrives, hence the null check; the uid
        // check ties the call to this screen.
        Waits.until(() -> backend.lastCall("getUserMoreInfo") != null
                && "10000".equals(backend.lastCall("getUserMoreInfo").params.get("uid")));
        // For the service account the block row and follow button are gone, and a tap on the name
        // row posts no JumpEvent.
        assertEquals(View.GONE, official.findViewById(R.id.rl_black).getVisibility());
        assertEquals(View.GONE, official.findViewById(R.id.tv_follow).getVisibility());
        tap(official.findViewById(R.id.rl_name));
        assertTrue(events.of(JumpEvent.class).isEmpty());

        // An ordinary account on a second screen: the block row is visible and a name tap posts a
        // JumpEvent of type 14 carrying the account.
        ChatSettingActivity user = open("504", "小李");
        assertEquals(View.VISIBLE, user.findViewById(R.id.rl_black).getVisibility());
        tap(user.findViewById(R.id.rl_name));
        assertEquals(14, events.of(JumpEvent.class).get(0).getType());
        assertEquals("504", events.of(JumpEvent.class).get(0).getUid());
        // a second tap on report right after the first is dropped by the fast-click guard
        tap(user.findViewById(R.id.smi_report));
        // performClick straight after the tap meets the guard; idling the main looper lets any
        // posted click work run before the count.
        user.findViewById(R.id.smi_report).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two JumpEvents, the name tap's and a single report jump of type 3, so the second report
        // click added nothing.
        assertEquals(2, events.of(JumpEvent.class).size());
        assertEquals(3, events.of(JumpEvent.class).get(1).getType());
    }
}
