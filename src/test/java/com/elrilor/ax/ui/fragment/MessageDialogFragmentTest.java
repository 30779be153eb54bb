/*
 * Tests MessageDialogFragment, the private-chat sheet, against StandInBackend and NIM's
 * MsgServiceImpl. setUp logs in as uid 6001 with a token issued by the same backend the sheet
 * calls, and builds a bare FragmentActivity as host. show() attaches the sheet with a peer uid and
 * nickname, and type() fills the input and taps send. sent() reads what MsgServiceImpl holds for
 * that P2P session, item() binds a single adapter row, and shown() counts rows, so each test
 * compares the NIM record, the backend calls and what the list draws.
 */
package com.elrilor.ax.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.ui.activity.ChatSettingActivity;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.netease.nim.uikit.business.session.definemsg.CustomAttachParser;
import com.netease.nim.uikit.common.dialog.MessagePayDialog;
import com.netease.nim.uikit.common.dialog.NimCommonDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInBackend;

/** The private-chat sheet checks each message's price with the stand-in before the NIM stand-in sends it. */
@RunWith(RobolectricTestRunner.class)
public class MessageDialogFragmentTest {
    private StandInBackend backend;
    private FragmentActivity host;

    @Before
    public void setUp() {
        // setUp runs before each test, so every test gets a fresh backend and a new host activity.
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "6001").putString("token", backend.issueToken(6001)).commit();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private MessageDialogFragment show(String uid) {
        MessageDialogFragment sheet = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putString("intent_nickname", "小美");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "MessageDialogFragment");
        // DialogFragment.show only commits a transaction; idling the main looper runs it, so
        // getView() is non-null afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    private static void type(MessageDialogFragment sheet, String text) {
        ((EditText) sheet.getView().findViewById(R.id.editTextMessage)).setText(text);
        sheet.getView().findViewById(R.id.buttonSendMessage).performClick();
    }

    private static List<IMMessage> sent(String uid) {
        // The cast is needed because getMessages is on MsgServiceImpl, not on the MsgService
        // interface.
        return ((MsgServiceImpl) NIMClient.getService(MsgService.class)).getMessages(uid, SessionTypeEnum.P2P);
    }

    /** The list's item at position, drawn as the sheet's list draws it. */
    private static View item(MessageDialogFragment sheet, int position) {
        RecyclerView list = sheet.getView().findViewById(R.id.messageListView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound directly, outside the RecyclerView's layout, so any
        // position can be read whether or not it is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static int shown(MessageDialogFragment sheet) {
        return ((RecyclerView) sheet.getView().findViewById(R.id.messageListView)).getAdapter().getItemCount();
    }

    @Test
    public void aFreeMessageIsRecordedThenSent() {
        MessageDialogFragment sheet = show("701");
        assertEquals("小美", ((TextView) sheet.getView().findViewById(R.id.tv_name)).getText().toString());
        type(sheet, "你好");
        // The first message must reach success before the second is typed, so the two keep their
        // order at indexes 0 and 1.
        Waits.until(() -> !sent("701").isEmpty() && sent("701").get(sent("701").size() - 1).getStatus() == MsgStatusEnum.success);
        type(sheet, "今晚有空吗");
        Waits.until(() -> sent("701").size() == 2 && sent("701").get(1).getStatus() == MsgStatusEnum.success);
        assertEquals("今晚有空吗", sent("701").get(1).getContent());
        // Both sent messages show as two rows.
        assertEquals(2, shown(sheet));
        assertEquals("今晚有空吗", ((TextView) item(sheet, 1)).getText().toString());

        // "更多": its menu shows through the sheet's child manager; 关注 follows, 举报 and 拉黑 open their screens
        String[] screens = {null, IMReportActivity.class.getName(), ChatSettingActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            sheet.getView().findViewById(R.id.iv_more).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // butterknife's click debouncer resets through a post
            DialogFragment more = (DialogFragment) sheet.getChildFragmentManager().findFragmentByTag("MessageMoreDialog");
            ((android.support.v7.app.AlertDialog) more.getDialog()).getListView().performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 0) {
                Waits.until(() -> sheet.getView().findViewById(R.id.ll_follow).getVisibility() == View.GONE);
                assertEquals("701", backend.lastCall("saveFollow").params.get("uid"));
            } else {
                assertEquals(screens[i], shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            }
        }

        // Each send is priced first, so the last payment-model call and the last task call both
        // carry accid 701, and the task has type 1.
        assertEquals("701", backend.lastCall("getPrivateChatPaymentModel").params.get("accid"));
        StandInBackend.Call task = backend.lastCall("doPrivateChatTask");
        assertEquals("701", task.params.get("accid"));
        assertEquals("1", task.params.get("type"));
        IMMessage message = sent("701").get(0);
        assertEquals("你好", message.getContent());
        // A free message carries consumeYd 0, repeats its text as pushContent, and has push
        // enabled.
        assertEquals(0, message.getRemoteExtension().get("consumeYd"));
        assertEquals("你好", message.getRemoteExtension().get("pushContent"));
        assertTrue(message.getConfig().enablePush);
    }

    @Test
    public void aChargedMessageAsksToPayAndFailsWithoutBeans() {
        // Sets a price of 10 for chatting with 702; user 6001 is never given beans in this test.
        backend.chatPrice(702, 10);
        MessageDialogFragment sheet = show("702");
        type(sheet, "在吗");
        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof MessagePayDialog);
        MessagePayDialog pay = (MessagePayDialog) ShadowDialog.getLatestDialog();
        // The pay dialog appears before anything is sent, and its positive button confirms the
        // charge.
        pay.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Waits.until(() -> ShadowDialog.getLatestDialog() instanceof NimCommonDialog);
        Dialog noBeans = ShadowDialog.getLatestDialog();
        assertTrue(noBeans.isShowing());
        // The NimCommonDialog shows after doPrivateChatTask runs for 702.
        assertEquals("702", backend.lastCall("doPrivateChatTask").params.get("accid"));
        // only the pending local copy is on the device, and it failed
        List<IMMessage> local = sent("702");
        assertEquals(1, local.size());
        assertEquals(MsgStatusEnum.fail, local.get(0).getStatus());
        // The failed row prefixes 发送失败 to the message text.
        assertEquals("发送失败 在吗", ((TextView) item(sheet, 0)).getText().toString());
    }

    @Test
    public void aReceivedStrongTipIsDrawnByItsHolder() {
        // Third-party SDK setup runs before the sheet is shown, unlike the other tests in this
        // class.
        MApplication.getInstance().initThirdPartySdks();
        MessageDialogFragment sheet = show("703");
        // Type 128 with a content field is parsed into the tip attachment that is passed to the
        // builder.
        MsgAttachment tip = new CustomAttachParser().parse("{\"type\":128,\"data\":{\"content\":\"对方通过红娘牵线与你相识\"}}");
        IMMessage message = MessageBuilder.createCustomMessage("703", SessionTypeEnum.P2P, "", tip);
        // Setting the sender to the peer makes this an incoming message, delivered through
        // receive().
        message.setFromAccount("703");
        ((MsgServiceImpl) NIMClient.getService(MsgService.class)).receive(message);

        TextView label = item(sheet, 0).findViewById(R.id.message_item_notification_label);
        assertEquals("对方通过红娘牵线与你相识", label.getText().toString());
        // Exactly one ForegroundColorSpan colors part of the label.
        assertEquals(1, ((Spanned) label.getText()).getSpans(0, label.length(), ForegroundColorSpan.class).length);
    }
}
