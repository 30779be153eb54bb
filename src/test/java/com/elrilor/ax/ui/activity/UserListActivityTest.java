/*
 * Checks the user list screen's four tabs against users and visitors seeded in StandInBackend for
 * uid 7401, opened with index 2 and with no index. The screen loads a count for every tab and the
 * list for the selected tab through getUserList. It shows a greeting bar and a one-time guide
 * depending on user type, and remembers the tab last chosen in PreferenceHelper.
 */
package com.elrilor.ax.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import com.elrilor.ax.Waits;
import com.elrilor.ax.ui.fragment.UserListFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config3.PreferenceHelper;
import backend.StandInBackend;
import guide.GuideHelper;

@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {
    private StandInBackend backend;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "7401").putString("token", backend.issueToken(7401)).commit();
    }

    @Test
    public void indexChoosesTheTabThatListsItsUsersAndTheCountsAreShown() {
        // The second argument is the list type, and it matches the tab index: type 2 fills tab 2
        // and type 1 tab 1. The type-0 user belongs to uid 7402, so the star count stays 0.
        backend.addUser(7401, 2, 501, "金主甲");
        backend.addUser(7401, 2, 502, "金主乙");
        backend.addUser(7401, 1, 601, "粉丝甲");
        backend.addVisitor(7401, 701, "访客甲", false);
        backend.addUser(7402, 0, 801, "别人的星标");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class).putExtra("index", 2);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();

        // Waits until both the count and the adapter are filled before reading either.
        Waits.until(() -> "2".equals(activity.tvJinCount.getText().toString()) && users(activity, 2).getCount() == 2);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("2", backend.lastCall("getUserList").params.get("type"));
        assertEquals("金主甲", users(activity, 2).getItem(0));
        assertEquals("金主乙", users(activity, 2).getItem(1));
        assertEquals("0", activity.tvStarCount.getText().toString());
        assertEquals("1", activity.tvFollowCount.getText().toString());
        assertEquals("1", activity.tvVisitorCount.getText().toString());
        assertEquals(View.VISIBLE, activity.tvNewAddFollow.getVisibility());
        // The new-follow badge shows +1 for the one fan added.
        assertEquals("+1", activity.tvNewAddFollow.getText().toString());
        assertEquals(View.VISIBLE, activity.llGreet.getVisibility());
        // a list with users asks the screen for its one-time greeting guide
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once shown, the guide's key no longer asks to be shown again.
        assertTrue(!GuideHelper.shouldShow("ym_chat_userlist_greet"));

        // tapping the fans count opens the fans tab, which loads its list; the tab is remembered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick is called directly rather than through Ui.tap, so the one-second idle above
        // gives the gap the click guard needs.
        activity.tvFollowCount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        Waits.until(() -> users(activity, 1).getCount() == 1);
        assertEquals("粉丝甲", users(activity, 1).getItem(0));
        // The chosen tab is stored under user_list_default_position.
        assertEquals(1, PreferenceHelper.getInstance().getInt("user_list_default_position", -1));
    }

    @Test
    public void withoutIndexTheLastTabOpensAndUserType1HasNoGreetingBar() {
        // user_type 1 hides the greeting bar; with no index extra the screen opens the last tab,
        // 3.
        PreferenceHelper.getInstance().putInt("user_type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class);
        UserListActivity activity = Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.llGreet.getVisibility());
    }

    /**
     * Reads the list adapter of the fragment at that tab; fragments is filled once setup has run.
     */
    private static ListAdapter users(UserListActivity activity, int tab) {
        return ((UserListFragment) activity.fragments.get(tab)).lvUsers.getAdapter();
    }
}
