/*
 * Tests TurnTableDialog in a FragmentActivity host against a StandInBackend that charges beans for
 * draws. Each test logs in its own uid and builds the dialog from backend.rotaryTable(). When a
 * test edits that table, it edits a deepCopy, so the object the backend returned stays unchanged.
 * Clicks go through the local tap helper, which moves the main-looper clock 100 ms after each
 * click. The tests check the draw requests the backend records, bean balances on both sides, the
 * short-of-beans and reward panels, the wheel's final rotation, the marquee and record dialog, the
 * rules page and the toast shown when no wheel is switched on. Tab 1's draw records are shared
 * across accounts, so only one test makes a paid draw on tab 1.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.DrawRotaryTableResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import api.ModelApi;
import app.config.UserSession;
import app.net.ApiClient;
import backend.StandInBackend;

/** The lucky wheel draws on the stand-in, which charges the user's beans. */
@RunWith(RobolectricTestRunner.class)
public class TurnTableDialogTest {
    private StandInBackend backend;
    private FragmentActivity host;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Each test its own account, so beans one test gives stay out of another. */
    private void login(int uid) {
        String token = backend.issueToken(uid);
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", String.valueOf(uid)).putString("token", token).commit();
    }

    private TurnTableDialog show(int roomId, JsonObject info) {
        // The wheel's configuration is passed to the dialog as a JSON string.
        TurnTableDialog dialog = TurnTableDialog.newInstance(roomId, info.toString());
        dialog.show(host.getSupportFragmentManager(), "TurnTableDialog");
        idle();
        return dialog;
    }

