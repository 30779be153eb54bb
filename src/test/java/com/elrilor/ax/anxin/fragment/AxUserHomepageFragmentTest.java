/*
 * Opens AxUserInfoDetailActivity for a uid and tests the AxUserHomepageFragment it hosts in
 * fl_container, once for another user's page and once for one's own. Each test logs in as a fresh
 * uid with a token issued by the backend and moves the main looper a day ahead. As a result,
 * visitor lists, follows and daily publish counts from earlier tests do not carry over. open waits
 * until the user info has loaded and the second tab has a title view. The helpers then tap with a
 * 600 ms gap and find views by id or by their visible text.
 */
package com.elrilor.ax.anxin.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.activity.AxUserInfoDetailActivity;
import com.elrilor.ax.anxin.dialog.AxListDialog;
import com.elrilor.ax.ui.activity.IMReportActivity;
import com.elrilor.ax.ui.activity.PublishDynamicActivity;
import com.elrilor.ax.widget.GiftAnimPlayer;
import com.elrilor.ax.widget.dialog.DynamicRuleDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config3.PreferenceHelper;
import backend.StandInBackend;
import manager.FollowManager;

/** A user's homepage in its host, and publishing from one's own. */
@RunWith(RobolectricTestRunner.class)
public class AxUserHomepageFragmentTest {
    /**
     * Static, so uids keep increasing across the tests run in one JVM; each setUp adds one.
     */
    private static int lastUid = 5100;
    private static int days;
    private StandInBackend backend;
    private int me;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        // each test's clock starts a day later, so no tap looks like a quick second one of an earlier test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(++days));
        me = ++lastUid;
        // The token is issued by the backend for this uid, so requests from the page count as this
        // user's.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", String.valueOf(me))
                .putString("token", backend.issueToken(me)).commit();
    }

    private static AxUserInfoDetailActivity open(int uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AxUserInfoDetailActivity.class).putExtra("intent_id", uid);
        AxUserInfoDetailActivity host = Robolectric.buildActivity(AxUserInfoDetailActivity.class, intent).setup().get();
        // The second tab's title view exists only once the tab layout is built, so the wait covers
        // both the user request and the tab setup.
        Waits.until(() -> homepage(host).userInfo != null && homepage(host).mTabLayout.getTitleView(1) != null);
        return host;
    }

    private static AxUserHomepageFragment homepage(AxUserInfoDetailActivity host) {
        // The fragment is looked up by its container id, not by a tag.
        return (AxUserHomepageFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        // The 600 ms advance keeps each helper tap clear of the quick-tap guard; the raw
        // performClick in the accost step is the one meant to be refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the label exactly; returns null
     * when none matches.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void someoneElsesHomepage() {
        // The offset keeps this uid far above the uids used as me, so it never equals the
        // logged-in user of any test.
        int other = me + 50000;
        // user() gives the backend's own record for this uid, so the properties added here are
        // what the page receives.
        JsonObject user = backend.user(other);
        user.addProperty("nickname", "小雨");
        user.addProperty("detail", "周末爱爬山");
        // With isMem set to 2, the VIP badge is expected to show.
        user.addProperty("isMem", 2);
        // A positive chat-card time is what makes the free-video marker appear once the
        // getChatCardTime request returns.
        user.addProperty("videoChatCardTime", 120);
        JsonArray album = new JsonArray();
        album.add("album/1.jpg");
        album.add("album/2.jpg");
        user.add("photoAlbumList", album);

        AxUserInfoDetailActivity host = open(other);
        AxUserHomepageFragment page = homepage(host);
        View root = page.getView();
        assertEquals("小雨", text(root, R.id.tv_name));
        assertEquals("ID: " + other, text(root, R.id.tv_id));
        assertEquals("周末爱爬山", text(root, R.id.tv_introduce));
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.publish_iv).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_editInfo).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_follow).getVisibility());
        assertEquals("关于Ta", page.mTabLayout.getTitleView(0).getText().toString());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rv_albumThumb)).getAdapter().getItemCount());
        Waits.until(() -> root.findViewById(R.id.img_video_free).getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(other), backend.lastCall("getChatCardTime").params.get("uid"));
        // Opening someone else's page records exactly one visit, by the logged-in uid.
        assertEquals("[" + me + "]", backend.visitors(other).toString());
        // Two child fragments are expected; the first shows the nickname once its own load
        // finishes.
        Waits.until(() -> page.getChildFragmentManager().getFragments().size() == 2);
        Waits.until(() -> "小雨".equals(text(page.getChildFragmentManager().getFragments().get(0).getView(), R.id.tv_info_nickname)));

        // follow
        tap(root.findViewById(R.id.tv_follow));
        Waits.until(() -> root.findViewById(R.id.tv_follow).getVisibility() == View.GONE);
        StandInBackend.Call follow = backend.lastCall("saveFollow");
        assertEquals(String.valueOf(other), follow.params.get("uid"));
        assertEquals("1", follow.params.get("type"));
        // The follow is also recorded in the FollowManager singleton, which is why the menu then
        // offers 取消关注.
        assertTrue(FollowManager.getInstance().isFollowed(other));

        // the more menu: 举报 opens the report screen on this user
        tap(root.findViewById(R.id.iv_more));
        AxListDialog menu = (AxListDialog) page.getChildFragmentManager().findFragmentByTag("AxListDialog");
        assertNotNull(find(menu.getView(), "取消关注"));
        tap(find(menu.getView(), "举报"));
        Intent report = shadowOf(host).getNextStartedActivity();
        assertEquals(IMReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(String.valueOf(other), report.getStringExtra("uid"));

        // copy the id
        tap(root.findViewById(R.id.tv_id));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(other), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());

        // an accost first; taps too close together are refused
        View accost = root.findViewById(R.id.ll_im_accost);
        // The first tap goes through; the raw click right after it, with no time advanced, hits
        // the quick-tap guard.
        tap(accost);
        accost.performClick();
        assertEquals("请勿过快点击", ShadowToast.getTextOfLatestToast());
        GiftAnimPlayer gift = root.findViewById(R.id.player_gift_anim);
        // Once the accost succeeds, the button text changes to 私信 and the gift player holds the
        // success message.
        Waits.until(() -> "私信".equals(text(root, R.id.tv_accost)));
        assertEquals("搭讪成功，已送出见面礼", gift.getMessage());
        assertEquals(String.valueOf(other), backend.lastCall("accost").params.get("uid"));

        // then the button opens the private chat with this user
        NimUIKit.loginSuccess(String.valueOf(me));
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putString("nim_account", String.valueOf(me)).commit();
        tap(accost);
        // Opening the chat first checks the other account with the backend; the wait is on that
        // request carrying this user's uid.
        Waits.until(() -> backend.lastCall("checkChatAccount") != null
                && String.valueOf(other).equals(backend.lastCall("checkChatAccount").params.get("account")));
    }

    @Test
    public void ownHomepagePublishesAPostThatThenShows() {
        backend.user(me).addProperty("nickname", "山野");
        AxUserInfoDetailActivity host = open(me);
        AxUserHomepageFragment page = homepage(host);
        View root = page.getView();
        assertEquals("山野", text(root, R.id.tv_name));
        assertEquals(View.VISIBLE, root.findViewById(R.id.publish_iv).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_editInfo).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_follow).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.iv_more).getVisibility());
        assertEquals("关于我", page.mTabLayout.getTitleView(0).getText().toString());
        // Viewing one's own page records no visit.
        assertTrue(backend.visitors(me).isEmpty());
        // A new user has no posts, so the empty view must show in the posts tab.
        Waits.until(() -> page.dynamicFragment.getView() != null
                && page.dynamicFragment.getView().findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        // the publishing rules come first, once
        tap(root.findViewById(R.id.publish_iv));
        Waits.until(() -> page.getChildFragmentManager().findFragmentByTag("DynamicRuleDialog") != null);
        DynamicRuleDialog rules = (DynamicRuleDialog) page.getChildFragmentManager().findFragmentByTag("DynamicRuleDialog");
        assertTrue(text(rules.getView(), R.id.tv_content).startsWith("请勿发布"));
        tap(rules.getView().findViewById(R.id.tv_confirm));
        // Confirming stores rules version 1, which is why the second publish attempt skips the
        // rules dialog.
        assertEquals(1, PreferenceHelper.getInstance().getInt("dynamic_publish_tip_version", 0));
        // The publish screen is started for a result, so the homepage can react when it returns.
        Intent publishing = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PublishDynamicActivity.class.getName(), publishing.getComponent().getClassName());
        // The page passes on the values served for this user: 3 publishes left today, link posts
        // allowed and the treasure switch off.
        assertEquals(3, publishing.getIntExtra("can_pub_times", -1));
        assertTrue(publishing.getBooleanExtra("can_pub_link", false));
        assertFalse(publishing.getBooleanExtra("treasure_switch", true));

        // Robolectric only records the start, so the publish screen is built here from the
        // recorded intent.
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class, publishing).setup().get();
        publish.contentEt.setText("第一条动态");
        tap(publish.findViewById(R.id.iv_right));
        Waits.until(publish::isFinishing);
        // The toast counts down from 3 to 2 after this first post.
        assertEquals("发布成功今日剩余2次", ShadowToast.getTextOfLatestToast());
        // Delivering the result by hand is what makes the homepage reload its posts.
        shadowOf(host).receiveResult(publishing, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());

        // back on the homepage, the post is in the 动态 tab
        Waits.until(() -> "动态 1".equals(page.mTabLayout.getTitleView(1).getText().toString()));
        RecyclerView posts = page.dynamicFragment.getView().findViewById(R.id.rv_dynamic);
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals(View.GONE, page.dynamicFragment.getView().findViewById(R.id.tv_empty).getVisibility());

        // no rules the second time; with no publish left for today, the limit dialog
        backend.dailyPosts(1);
        try {
            tap(root.findViewById(R.id.publish_iv));
            Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
            Dialog limit = ShadowDialog.getLatestDialog();
            assertEquals("今天没有发布的次数了，明天再来吧", ((TextView) limit.findViewById(R.id.tv_content)).getText().toString());
            assertNull(page.getChildFragmentManager().findFragmentByTag("DynamicRuleDialog"));
            assertNull(shadowOf(host).getNextStartedActivityForResult());
        } finally {
            backend.dailyPosts(3);
        }
        // The publish screen finished with RESULT_OK, the code handed to the homepage earlier.
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
    }
}
