/*
 * Robolectric tests of SharePopup. Each test opens a popup on a fresh FragmentActivity with a
 * fixed share content and checks which entries appear in the share row (share_rv) and the action
 * row (operation_rv). It then clicks entries and watches the effects: clipboard, toasts, started
 * activities and dialogs. The test registers itself on the default EventBus to collect
 * ScanShareEvents, and a listener logs each callback as a string in the order it was called. Which
 * share platforms exist comes from the switch JSON passed to ShareDialogTest.switches.
 */
package app.share;

import static app.share.ShareDialogTest.click;
import static app.share.ShareDialogTest.idle;
import static app.share.ShareDialogTest.labels;
import static app.share.ShareDialogTest.switches;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.event.ScanShareEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePopupTest {
    private FragmentActivity activity;
    /**
     * Filled by onScanShare, so it only receives events while this instance is registered in
     * setUp.
     */
    private final List<ScanShareEvent> events = new ArrayList<>();
    /**
     * An ordered log, so tests can assert sequences such as "follow" followed by "dismiss".
     */
    private final List<String> calls = new ArrayList<>();

    private final SharePopup.ActionListener listener = new SharePopup.ActionListener() {
        @Override
        public void onUnfollow() {
            calls.add("unfollow");
        }

        @Override
        public void onDismiss() {
            calls.add("dismiss");
        }

        @Override
        public void onEditProfile() {
            calls.add("edit");
        }

        @Override
        public void onFollow() {
            calls.add("follow");
        }

        @Override
        public void onCoverManage() {
            calls.add("cover");
        }

        @Override
        public void onShared() {
            calls.add("shared");
        }

        @Override
        public void onSortOrder(boolean ascending) {
            calls.add("sort " + ascending);
        }

        @Override
        public void onRecommend(int recommendState) {
            calls.add("recommend " + recommendState);
        }
    };

    @Subscribe
    public void onScanShare(ScanShareEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The default bus is shared across tests, so tearDown unregisters this instance to keep it
        // from collecting events in later tests.
        EventBus.getDefault().register(this);
        // WeChat and QQ are on and Weibo is off, which is why the share row shows only two entries
        // in the dynamic test.
        switches("{\"loginTypeSwichOn\":{\"wx_share\":true,\"qq_share\":true,\"wb_share\":false}}");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The constructor's fourth argument is always false here. aSortableSheetOffersBothOrders
     * passes true there, and that is the case where 正序 and 倒序 appear. A recommend value of 1 shows
     * the "cancel recommend" text, and -1 hides it.
     */
    private SharePopup open(int dynamicId, int shareType, boolean follow, boolean unfollow, boolean cover, boolean edit, int recommend) {
        SharePopup popup = new SharePopup(activity, dynamicId, shareType, false, follow, unfollow, cover, edit, recommend);
        popup.setShareContent("小美", "小美的动态", "快来看", "https://h5.example/d", "");
        popup.setListener(listener);
        popup.show();
        idle();
        return popup;
    }

    private RecyclerView list(SharePopup popup, int id) {
        // Reads the popup's popupWindow field directly to reach its content view.
        return popup.popupWindow.getContentView().findViewById(id);
    }

    @Test
    public void dynamicSheetCopiesLinkWithIdAndCallsTheListener() {
        // dynamicId 7 with follow, cover management and recommend 1. Unfollow and edit are off, so
        // 取消关注 and 编辑资料 are absent from the actions.
        SharePopup popup = open(7, 7, true, false, true, false, 1);
        assertEquals(Arrays.asList("微信好友", "QQ好友"), labels(list(popup, R.id.share_rv)));
        RecyclerView options = list(popup, R.id.operation_rv);
        assertEquals(Arrays.asList("复制链接", "封面管理", "关注"), labels(options));
        TextView recommend = popup.popupWindow.getContentView().findViewById(R.id.tv_recommend_dynamic);
        assertEquals("取消推荐该用户动态", recommend.getText().toString());
        // The recommend text reports its state to the listener but leaves the popup open, unlike
        // the list entries.
        recommend.performClick();
        assertEquals(Arrays.asList("recommend 1"), calls);
        assertTrue(popup.isShowing());

        click(options, "复制链接");
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the share URL with pn=1 and the dynamic id added as query parameters.
        assertEquals("https://h5.example/d?pn=1&dynamicId=7", cm.getText().toString());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertEquals(7, events.get(0).getId());
        assertFalse(popup.isShowing());
        assertEquals("dismiss", calls.get(calls.size() - 1));

        // A second popup is needed because copying the link dismissed the first one.
        SharePopup again = open(7, 7, true, false, true, false, 1);
        // Cleared after open so that only the follow click's calls are checked.
        calls.clear();
        click(list(again, R.id.operation_rv), "关注");
        assertEquals(Arrays.asList("follow", "dismiss"), calls);
    }

    @Test
    public void aSortableSheetOffersBothOrders() {
        SharePopup popup = new SharePopup(activity, -1, 8, true, false, false, false, false, -1);
        popup.setShareContent("小美", "小美的相册", "", "https://h5.example/a", "");
        popup.setListener(listener);
        popup.show();
        idle();
        assertEquals(Arrays.asList("复制链接", "正序", "倒序"), labels(list(popup, R.id.operation_rv)));
        click(list(popup, R.id.operation_rv), "倒序");
        // 倒序 reports ascending as false, and the popup then dismisses.
        assertEquals(Arrays.asList("sort false", "dismiss"), calls);
    }

    @Test
    public void missingAppOnlyTellsTheUser() {
        // recommend -1 hides the recommend text. Unfollow and edit on add their two actions after
        // 复制链接 and 生成海报.
        SharePopup popup = open(-1, 5, false, true, false, true, -1);
        assertEquals(View.GONE, popup.popupWindow.getContentView().findViewById(R.id.tv_recommend_dynamic).getVisibility());
        assertEquals(Arrays.asList("复制链接", "生成海报", "取消关注", "编辑资料"), labels(list(popup, R.id.operation_rv)));
        // QQ is switched on but not installed in the test environment. The click gives only a
        // toast and a dismiss: no activity starts and no ScanShareEvent is posted.
        click(list(popup, R.id.share_rv), "QQ好友");
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("dismiss"), calls);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(events.isEmpty());
    }

    @Test
    public void switchesOffLeaveOnlyActions() {
        // An empty switch map turns off all three platforms, so the share row is hidden entirely.
        switches("{\"loginTypeSwichOn\":{}}");
        SharePopup popup = open(-1, 10, false, false, false, false, -1);
        assertEquals(View.GONE, list(popup, R.id.share_rv).getVisibility());
        RecyclerView options = list(popup, R.id.operation_rv);
        assertEquals(Arrays.asList("复制链接", "生成海报"), labels(options));
        final boolean[] shown = new boolean[1];
        // The show listener must be set before the click to observe the poster opening.
        popup.setShowListener(() -> shown[0] = true);
        click(options, "生成海报");
        assertTrue(shown[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterDialog);
        assertTrue(popup.getPoster().isShowing());
    }

    @Test
    public void umengShareFailsWithoutTheApp() {
        SharePopup popup = open(9, 7, false, false, false, false, -1);
        // Calls the Umeng share path directly. Without the app the share fails with a toast, yet
        // the popup stays open and both onShared and the event for dynamic 9 still fire.
        popup.shareViaUmeng(0);
        idle();
        assertEquals("分享失败 没有安装应用", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList("shared"), calls);
        assertEquals(9, events.get(0).getId());
    }
}
