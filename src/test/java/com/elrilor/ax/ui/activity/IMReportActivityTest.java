/*
 * Drives IMReportActivity in Robolectric against a StandInBackend that is started fresh for each
 * test, with the user logged in through the shared preferences the app reads. The intent extras
 * choose the mode. A nonzero "uid" gives a two-step user report: a reason list, then text and
 * pictures. A "uid" of "0" opens the one-step feedback form, and "room_id" reports a room. Each
 * submission waits for the activity to finish, then checks what the backend recorded. For user
 * reports it also checks the notice placed in the P2P session of YmCache.ymServiceAccid.
 * Submitting again for the same target shows the AxSampleDialog2 tip dialog instead of finishing.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nim.uikit.YmCache;
import com.netease.nim.uikit.business.session.definemsg.ReportAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Reporting a user or a room, and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class IMReportActivityTest {
    /**
     * Replaced in every setUp, so calls and reports recorded by one test never show up in another.
     */
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // User-report notices go to this account, and the tests read the P2P session "10000" to
        // find them.
        YmCache.ymServiceAccid = "10000";
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM don't send notices to an account they never
        // set.
        YmCache.ymServiceAccid = "";
    }

    /**
     * Writes the login flags under "ax_prefs" with a token the backend issued for this numeric
     * uid, so the backend accepts the activity's requests; commit() writes synchronously, so the
     * values are in place before the activity is created, and a non-numeric uid fails in
     * Integer.parseInt.
     */
    private void loginAs(String uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", uid).putString("token", backend.issueToken(Integer.parseInt(uid))).commit();
    }

    /**
     * setup() takes the activity to resumed; idling the main looper afterwards runs anything
     * posted during startup, so assertions see the finished first screen.
     */
    private IMReportActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMReportActivity.class).putExtras(extras);
        IMReportActivity activity = Robolectric.buildActivity(IMReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Throws ClassCastException if the id belongs to a view that isn't a TextView.
     */
    private static String text(IMReportActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric does no real layout, so without this explicit measure and layout at 1080x1920
     * the RecyclerView binds no rows and findViewHolderForAdapterPosition returns null; the tap
     * goes to the row's rl_reason view, not the whole item.
     */
    private static void chooseReason(IMReportActivity activity, int position) {
        RecyclerView reasons = activity.findViewById(R.id.recyclerView);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        tap(reasons.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl_reason));
    }

    /**
     * Creates a small non-empty file in the app cache directory so the picker result and the
     * multipart upload have a real path and file name.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        return file;
    }

    @Test
    public void userReportWithPicturesReachesServerAndServiceAccount() throws Exception {
        loginAs("1001");
        IMReportActivity activity = open(new Intent().putExtra("uid", "301"));
        assertEquals("举报", text(activity, R.id.tv_title));
        // The reason list always offers eight entries, which positions 0 to 7 in chooseReason
        // address.
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Next with no reason chosen only shows a toast; the first step stays visible.
        tap(activity.findViewById(R.id.tv_next));
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_report_1).getVisibility());
        chooseReason(activity, 1);
        tap(activity.findViewById(R.id.tv_next));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_report_2).getVisibility());
        assertEquals("恶意骚扰/侮辱谩骂", text(activity, R.id.tv_report_type));

        tap(activity.findViewById(R.id.iv_commit_btn));
        assertEquals("请填写举报理由", ShadowToast.getTextOfLatestToast());

        // The field is sent 201 characters but keeps 200, the counter shows the cap, and a toast
        // warns about the limit.
        EditText content = activity.findViewById(R.id.et_report);
        char[] tooLong = new char[201];
        Arrays.fill(tooLong, '字');
        content.setText(new String(tooLong));
        assertEquals(200, content.length());
        assertEquals("200/200字", text(activity, R.id.tv_count));
        assertEquals("字数不能超过200", ShadowToast.getTextOfLatestToast());
        content.setText("他一直骂人");

        // Storage permissions are granted up front so tapping iv_add goes straight to the picker;
        // setGallery supplies the two files it will return.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureSelector.setGallery(Arrays.asList(picture("a.png").getPath(), picture("b.png").getPath()));
        tap(activity.findViewById(R.id.iv_add));
        ShadowActivity shadow = shadowOf(activity);
        // The picker is run from the exact intent the activity started for a result, and its
        // result code and data are handed back through receiveResult, which fills two of the three
        // picture slots.
        Intent picking = shadow.getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, picking).setup().get();
        shadow.receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("2/3张", text(activity, R.id.tv_pic_count));

        tap(activity.findViewById(R.id.iv_commit_btn));
        // Submission is asynchronous; Waits.until polls until the activity has called finish().
        Waits.until(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // With pictures the report goes out as multipart form data under "reportWithPics", with
        // the files named in the order they were picked.
        StandInBackend.Call call = backend.lastCall("reportWithPics");
        assertTrue(call.headers.get("content-type").startsWith("multipart/form-data"));
        assertEquals("a.png", call.params.get("picFile[0].file"));
        assertEquals("b.png", call.params.get("picFile[1].file"));
        // Reason position 1 is filed as "2", so the server's reason code is the list position plus
        // one.
        JsonObject filed = backend.reports().get(backend.reports().size() - 1);
        assertEquals("301", filed.get("uid").getAsString());
        assertEquals("2", filed.get("reason").getAsString());
        assertEquals("他一直骂人", filed.get("content").getAsString());

        // The cast exposes the messages sent through the IM service; exactly one notice reached
        // the service account, and its attachment's accuseId ties it to the report just filed,
        // counted as unread but without a push.
        List<IMMessage> notices = ((MsgServiceImpl) NIMClient.getService(MsgService.class)).getMessages("10000", SessionTypeEnum.P2P);
        assertEquals(1, notices.size());
        ReportAttachment attachment = (ReportAttachment) notices.get(0).getAttachment();
        assertEquals("已提交一份举报", attachment.getContent());
        assertEquals(filed.get("accuseId").getAsInt(), attachment.getAccuseId());
        assertTrue(notices.get(0).getConfig().enableUnreadCount);
        assertTrue(!notices.get(0).getConfig().enablePush);

        // the same user reported again: 9209, the tip dialog, and confirming it closes the screen
        IMReportActivity again = open(new Intent().putExtra("uid", "301"));
        // Picks position 0 so the repeat report differs from the first in its reason as well as
        // its text.
        chooseReason(again, 0);
        tap(again.findViewById(R.id.tv_next));
        ((EditText) again.findViewById(R.id.et_report)).setText("又骂人");
        tap(again.findViewById(R.id.iv_commit_btn));
        // The tip is an AxSampleDialog2 found by that tag; its views live in getDialog(), not in
        // the activity.
        Waits.until(() -> again.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        View tip = ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2")).getDialog()
                .findViewById(R.id.tv_title);
        assertEquals("举报提示", ((TextView) tip).getText().toString());
        // Confirming the tip finishes the activity at once, so no wait is needed before the
        // assertion.
        tap(tip.getRootView().findViewById(R.id.tv_confirm));
        assertTrue(again.isFinishing());
    }

    @Test
    public void feedbackAndRoomReport() {
        loginAs("1002");
        IMReportActivity feedback = open(new Intent().putExtra("uid", "0"));
        // A uid of "0" switches the title to feedback and opens directly on the second step, with
        // no reason list.
        assertEquals("投诉与建议", text(feedback, R.id.tv_title));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.ll_report_2).getVisibility());
        tap(feedback.findViewById(R.id.iv_commit_btn));
        assertEquals("请填写投诉与建议内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_report)).setText("希望增加夜间模式");
        tap(feedback.findViewById(R.id.iv_commit_btn));
        Waits.until(feedback::isFinishing);
        // Feedback goes through the plain "report" call with uid "0" and reason "1", although no
        // reason was chosen.
        assertEquals("0", backend.lastCall("report").params.get("uid"));
        assertEquals("1", backend.lastCall("report").params.get("reason"));
        assertTrue("feedback sends no notice",
                ((MsgServiceImpl) NIMClient.getService(MsgService.class)).getMessages("10000", SessionTypeEnum.P2P).isEmpty());

        // A second feedback from the same user shows the tip dialog with the feedback title rather
        // than the report title.
        IMReportActivity twice = open(new Intent().putExtra("uid", "0"));
        ((EditText) twice.findViewById(R.id.et_report)).setText("再提一次");
        tap(twice.findViewById(R.id.iv_commit_btn));
        Waits.until(() -> twice.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2") != null);
        TextView title = ((DialogFragment) twice.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2"))
                .getDialog().findViewById(R.id.tv_title);
        assertEquals("反馈提示", title.getText().toString());

        // "room_id" is an int extra; position 7 is the last of the eight reasons, and the report
        // is sent as "reportRoom" with the room id as a string.
        IMReportActivity room = open(new Intent().putExtra("room_id", 88));
        chooseReason(room, 7);
        tap(room.findViewById(R.id.tv_next));
        ((EditText) room.findViewById(R.id.et_report)).setText("直播间违规");
        tap(room.findViewById(R.id.iv_commit_btn));
        Waits.until(room::isFinishing);
        StandInBackend.Call call = backend.lastCall("reportRoom");
        assertEquals("88", call.params.get("roomId"));
        assertEquals("直播间违规", call.params.get("content"));
    }
}
