/*
 * Drives SearchDetailActivity under Robolectric against a fresh StandInBackend in each test,
 * checking the search history, the results tabs, the server-supplied model names and hot models,
 * and the ad slot and VIP tip. History lives in SearchHistoryManager's singleton list, which the
 * test reads directly with storedHistory and compares with what the page shows through
 * shownHistory. Preferences in "ax_prefs" and the init response saved on MApplication set login,
 * membership, pure mode and the ad switch before a page is opened.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.response.InitResponse;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;
import entity.SearchHistoryItem;
import history.SearchHistoryManager;

/** The search page, its history, its hints and model names, and the ad slot for non-members. */
@RunWith(RobolectricTestRunner.class)
public class SearchDetailActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        // Each test gets its own backend, so lastCall only sees calls made during that test.
        backend = StandInBackend.start();
        Ui.freshClock();
    }

    /**
     * Unlike the publish tests, no main-looper idle follows setup; tests that need server replies
     * wait for them with Waits.
     */
    private static SearchDetailActivity open() {
        return Robolectric.buildActivity(SearchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)).setup().get();
    }

    /**
     * Reads each history chip's name in display order.
     */
    private static List<String> shownHistory(SearchDetailActivity activity) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < activity.mQflHistory.getChildCount(); i++) {
            words.add(((TextView) activity.mQflHistory.getChildAt(i).findViewById(R.id.name_tv)).getText().toString());
        }
        return words;
    }

    /**
     * Reads the manager's list in its own order, which the test shows to be oldest first, the
     * reverse of the page.
     */
    private static List<String> storedHistory() {
        List<String> words = new ArrayList<>();
        for (SearchHistoryItem item : SearchHistoryManager.getInstance().getHistoryList()) {
            words.add(item.getKeyword());
        }
        return words;
    }

    /**
     * Searching means setting the field's text and tapping the search icon, the same path as a
     * user.
     */
    private static void search(SearchDetailActivity activity, String text) {
        activity.editSearch.setText(text);
        tap(activity.findViewById(R.id.iv_search));
    }

    @Test
    public void searchesKeepTheHistoryNewestFirstAndItCanBeDeleted() {
        backend.addModel(41, "小雪", 0, true);
        backend.addModel(42, "阿宁", 0, false);
        SearchHistoryManager.getInstance().save("旧词");
        SearchDetailActivity activity = open();
        assertEquals(View.VISIBLE, activity.mSvRecommend.getVisibility());
        assertEquals(View.GONE, activity.tlSearch.getVisibility());
        assertEquals(View.VISIBLE, activity.mLlHistory.getVisibility());
        // The history chips are limited to two lines.
        assertEquals(2, activity.mQflHistory.getMaxLines());
        assertEquals(activity.getString(R.string.search_hint), activity.editSearch.getHint().toString());

        // the model names and the hot models come from the server
        Waits.until(() -> activity.labelNames.containsAll(words("小雪", "阿宁")));
        Waits.until(() -> MApplication.getInstance().getHotModelList().size() >= 2);
        assertTrue(backend.lastCall("getHotModels") != null);
        Waits.until(() -> backend.lastCall("getSearchRecommend") != null);

        // Leading and trailing spaces are trimmed before the word is stored.
        search(activity, "  小鹿 ");
        assertEquals("小鹿", storedHistory().get(storedHistory().size() - 1));
        // Searching a word already stored moves it to the newest place instead of adding a copy:
        // stored becomes [小鹿, 旧词] and the page shows [旧词, 小鹿].
        search(activity, "旧词");
        assertEquals(words("旧词", "小鹿"), shownHistory(activity));
        assertEquals(words("小鹿", "旧词"), storedHistory());
        assertEquals(View.VISIBLE, activity.tlSearch.getVisibility());
        assertEquals(View.VISIBLE, activity.vpSearch.getVisibility());
        assertEquals(View.GONE, activity.mSvRecommend.getVisibility());
        // Results show as two tabs, users and posts.
        SlidingTabLayout tabs = activity.tlSearch;
        assertEquals(2, tabs.getTabCount());
        assertEquals("用户", tabs.getTitleView(0).getText().toString());
        assertEquals("动态", tabs.getTitleView(1).getText().toString());

        // a tapped word is searched again
        tap(activity.mQflHistory.getChildAt(1));
        assertEquals("小鹿", activity.editSearch.getText().toString());
        assertEquals(words("小鹿", "旧词"), shownHistory(activity));

        // back leaves the results for the recommendations, with the history
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.mSvRecommend.getVisibility());
        assertEquals("", activity.editSearch.getText().toString());

        // a long press shows the word's delete mark; it deletes the word
        View word = activity.mQflHistory.getChildAt(1);
        assertEquals(View.GONE, word.findViewById(R.id.delete_iv).getVisibility());
        word.performLongClick();
        assertEquals(View.VISIBLE, word.findViewById(R.id.delete_iv).getVisibility());
        tap(word.findViewById(R.id.delete_iv));
        assertEquals(words("小鹿"), shownHistory(activity));
        assertEquals(words("小鹿"), storedHistory());

        // clearing all asks first
        tap(activity.findViewById(R.id.iv_del_history));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清除全部历史记录吗", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The left button cancels and keeps the history; the right one, after a second tap on the
        // delete icon, clears it and hides the history block.
        tap(dialog.findViewById(R.id.tv_left));
        assertEquals(1, storedHistory().size());
        tap(activity.findViewById(R.id.iv_del_history));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertEquals(View.GONE, activity.mLlHistory.getVisibility());
        assertEquals(0, activity.mQflHistory.getChildCount());
        assertTrue(storedHistory().isEmpty());

        // the next visit starts with no history
        SearchDetailActivity again = open();
        assertEquals(View.GONE, again.mLlHistory.getVisibility());
    }

    @Test
    public void aQueryFromTheCallerOpensOnTheResults() {
        // A query and type passed by the caller make the page open straight on its results.
        SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                        .putExtra("intent_content", "小鹿").putExtra("intent_type", 1)).setup().get();
        assertEquals("小鹿", activity.editSearch.getText().toString());
        assertEquals(View.VISIBLE, activity.vpSearch.getVisibility());
        assertEquals(View.GONE, activity.mSvRecommend.getVisibility());
    }

    @Test
    public void aBlankQueryAsksForContent() {
        // History is cleared first, so the empty-history check that follows only reflects this
        // test.
        SearchHistoryManager.getInstance().clearAll();
        SearchDetailActivity activity = open();
        // A query of only spaces is trimmed to nothing: a toast asks for content, nothing is
        // stored and no tabs show.
        search(activity, "   ");
        assertEquals(activity.getString(R.string.text_input_search_content), ShadowToast.getTextOfLatestToast());
        assertTrue(storedHistory().isEmpty());
        assertEquals(View.GONE, activity.tlSearch.getVisibility());
    }

    @Test
    public void nonMembersSeeTheAdSlotAndTheVipTipLeadsOn() {
        // The saved init response switches on the ad and the VIP tip for the search banner key.
        MApplication.getInstance().saveInitResponse(new Gson().fromJson(
                "{\"adSwitchList\":[{\"adKey\":\"SEARCH_HMOE_BANNER_AD\",\"switchOn\":1,\"vipTipSwitch\":1}]}", InitResponse.class));
        SearchDetailActivity activity = open();
        assertEquals(View.VISIBLE, activity.adRl.getVisibility());
        assertEquals(View.VISIBLE, activity.vipTipTv.getVisibility());

        // Logged out, the tip leads to login; after login prefs are written it leads to the VIP
        // center, which shows the user isn't a member.
        tap(activity.vipTipTv);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "5101").putString("token", "tk-5101").commit();
        tap(activity.vipTipTv);
        assertEquals(VIPCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        VIPCenterActivity center = Robolectric.buildActivity(VIPCenterActivity.class).setup().get();
        assertEquals("您还不是会员", ((TextView) center.findViewById(R.id.tv_vip_state)).getText().toString());

        // members see no ads
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putBoolean("is_vip", true).commit();
        assertEquals(View.GONE, open().adRl.getVisibility());
    }

    @Test
    public void pureModeAsksNoModelsAndItsTipDoesNothing() throws InterruptedException {
        // The last name-list call is captured before the page opens; it may be null if none was
        // made.
        StandInBackend.Call names = backend.lastCall("getModelNameList");
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putBoolean("pure_mode", true).commit();
        MApplication.getInstance().saveInitResponse(new Gson().fromJson(
                "{\"adSwitchList\":[{\"adKey\":\"SEARCH_HMOE_BANNER_AD\",\"switchOn\":1,\"vipTipSwitch\":1}]}", InitResponse.class));
        SearchDetailActivity activity = open();
        assertEquals(activity.getString(R.string.search_hint_pure), activity.editSearch.getHint().toString());
        tap(activity.vipTipTv);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Sleeping and idling give any background request time to land before the check.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // assertSame shows no newer getModelNameList call was recorded, so pure mode made no
        // request for model names.
        assertSame(names, backend.lastCall("getModelNameList"));
    }

    /**
     * A fixed-size list; List.equals compares element by element, so it matches the ArrayLists
     * built by the readers.
     */
    private static List<String> words(String... words) {
        return Arrays.asList(words);
    }
}
