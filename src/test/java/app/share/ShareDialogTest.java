/*
 * Runs ShareDialog in a Robolectric FragmentActivity and checks which share channels and actions
 * its popup lists, what each tap does, and what it posts on the EventBus. The channel switches
 * come from the start-up configuration: either fetched from StandInBackend through Preloader, or
 * saved directly with switches. After every show and click the tests run the main looper dry, then
 * read the popup's RecyclerViews, the clipboard, toasts, started activities and ScanShareEvents.
 * SharePopupTest reuses the static helpers.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.MApplication;
import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.bean.clazz.ShareBean;
import com.elrilor.ax.bean.event.ScanShareEvent;
import com.elrilor.ax.bean.response.InitResponse;
import com.google.gson.Gson;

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

import backend.StandInBackend;
import pf.Preloader;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private FragmentActivity activity;
    private final List<ScanShareEvent> events = new ArrayList<>();

    /**
     * The test instance subscribes itself, so every ScanShareEvent posted during a test lands in
     * events.
     */
    @Subscribe
    public void onScanShare(ScanShareEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registered per test and unregistered in tearDown, so earlier instances do not keep
        // collecting events on the shared default bus.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the saved InitResponse, whose loginTypeSwichOn map decides the channels; the tests
     * show that a key set false or left out hides its channel.
     */
    static void switches(String json) {
        MApplication.getInstance().saveInitResponse(new Gson().fromJson(json, InitResponse.class));
    }

    static void idle() {
        // Runs every task queued on the main looper, so list layout, dismissals and toasts have
        // happened before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The labels the list shows on screen. */
    static List<String> labels(RecyclerView rv) {
        List<String> labels = new ArrayList<>();
        // Only attached children count, so the list must already be laid out. Child i stands for
        // item i only while nothing has scrolled.
        for (int i = 0; i < rv.getChildCount(); i++) {
            labels.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_share_name)).getText().toString());
        }
        return labels;
    }

    static void click(RecyclerView rv, String label) {
        int i = labels(rv).indexOf(label);
        // Fails with the label in its message when the item is not on screen.
        assertTrue(label + " shown", i >= 0);
        rv.getChildAt(i).performClick();
        idle();
    }

    private ShareDialog open(int id, int shareType) {
        ShareDialog dialog = new ShareDialog(activity, id, shareType);
        // The link already holds a query, so the copy action is expected to add "&pn=1" rather
        // than "?pn=1".
        dialog.setShareData("小美", "夏日", "好看", "https://h5.example/p?a=1", "");
        dialog.show();
        idle();
        return dialog;
    }

    private RecyclerView list(ShareDialog dialog, int id) {
        return dialog.popupWindow.getContentView().findViewById(id);
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing was ever copied, which the missing-app test relies on.
        return cm.getText() == null ? null : cm.getText().toString();
    }

    @Test
    public void copyLinkReachesClipboardAndPostsShareEvent() {
        // the switches from the server's start-up configuration, as the app fetches it
        StandInBackend.start();
        Preloader.getInstance().preload();
        Waits.until(() -> MApplication.getInstance().getInitResponse() != null);
        // Id 42 and share type 5 must come back in the posted event; type 5 lists no poster
        // action.
        ShareDialog dialog = open(42, 5);
        assertTrue(dialog.isShowing());
        RecyclerView shareRv = list(dialog, R.id.share_rv);
        // Lists the three app channels first, then the copy item.
        assertEquals(Arrays.asList("微信好友", "QQ好友", "新浪微博", "复制链接"), labels(shareRv));
        assertEquals("no poster for type 5", View.GONE, list(dialog, R.id.operation_rv).getVisibility());

        click(shareRv, "复制链接");
        // The copied link is the given one with pn=1 appended after "&".
        assertEquals("https://h5.example/p?a=1&pn=1", clipboard());
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals(42, events.get(0).getId());
        assertEquals(5, events.get(0).getShareType());
        // A successful copy also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void channelWhoseAppIsMissingOnlyTellsTheUser() {
        switches("{\"loginTypeSwichOn\":{\"wx_share\":true,\"qq_share\":true,\"wb_share\":true}}");
        // Each pair is a channel label and the toast expected when its app is absent; none of
        // these apps is installed in the test environment.
        String[][] cases = {{"微信好友", "请先安装微信"}, {"QQ好友", "请先安装QQ"}, {"新浪微博", "请先安装微博"}};
        for (String[] c : cases) {
            // Each case opens a fresh dialog, because every tap closes the one before.
            ShareDialog dialog = open(42, 5);
            click(list(dialog, R.id.share_rv), c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }
        // A missing app must cause nothing else: no copy, no started activity, no event.
        assertNull(clipboard());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(events.isEmpty());
    }

    @Test
    public void switchesHideChannelsAndNoInitDataHidesTheRow() {
        switches("{\"loginTypeSwichOn\":{\"wx_share\":false,\"qq_share\":true,\"wb_share\":false}}");
        ShareDialog dialog = open(-1, 5);
        // Only QQ is on, yet the copy item still shows, as the last entry.
        assertEquals(Arrays.asList("QQ好友", "复制链接"), labels(list(dialog, R.id.share_rv)));
        dialog.dismiss();

        // buildShareItems is read without showing the dialog; with this constructor's arguments
        // the copy item is left out.
        ShareDialog noCopy = new ShareDialog(activity, -1, 5, true, "副标题", true, null);
        assertEquals(Arrays.asList("QQ好友"), titles(noCopy.buildShareItems()));

        // With an empty configuration no channel is on, so both the share row and the view with id
        // view are hidden.
        switches("{}");
        ShareDialog bare = open(-1, 5);
        assertEquals(View.GONE, list(bare, R.id.share_rv).getVisibility());
        assertEquals(View.GONE, bare.popupWindow.getContentView().findViewById(R.id.view).getVisibility());
    }

    private static List<String> titles(List<ShareBean> items) {
        List<String> names = new ArrayList<>();
        for (ShareBean item : items) {
            names.add(item.getName());
        }
        return names;
    }

    @Test
    public void posterOpensForPhotosAndTellsTheStateListener() {
        switches("{\"loginTypeSwichOn\":{\"wx_share\":true}}");
        // Share type 1 offers the poster action, which type 5 does not.
        ShareDialog dialog = open(8, 1);
        final List<String> states = new ArrayList<>();
        // The ShareStateListener passed here hears both the poster's show and its dismiss.
        dialog.setDismissListener(new ShareDialog.ShareStateListener() {
            @Override
            public void onShow() {
                states.add("show");
            }

            @Override
            public void onDismiss() {
                states.add("dismiss");
            }
        });
        click(list(dialog, R.id.operation_rv), "生成海报");
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterDialog);
        assertTrue(dialog.getPosterDialog().isShowing());
        // Opening the poster already posts the share event with the dialog's id.
        assertEquals(8, events.get(0).getId());

        // a tap on the close icon, where it is drawn
        idle();
        View cancel = dialog.getPosterDialog().findViewById(R.id.iv_cancel);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dialog.getPosterDialog().getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(0, 0, action, at[0] + cancel.getWidth() / 2f, at[1] + cancel.getHeight() / 2f, 0));
        }
        idle();
        assertFalse(dialog.getPosterDialog().isShowing());
        assertEquals(Arrays.asList("show", "dismiss"), states);
    }

    @Test
    public void umengShareFailsWithoutTheApp() {
        switches("{\"loginTypeSwichOn\":{\"wx_share\":true}}");
        ShareDialog dialog = open(3, 5);
        final List<Integer> results = new ArrayList<>();
        dialog.setResultListener(results::add);
        // Calls the share directly with a channel constant, bypassing the install check that a tap
        // on the list makes.
        dialog.shareWebPage(ShareDialog.CHANNEL_WECHAT);
        idle();
        assertEquals("分享失败 没有安装应用", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.getLoadingDialog().isShowing());
        assertTrue("only success closes the sheet", dialog.isShowing());
        // The result listener still receives the channel even though the share failed.
        assertEquals(Arrays.asList(ShareDialog.CHANNEL_WECHAT), results);
        assertEquals(3, events.get(0).getId());
    }
}
