/*
 * Boots MainActivity in pure mode against a StandInBackend that holds models, rooms, a queen and
 * ranks. It then digs out MainPureFragment and its child MainPureGroundFragment to check what the
 * ground page loads and where its entries lead. The "ax_prefs" preferences switch pure mode on
 * and, mid-test, log the user in. The first test waits for Preloader to fill the init response
 * before building the activity. Waits.until polls until the asynchronous loads land, idle()
 * advances the main looper between clicks, and next() pops the latest started intent, so each
 * click is checked right after it is made.
 */
package com.elrilor.ax.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.MainActivity;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.bean.event.RefreshQueenEvent;
import com.elrilor.ax.ui.activity.CommonH5Activity;
import com.elrilor.ax.ui.activity.LoginActivity;
import com.elrilor.ax.ui.activity.SearchDetailActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.StandInBackend;
import pf.Preloader;

/** The pure-mode home, as MainActivity opens it in pure mode, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class MainPureGroundFragmentTest {

    /**
     * Runs main-looper tasks due within the next 600 ms; the tests call it between successive
     * clicks on the same activity.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Each call consumes one intent from the shadow's queue, so a click that starts nothing yields
     * null, as the 匹配 check relies on.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theHomeShowsWhatTheServerHoldsAndItsEntriesLeadOn() {
        StandInBackend backend = StandInBackend.start();
        backend.addModel(51, "小雪", 701, true);
        backend.addModel(52, "阿宁", 0, false);
        for (int room = 1; room <= 4; room++) {
            backend.addRoom(800 + room, "房间" + room, 10 * room);
        }
        backend.addQueen(88, "女神", "今晚来听歌", true);
        backend.addRank(1, "周星榜", "avatar/1.png", "avatar/2.png");
        backend.addRank(3, "人气榜");
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("pure_mode", true).commit();
        // the start-up configuration, from the server as the app fetches it
        Preloader.getInstance().preload();
        // Blocks until the init response is set, so the ground page already has the start-up
        // configuration on its first load.
        Waits.until(() -> MApplication.getInstance().getInitResponse() != null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        MainPureFragment home = (MainPureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        MainPureGroundFragment ground = (MainPureGroundFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_pure_content);
        assertEquals("广场", home.mTabLayout.getTitleView(0).getText().toString());

        // The four sections load independently, so the wait covers models, ranks, rooms and the
        // visible queen banner together before anything is asserted.
        Waits.until(() -> ground.chooseModelAdapter.getItemCount() >= 2 && ground.rvRank.getAdapter() != null
                && ground.rvParty.getAdapter() != null && ground.bannerQueen.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ground.llLoading.getVisibility());
        // Models are asked for page 1 and rooms for page 1 of type 2, with no labelId filter.
        assertEquals("1", backend.lastCall("listChooseModel").params.get("page"));
        StandInBackend.Call rooms = backend.lastCall("audioLiveList");
        assertEquals("1", rooms.params.get("page"));
        assertEquals("2", rooms.params.get("type"));
        assertFalse(rooms.params.containsKey("labelId"));
        // The window slot is queried with key voice_index and type 1.
        StandInBackend.Call window = backend.lastCall("getWindowInfo");
        assertEquals("voice_index", window.params.get("key"));
        assertEquals("1", window.params.get("type"));
        assertEquals("the slot is switched off", View.GONE, ground.mWindowBanner.getVisibility());

        // rooms come three to a page; the queen banner has one page, so it does not turn
        assertEquals(View.VISIBLE, ground.tvParty.getVisibility());
        // Four rooms at three per page make two pages, hence at least 2 items.
        assertTrue(ground.rvParty.getAdapter().getItemCount() >= 2);
        assertEquals(1, ground.bannerQueen.getPageCount());
        // A single queen gives a single banner page, so looping is turned off.
        assertFalse(ground.queenBannerCanLoop);
        idle();

        // 动态 and 附近 (login first)
        activity.findViewById(R.id.ll_dynamic).performClick();
        Intent moment = next(activity);
        // 动态 relaunches MainActivity itself, carrying MOMENT as the type and ACCUSE_SUB_TYPE as
        // the sub type.
        assertEquals(MainActivity.class.getName(), moment.getComponent().getClassName());
        assertEquals(MainActivity.MOMENT, moment.getIntExtra("intent_type", 0));
        assertEquals(MainActivity.ACCUSE_SUB_TYPE, moment.getIntExtra("intent_sub_type", 0));
        idle();
        activity.findViewById(R.id.nearby_ll).performClick();
        // Not logged in yet, so 附近 routes to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
        // Setting is_login, uid and token here counts as logged in for the next tap.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5201").putString("token", "tk-5201").commit();
        idle();
        activity.findViewById(R.id.nearby_ll).performClick();
        Intent nearby = next(activity);
        assertEquals(MainActivity.NEARBY, nearby.getIntExtra("intent_type", 0));
        // Once logged in, 附近 opens MainActivity with NEARBY and sub type 1.
        assertEquals(1, nearby.getIntExtra("intent_sub_type", 0));
        idle();
        activity.findViewById(R.id.ll_match).performClick();
        assertNull("匹配 does nothing", next(activity));

        // a rank card opens its rank page: week stars, and the general rank with bdType=2
        rankCard(ground, 0).performClick();
        Intent week = next(activity);
        assertEquals(CommonH5Activity.class.getName(), week.getComponent().getClassName());
        assertEquals(backend.url() + "/h5/weekStarRank.html", week.getStringExtra("intent_url"));
        assertTrue(week.getBooleanExtra("NEED_IMMERSIVE", false));
        rankCard(ground, 1).performClick();
        assertEquals(backend.url() + "/h5/rankUrl.html?bdType=2", next(activity).getStringExtra("intent_url"));

        // the queen's page opens her home page
        ground.bannerQueen.getViewPager().getChildAt(0).performClick();
        Intent queen = next(activity);
        assertEquals(AxUserInfoDetailActivity.class.getName(), queen.getComponent().getClassName());
        assertEquals(88, queen.getIntExtra("intent_id", 0));

        // the title's search icon opens the search page
        idle();
        home.searchIv.performClick();
        assertEquals(SearchDetailActivity.class.getName(), next(activity).getComponent().getClassName());

        // scrolling fades the title bar in: opaque white, dark title
        ground.rootSv.scrollTo(0, 400);
        assertEquals(Color.WHITE, ((ColorDrawable) home.titleLl.getBackground()).getColor());
        assertEquals(0xFFFF3276, home.mTabLayout.getTitleView(0).getCurrentTextColor());
        ground.rootSv.scrollTo(0, 0);
        // Masking with 0xFF000000 keeps only the alpha byte, so any transparent color passes.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) home.titleLl.getBackground()).getColor() & 0xFF000000);
        assertEquals(Color.WHITE, home.mTabLayout.getTitleView(0).getCurrentTextColor());

        // pulling down reloads all four; the queen event reloads the banner only
        StandInBackend.Call before = backend.lastCall("rankListOverview");
        ground.refreshLayout.pullToRefresh();
        // The wait needs both a new call and the refresh indicator to stop.
        Waits.until(() -> backend.lastCall("rankListOverview") != before && !ground.refreshLayout.isRefreshing());
        idle();
        // After the refresh rebinds the rank list, card 1 still links to the same rank page.
        rankCard(ground, 1).performClick();
        assertEquals(backend.url() + "/h5/rankUrl.html?bdType=2", next(activity).getStringExtra("intent_url"));
        StandInBackend.Call queens = backend.lastCall("listTopQueen");
        StandInBackend.Call ranks = backend.lastCall("rankListOverview");
        // The queen event goes through greenrobot's EventBus; identity checks show it triggers a
        // new listTopQueen call and no new rankListOverview call.
        EventBus.getDefault().post(new RefreshQueenEvent());
        Waits.until(() -> backend.lastCall("listTopQueen") != queens);
        assertTrue(ranks == backend.lastCall("rankListOverview"));
    }

    private static View rankCard(MainPureGroundFragment ground, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // idle the looper first.
        RecyclerView.ViewHolder holder = ground.rvRank.findViewHolderForAdapterPosition(position);
        return holder.itemView.findViewById(R.id.ll_rank);
    }

    @Test
    public void aModelInARoomAsksToLogInFirst() {
        StandInBackend backend = StandInBackend.start();
        // No Preloader run and no login here; only a single model is stored.
        backend.addModel(61, "小满", 702, false);
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("pure_mode", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        MainPureFragment home = (MainPureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        MainPureGroundFragment ground = (MainPureGroundFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_pure_content);
        Waits.until(() -> ground.chooseModelAdapter.getItemCount() > 0);
        // If model 61 is not found, position stays -1, the holder lookup returns null and the test
        // fails on it.
        int position = -1;
        for (int i = 0; i < ground.chooseModelAdapter.getItemCount(); i++) {
            if (ground.chooseModelAdapter.getData().get(i).getMid() == 61) {
                position = i;
            }
        }
        idle();
        RecyclerView.ViewHolder holder = ground.rvChoose.findViewHolderForAdapterPosition(position);
        assertEquals("小满", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        // This model shows the in-party label, and tapping it while logged out leads to
        // LoginActivity.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_in_party).getVisibility());
        holder.itemView.performClick();
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
