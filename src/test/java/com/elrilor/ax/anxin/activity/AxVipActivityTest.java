/*
 * Exercises AxVipActivity against the backend from StandInBackend: the package list and privilege
 * counts, the pay-channel sheet, the encrypted order sent to prePay, the payment-status report and
 * the back-press rules. Tests edit the backend's shared package and channel arrays and its order
 * switch. setUp therefore keeps deep copies, and tearDown restores them in place so later tests
 * see the original data. Helpers tap after a 600 ms pause, find open pay sheets among the
 * fragments and count prePay calls, and rely on Waits for background requests.
 */
package com.elrilor.ax.anxin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.dialog.AxChoosePayTypeDialog;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.ui.activity.PayH5Activity;
import com.elrilor.ax.ui.activity.PayResultActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.config.UserSession;
import app.config3.AesCipherUtil;
import app.config3.DateUtil;
import backend.StandInBackend;

/** The VIP packages and their privileges; an order is taken and ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class AxVipActivityTest {
    private StandInBackend backend;
    private JsonArray channels;
    private JsonArray packages;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        // Deep copies are needed because the tests edit the backend's arrays in place, and
        // tearDown needs the originals.
        channels = backend.payChannels().deepCopy();
        packages = backend.vipPackages().deepCopy();
        UserSession.setLoggedIn(true);
        UserSession.setUid(7002);
        UserSession.setToken("tk-7002");
        UserSession.setSex(1);
        UserSession.setVip(false);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails partway, so orders are reopened and the arrays put back for
        // the tests that follow on the same backend.
        backend.openOrders(true);
        replace(backend.payChannels(), channels);
        replace(backend.vipPackages(), packages);
    }

    private static void replace(JsonArray target, JsonArray with) {
        // Emptied and refilled instead of swapped for a new array, so the backend's reference to
        // this same array object sees the restored contents.
        while (target.size() > 0) {
            target.remove(0);
        }
        target.addAll(with);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view) {
        // Advancing the clock 600 ms first spaces each tap apart in looper time from the one
        // before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        idle();
    }

    private static String text(AxVipActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Starts the page and waits for its packages. */
    private static AxVipActivity start() {
        AxVipActivity page = Robolectric.buildActivity(AxVipActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recharge_list);
        // The wait expects exactly three packages from the backend; with any other count it times
        // out and fails.
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        idle();
        return page;
    }

    private static List<AxChoosePayTypeDialog> payDialogs(AxVipActivity page) {
        List<AxChoosePayTypeDialog> found = new ArrayList<>();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are not counted as open sheets.
            if (fragment instanceof AxChoosePayTypeDialog && fragment.getView() != null) {
                found.add((AxChoosePayTypeDialog) fragment);
            }
        }
        return found;
    }

    /** Taps the open button and waits for the pay-channel sheet (count: how many should then be open). */
    private static AxChoosePayTypeDialog openPaySheet(AxVipActivity page, int count) {
        tap(page.findViewById(R.id.open_button));
        Waits.until(() -> payDialogs(page).size() == count);
        idle();
        // The newest sheet is last in the list, so count - 1 picks the second sheet when two are
        // open.
        return payDialogs(page).get(count - 1);
    }

    private long orders() {
        // Counts every prePay request the backend has seen, including those from earlier tests, so
        // callers compare a before and after value.
        return backend.calls().stream().filter(call -> call.path.endsWith("/prePay")).count();
    }

    private static void choose(AxChoosePayTypeDialog dialog, int position) {
        RecyclerView list = dialog.getView().findViewById(R.id.rv_pay_type);
        // The item must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null and the click throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void packagesShowTheirPrivilegesAndAnAlipayOrderEndsUnpaid() {
        // With orders closed, prePay is refused, which drives the failure path checked later in
        // this test.
        backend.openOrders(false);
        AxVipActivity page = start();
        assertEquals("1", backend.lastCall("getRechargeList").params.get("type"));
        assertEquals("一键开通", text(page, R.id.open_button));
        assertEquals("尚未开通会员，无法享受会员权益", text(page, R.id.vip_status_text));
        assertFalse(page.findViewById(R.id.vip_icon).isSelected());
        // the default package (3个月) is chosen and its privileges are shown
        RecyclerView list = page.findViewById(R.id.recharge_list);
        RecyclerView equity = page.findViewById(R.id.equity_list);
        // Position 1 is selected without any tap, so the package the backend marks as default is
        // chosen on load.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertEquals("尊享会员享 6 大权益", text(page, R.id.privilege_count_text));
        assertEquals(6, equity.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("尊享会员享 4 大权益", text(page, R.id.privilege_count_text));
        assertEquals(4, equity.getAdapter().getItemCount());
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
        TextView firstTitle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_vip_title);
        assertEquals("1个月", firstTitle.getText().toString());

        // WeChat, the default channel, needs the WeChat app, which is not here: no order
        StandInBackend.Call earlierOrder = backend.lastCall("prePay");
        AxChoosePayTypeDialog sheet = openPaySheet(page, 1);
        assertEquals("11", backend.lastCall("getPayChannelsById").params.get("id"));
        assertEquals("¥30", ((TextView) sheet.getView().findViewById(R.id.tv_pay_price)).getText().toString());
        tap(sheet.getView().findViewById(R.id.tv_pay_confirm));
        assertEquals("还未安装微信", ShadowToast.getTextOfLatestToast());
        // assertSame on the Call object shows that no new prePay request was recorded, whether or
        // not one existed before.
        assertSame(earlierOrder, backend.lastCall("prePay"));
        // Confirming dismisses the sheet even when the payment cannot start.
        assertTrue(payDialogs(page).isEmpty());

        // Alipay by H5 page: the order goes out; orders closed, it fails and is reported
        StandInBackend.Call earlierReport = backend.lastCall("reportPayStatus");
        sheet = openPaySheet(page, 1);
        // The second channel is the one whose order carries payChannelId 2 and tradeType MWEB
        // below.
        choose(sheet, 1);
        sheet.getView().findViewById(R.id.tv_pay_confirm).performClick();
        // Checked straight after the click, before any idle, so the loading cover must appear at
        // once.
        assertEquals(View.VISIBLE, page.findViewById(R.id.loading_layout).getVisibility());
        Waits.until(() -> backend.lastCall("reportPayStatus") != earlierReport);
        // The order fields travel encrypted in a single data parameter; the test decrypts them
        // with the same key string and parses the result as JSON.
        JsonObject order = new Gson().fromJson(AesCipherUtil.decrypt(
                backend.lastCall("prePay").params.get("data").getBytes(), "YOUR_KEY".getBytes()), JsonObject.class);
        // rechargeId 11 and amount 30 belong to the first package chosen above, shown as ¥30 on
        // the sheet.
        assertEquals(11, order.get("rechargeId").getAsInt());
        assertEquals(2, order.get("payChannelId").getAsInt());
        assertEquals("30", order.get("amount").getAsString());
        assertEquals("MWEB", order.get("tradeType").getAsString());
        assertEquals("anxin://com.velvivik.lianxin", order.get("scheme").getAsString());
        StandInBackend.Call report = backend.lastCall("reportPayStatus");
        assertEquals("7002", report.params.get("uid"));
        assertEquals("1", report.params.get("payType"));
        assertEquals("0", report.params.get("payCode"));
        Waits.until(() -> page.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        assertEquals("下单失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        // A second of looper time lets any delayed navigation fire, so a late start would show up
        // in the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anOrderPaidOnTheH5PageIsCheckedOnReturnAndEndsUnpaid() {
        // The controller is kept so the page can be paused and resumed later, as when it returns
        // from the pay page.
        ActivityController<AxVipActivity> controller = Robolectric.buildActivity(AxVipActivity.class).setup();
        AxVipActivity page = controller.get();
        RecyclerView list = page.findViewById(R.id.recharge_list);
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        idle();
        // The third package is chosen; the checks below expect its trade number to end in -13 and
        // its paid amount to be 198.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AxChoosePayTypeDialog sheet = openPaySheet(page, 1);
        choose(sheet, 1);
        sheet.getView().findViewById(R.id.tv_pay_confirm).performClick();
        // peek leaves the intent queued for the getNextStartedActivity that follows.
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(PayH5Activity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("intent_out_trade_no").endsWith("-13"));

        // Pausing and resuming stands for coming back from the pay page; that is when the page
        // checks the order, and it opens the result screen with pay_result 0.
        controller.pause().resume();
        Waits.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("pay_result", -1));
        assertEquals(1, result.getIntExtra("PAY_TYPE", -1));
        assertEquals("198", result.getStringExtra("pay_num"));
    }

    @Test
    public void withoutAPackageOrAChannelNothingIsOrderedAndOneOrderAtATime() {
        for (JsonElement item : backend.vipPackages()) {
            // Clearing every isDefault leaves no package selected when the page opens.
            item.getAsJsonObject().addProperty("isDefault", 0);
        }
        AxVipActivity page = start();
        StandInBackend.Call earlierChannels = backend.lastCall("getPayChannelsById");
        tap(page.findViewById(R.id.open_button));
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast());
        assertSame(earlierChannels, backend.lastCall("getPayChannelsById"));
        // with no package chosen, back leaves at once
        page.onBackPressed();
        assertTrue(page.isFinishing());

        replace(backend.vipPackages(), packages);
        // With an empty channel list, no sheet opens and a toast appears instead.
        replace(backend.payChannels(), new JsonArray());
        page = start();
        tap(page.findViewById(R.id.open_button));
        // page is reassigned later, so the lambda needs an effectively final copy; paying below
        // exists for the same reason.
        AxVipActivity noChannels = page;
        Waits.until(() -> "暂无可用支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(payDialogs(noChannels).isEmpty());

        // two sheets open at once: the second order waits for the first (refused: orders closed)
        backend.openOrders(false);
        replace(backend.payChannels(), channels);
        page = start();
        StandInBackend.Call earlierReport = backend.lastCall("reportPayStatus");
        // This raw click, followed by the delayed tap inside openPaySheet, opens a second sheet
        // while the first is still showing.
        page.findViewById(R.id.open_button).performClick();
        AxChoosePayTypeDialog second = openPaySheet(page, 2);
        AxChoosePayTypeDialog first = payDialogs(page).get(0);
        choose(first, 1);
        choose(second, 1);
        long ordersBefore = orders();
        // Both confirms are sent before any idle; the second is refused with the in-progress toast
        // while the first order is still out.
        first.getView().findViewById(R.id.tv_pay_confirm).performClick();
        second.getView().findViewById(R.id.tv_pay_confirm).performClick();
        assertEquals("支付进行中，请稍候", ShadowToast.getTextOfLatestToast());
        // back is ignored while the order is out
        page.onBackPressed();
        assertFalse(page.isFinishing());
        AxVipActivity paying = page;
        Waits.until(() -> backend.lastCall("reportPayStatus") != earlierReport
                && paying.findViewById(R.id.loading_layout).getVisibility() == View.GONE);
        // Exactly one more prePay call shows that the second confirm sent nothing.
        assertEquals(ordersBefore + 1, orders());

        // a non-VIP leaving with a package chosen is asked to stay
        page.onBackPressed();
        idle();
        AxSampleDialog2 stay = (AxSampleDialog2) page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2");
        // 6 is the privilege count of the default package, which is selected again on this fresh
        // page.
        assertEquals("确认放弃6大会员权益么", ((TextView) stay.getView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("立省22元", ((TextView) stay.getView().findViewById(R.id.tv_content)).getText().toString());
        TextView keep = stay.getView().findViewById(R.id.tv_confirm);
        assertEquals("继续开通", keep.getText().toString());
        // Keeping closes the dialog and leaves the page open; the next back shows the dialog
        // again.
        keep.performClick();
        idle();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        idle();
        stay = (AxSampleDialog2) page.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2");
        TextView leave = stay.getView().findViewById(R.id.tv_cancel);
        assertEquals("忍痛放弃", leave.getText().toString());
        leave.performClick();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVipRenewsAndLeavesWithoutBeingAsked() {
        // VIP state and the membership end come from UserSession, so the page shows the renewal
        // label and the formatted end time instead of the not-yet-member line.
        UserSession.setVip(true);
        UserSession.setMemDate("1767139200000");
        AxVipActivity page = start();
        assertEquals("一键续费", text(page, R.id.open_button));
        assertEquals(DateUtil.formatTime("1767139200000"), text(page, R.id.vip_status_text));
        assertTrue(page.findViewById(R.id.vip_icon).isSelected());
        // A VIP is not asked to stay and leaves on the first back.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
