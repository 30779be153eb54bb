/*
 * Tests the visitors screen as a new account per test, logged in through UserSession with a token
 * from StandInBackend. The screen pages visitors ten at a time through getVisitors, refreshes on a
 * downward drag and loads more on an upward drag at the end. It hides names from a man (sex 1) who
 * is not a VIP. Its adapter's empty view switches between an empty state, a server error and a
 * network error, each with a retry that reloads.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.anxin.activity.AxVipActivity;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import api.ApiService;
import app.config.UserSession;
import app.net.ApiClient;
import backend.StandInBackend;

/** Who visited me, a page at a time; locked for a man who is not a VIP; empty and error states with retry. */
@RunWith(RobolectricTestRunner.class)
public class VisitActivityTest {
    /** Each test is a new account, with no visitors yet. */
    private static int lastUid = 7300;
    private StandInBackend backend;
    private int me;
    private String token;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        // The first test runs as 7301, the next as 7302, and so on.
        me = ++lastUid;
        UserSession.setLoggedIn(true);
        UserSession.setUid(me);
        UserSession.setToken(token = backend.issueToken(me));
        // Sex 2 without VIP sees the list unlocked; only the lock test switches to sex 1.
        UserSession.setSex(2);
        UserSession.setVip(false);
    }

    private static ActivityController<VisitActivity> start() {
        return Robolectric.buildActivity(VisitActivity.class).setup();
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so callers scroll and
     * idle before reading a name.
     */
    private static String name(VisitActivity page, int position) {
        View row = page.rv.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    /** A finger drag on the refresh layout from one height to another (the looper is not run). */
    private static void drag(View layout, float fromY, float toY) {
        // All three events share downTime t, their event times are 50 ms apart, and x stays at 50,
        // so only the vertical distance matters.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    @Test
    public void visitorsLoadAPageAtATimeAndATapOpensTheProfileOrTheServiceChat() {
        // Visitors 801 to 812; the even ones get true, and the taps below show that 访客12 has a
        // profile page while 访客11 opens the service chat.
        for (int i = 1; i <= 12; i++) {
            backend.addVisitor(me, 800 + i, "访客" + i, i % 2 == 0);
        }
        MApplication.getInstance().saveInitResponse(new Gson().fromJson("{\"qiYuKefuSwitch\":1}", InitResponse.class));
        VisitActivity page = start().get();
        // Of 12 visitors the first page holds 10, while tvVisitNum shows the total, 12; the
        // newest, 访客12, comes first.
        Waits.until(() -> page.adapter.getItemCount() == 10);
        assertEquals("1", backend.lastCall("getVisitors").params.get("page"));
        assertEquals("12", page.tvVisitNum.getText().toString());
        assertEquals(View.GONE, page.tvUnlockVip.getVisibility());
        assertEquals("访客12", name(page, 0));

        // pulled down: the first page again
        StandInBackend.Call first = backend.lastCall("getVisitors");
        drag(page.refreshLayout, 100, 400);
        assertTrue(page.refreshLayout.isRefreshing());
        // Waiting for a different Call object, not just the flag, proves a new request went out;
        // page 1 then replaces the list rather than adding to it.
        Waits.until(() -> backend.lastCall("getVisitors") != first && !page.refreshLayout.isRefreshing());
        assertEquals("1", backend.lastCall("getVisitors").params.get("page"));
        assertEquals(10, page.adapter.getItemCount());

        // pulled up at the end: the next page is added
        page.rv.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // After scrolling to the last row and laying it out, a 300 px upward drag reads as
        // load-more; page 2 brings the remaining 2, making 12.
        drag(page.refreshLayout, 400, 100);
        assertTrue(page.refreshLayout.isLoading());
        Waits.until(() -> page.adapter.getItemCount() == 12 && !page.refreshLayout.isLoading());
        assertEquals("2", backend.lastCall("getVisitors").params.get("page"));

        // Back to the top so rows 0 and 1 are laid out before their holders are read.
        page.rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // 访客12 has a profile page
        page.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = shadowOf(page).getNextStartedActivity();
        assertEquals(AxUserInfoDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(812, profile.getIntExtra("intent_id", 0));
        // 访客11 has none: the service chat opens
        ConsultSource before = Unicorn.getOpenedSource();
        page.rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        // A source object different from the one before shows that this tap opened the chat.
        assertNotSame(before, Unicorn.getOpenedSource());
        assertTrue(Unicorn.getOpenedTitle().endsWith("客服"));
    }

    @Test
    public void aManWhoIsNotAVipSeesTheListLockedUntilHeBecomesOne() {
        UserSession.setSex(1);
        backend.addVisitor(me, 901, "访客甲", true);
        ActivityController<VisitActivity> controller = start();
        VisitActivity page = controller.get();
        Waits.until(() -> page.adapter.getItemCount() == 1);
        // The extra idle lets the lock views update after the data has arrived.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.tvUnlockDes.getVisibility());
        assertEquals(View.VISIBLE, page.tvUnlockVip.getVisibility());
        // A locked row shows 神秘访客 in place of the name and ignores taps.
        assertEquals("神秘访客", name(page, 0));
        page.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());

        tap(page.tvUnlockVip);
        assertEquals(AxVipActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // back from the VIP page as a VIP
        UserSession.setVip(true);
        // Pausing and resuming replays a return from the VIP page; the screen picks up the new VIP
        // flag on resume and shows the real name.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.tvUnlockDes.getVisibility());
        assertEquals("访客甲", name(page, 0));
    }

    @Test
    public void noVisitorsShowTheEmptyViewAndFailuresOfferARetry() {
        VisitActivity page = start().get();
        Waits.until(() -> page.adapter.getEmptyView() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", page.tvVisitNum.getText().toString());
        assertEquals("暂无数据", ((TextView) page.adapter.getEmptyView().findViewById(R.id.tv_empty)).getText().toString());
        // Attached to the window means the empty view is really shown in the list, not only set on
        // the adapter.
        assertTrue(page.adapter.getEmptyView().isAttachedToWindow());
        page.finish();

        // signed out, the server refuses: its error view, and a retry once signed in
        UserSession.setToken("");
        VisitActivity refused = start().get();
        Waits.until(() -> refused.adapter.getEmptyView() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("服务器开小差了，点击重试",
                ((TextView) refused.adapter.getEmptyView().findViewById(R.id.tv_error)).getText().toString());
        // a real visit: an account made by an SMS login opens my homepage
        UserSession.setToken(Accounts.login(backend, "13900139021").getToken());
        ApiClient.createApi(ApiService.class).recordVisit(me).blockingFirst();
        // My own token is restored before the retry, so the reload is made as me and finds that
        // one visitor.
        UserSession.setToken(token);
        refused.adapter.getEmptyView().findViewById(R.id.iv_retry).performClick();
        Waits.until(() -> refused.adapter.getData().size() == 1);
        assertEquals("1", refused.tvVisitNum.getText().toString());
        assertEquals("用户9021", name(refused, 0));
        refused.finish();

        // no connection: the network error view, and a retry once it is back
        String host = ApiClient.apiBaseUrl;
        // Points the API at a local port where the connection is expected to fail. The finally
        // restores the base URL even if the wait times out, so later calls reach the backend
        // again.
        ApiClient.apiBaseUrl = "http://127.0.0.1:1/app/api/";
        VisitActivity offline;
        try {
            offline = start().get();
            Waits.until(() -> offline.adapter.getEmptyView() != null);
        } finally {
            ApiClient.apiBaseUrl = host;
        }
        assertEquals("网络异常，点击重试",
                ((TextView) offline.adapter.getEmptyView().findViewById(R.id.tv_error)).getText().toString());
        // The retry runs after the URL is restored, so it loads the visit recorded above.
        offline.adapter.getEmptyView().findViewById(R.id.iv_retry).performClick();
        Waits.until(() -> offline.adapter.getData().size() == 1);
    }
}