    /** A tap, then 100 ms: frames run (a view's posts wait behind a pending layout) and butterknife's debouncer resets. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void aDrawWithoutBeansShowsTheShortPanelAndItsRechargeOpensScene15() {
        login(4104);
        TurnTableDialog dialog = show(88, backend.rotaryTable());
        assertEquals(1, dialog.tabType);
        assertEquals("幸运转盘", dialog.turntableTv.getText().toString());
        // Tab 5's button is hidden. The wheel holds 8 prize views, and the two tiers cost 20 and
        // 200 beans.
        assertEquals(View.GONE, dialog.turntable5Ll.getVisibility());
        assertEquals(8, dialog.turntableview.getChildCount());
        assertEquals("抽1次", dialog.time1Tv.getText().toString());
        assertEquals("20豆", dialog.time1YoudouTv.getText().toString());
        assertEquals("200豆", dialog.time2YoudouTv.getText().toString());
        // The new account has no beans, so the draw below fails on the server side.
        assertEquals("0", dialog.ydCountTv.getText().toString());
        Waits.until(() -> backend.lastCall("pageAllRotaryTableDrawRecord") != null);
        assertEquals("1", backend.lastCall("pageAllRotaryTableDrawRecord").params.get("tab"));
        assertEquals("30", backend.lastCall("pageAllRotaryTableDrawRecord").params.get("size"));

        // The earlier call is kept so the new draw can be told apart from it by reference.
        StandInBackend.Call before = backend.lastCall("drawRotaryTable");
        tap(dialog.startIv);
        // drawing is set as soon as the click is handled, before the server answers.
        assertTrue(dialog.drawing);
        Waits.until(() -> !dialog.drawing);
        StandInBackend.Call draw = backend.lastCall("drawRotaryTable");
        assertTrue(draw != before);
        assertEquals("1", draw.params.get("tab"));
        assertEquals("1", draw.params.get("tier"));
        assertEquals("88", draw.params.get("roomId"));
        // The failed draw shows the short-of-beans panel and hides the rewards.
        assertEquals("豆不足", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, dialog.dialogFl.getVisibility());
        assertEquals(View.VISIBLE, dialog.ydlessLl.getVisibility());
        assertEquals(View.GONE, dialog.rewardLl.getVisibility());

        tap(dialog.ivDialogRecharge);
        NewRechargeDialog recharge = (NewRechargeDialog) host.getSupportFragmentManager().findFragmentByTag("NewRechargeDialog");
        // The recharge opened from this panel uses scene 15.
        assertEquals(15, recharge.scene);
    }

    @Test
    public void aPaidDrawSpinsToThePrizeChargesTheBeansAndShowsTheRewards() {
        login(4105);
        // 250 beans cover one tier-2 draw at 200 beans, leaving 50.
        backend.giveBeans(4105, 250);
        TurnTableDialog dialog = show(90, backend.rotaryTable());
        tap(dialog.time2Ll);
        assertEquals(2, dialog.selectedTimes);

        StandInBackend.Call before = backend.lastCall("drawRotaryTable");
        // frames run only as the clock is moved on, so the spin can be caught half way
        ShadowChoreographer.setPaused(true);
        try {
            tap(dialog.startIv);
            // while the draw is asked and the wheel turns, every tap is ignored
            tap(dialog.turntable2Ll);
            tap(dialog.startIv);
            assertEquals(1, dialog.tabType);
            Waits.until(() -> dialog.spinAnimator != null);
            assertTrue(dialog.spinAnimator.isRunning());
            assertTrue(dialog.drawing);
            tap(dialog.turntable3Ll);
            tap(dialog.time1Ll);
            // While drawing, clicks on tabs, tiers and start change nothing: the tab stays 1 and
            // the tier stays 2.
            assertEquals(1, dialog.tabType);
            assertEquals(2, dialog.selectedTimes);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        assertFalse(dialog.drawing);
        // Counts every draw request for room 90 to prove that the repeated start taps sent only
        // one.
        int draws = 0;
        for (StandInBackend.Call call : backend.calls()) {
            if (call.path.endsWith("/drawRotaryTable") && "90".equals(call.params.get("roomId"))) {
                draws++;
            }
        }
        assertEquals(1, draws);
        assertTrue(backend.lastCall("drawRotaryTable") != before);
        assertEquals("2", backend.lastCall("drawRotaryTable").params.get("tier"));

        // 10 draws for 200 beans: 50 left, here and on the stand-in
        assertEquals(50, backend.beans(4105));
        assertEquals("50", dialog.ydCountTv.getText().toString());
        assertEquals(50, UserSession.getYdLeftAmt());
        assertEquals(View.VISIBLE, dialog.rewardLl.getVisibility());
        assertEquals(View.GONE, dialog.ydlessLl.getVisibility());
        int won = 0;
        for (DrawRotaryTableResponse.RecordBean record : dialog.rewardAdapter.getData()) {
            won += record.getNum();
        }
        // The rewards' counts add up to the 10 draws that tier 2 buys.
        assertEquals(10, won);
        // the wheel rests with the first prize under the pointer
        int first = dialog.rewardAdapter.getData().get(0).getId();
        int index = -1;
        for (int i = 0; i < dialog.rotaryInfo.getPrizeList().size(); i++) {
            if (dialog.rotaryInfo.getPrizeList().get(i).getId() == first) {
                index = i;
            }
        }
        // 8 prizes give 45° per slot. The wheel ends at 5 full turns plus (8 - index) slots, so a
        // first prize at index 2 gives 1800 + 270 = 2070°.
        assertEquals(360f * 5 + (8 - index) * 45f, dialog.turntableview.getRotation(), 0.01f);

        // the marquee of the tab shows the draw once the tab is shown again
        tap(dialog.ivDialogCancel);
        assertEquals(View.GONE, dialog.dialogFl.getVisibility());
        // Leaving the tab and coming back makes the marquee show the records, including this
        // user's draw.
        tap(dialog.turntable2Ll);
        tap(dialog.turntableLl);
        Waits.until(() -> dialog.marqueeView.getChildCount() == dialog.rewardAdapter.getData().size());
        String line = ((TextView) dialog.marqueeView.getChildAt(0)).getText().toString();
        assertTrue(line, line.startsWith("恭喜 用户4105 获得"));

        tap(dialog.recordIv);
        TurntableRecordDialog records = (TurntableRecordDialog) host.getSupportFragmentManager().findFragmentByTag("TurntableRecordDialog");
        assertEquals(1, records.tabType);
        Waits.until(() -> records.lvRecord.getAdapter() != null);
        // The record dialog lists as many tab-1 records as this draw produced.
        assertEquals(dialog.rewardAdapter.getData().size(), records.lvRecord.getAdapter().getCount());
    }

    @Test
    public void theLastFreeDrawStaysSpentWhenItsTabIsPickedAgain() {
        // on tab 2, so tab 1's draw records stay another test's
        login(4108);
        backend.giveBeans(4108, 40);
        JsonObject info = backend.rotaryTable().deepCopy();
        // One free draw on tab 2 turns the first tier's label into its free form until that draw
        // is spent.
        info.addProperty("freeTimes2", 1);
        TurnTableDialog dialog = show(93, info);
        tap(dialog.turntable2Ll);
        assertEquals("免费抽1次", dialog.time1Tv.getText().toString());
        tap(dialog.startIv);
        Waits.until(() -> !dialog.drawing);
        assertEquals("抽1次", dialog.time1Tv.getText().toString());
        tap(dialog.ivDialogCancel);
        tap(dialog.turntableLl);
        tap(dialog.turntable2Ll);
        // After switching tabs back, the free label does not return, and the 40-bean price shows
        // again.
        assertEquals("抽1次", dialog.time1Tv.getText().toString());
        assertEquals("40豆", dialog.time1YoudouTv.getText().toString());
        assertEquals(View.VISIBLE, dialog.time1YoudouTv.getVisibility());
    }

    @Test
    public void theRulesOpenInTheH5DialogWithTheTab() {
        login(4106);
        // Loads the init data from the backend into the application first, since the rules URL
        // comes from it. The dialog then appends the current tab to that URL.
        MApplication.getInstance().saveInitResponse(ApiClient.createApi(ModelApi.class).getInitData("0").blockingFirst().getData());
        TurnTableDialog dialog = show(91, backend.rotaryTable());
        tap(dialog.ruleIv);
        CommonH5Dialog rules = (CommonH5Dialog) host.getSupportFragmentManager().findFragmentByTag("CommonH5Dialog");
        assertNotNull(rules);
        assertEquals(backend.url() + "/h5/rotaryTableRuleUrl.html?tab=1", shadowOf(rules.webView).getLastLoadedUrl());
    }

    @Test
    public void withNoWheelSwitchedOnItSaysSo() {
        login(4107);
        JsonObject info = backend.rotaryTable().deepCopy();
        // Turns off the switches of tabs 1, 2, 3 and 5 and empties the prize list. The dialog then
        // toasts that there is no wheel and hides the tab buttons.
        for (int tab : new int[]{1, 2, 3, 5}) {
            info.addProperty("tab" + tab + "_switch", 0);
        }
        info.add("prizeList", new JsonArray());
        TurnTableDialog dialog = show(92, info);
        assertEquals("暂无可显示的转盘", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.turntableLl.getVisibility());
        assertEquals(View.GONE, dialog.turntable5Ll.getVisibility());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
