/*
 * Drives PublishDynamicActivity under Robolectric against a StandInBackend that each test starts
 * fresh, with a logged-in user whose uid and token are written to the "ax_prefs" preferences
 * before any page opens. Tests open the page with open, add media with pick, wait until uploads
 * report file ids, then check the backend's recorded calls and the post it stored. pick goes
 * through the media menu, runs the gallery picker activity and hands its result back to the page,
 * the way the topic picker is handled later. The uid changes in every test, so lastPost and the
 * uid-suffixed topic names pick this test's records out of the backend's lists.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.anxin.dialog.AxSampleDialog2;
import com.elrilor.ax.widget.DynamicLinkInputDialog;
import com.elrilor.ax.widget.VoiceRecorderView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInBackend;

/** Publishing a post, with pictures or a video, a voice clip, topics, a place, a link and groups. */
@RunWith(RobolectricTestRunner.class)
public class PublishDynamicActivityTest {
    /**
     * Static, so it keeps counting across every test in the run: the first setUp gets 4101, the
     * next 4102, and so on.
     */
    private static int lastUid = 4100;
    private StandInBackend backend;
    private int uid;
    /**
     * Kept so the location test can check that reportLocation carried this same token in its
     * header.
     */
    private String token;

    @Before
    public void setUp() {
        backend = StandInBackend.start();
        Ui.freshClock();
        uid = ++lastUid;
        // commit writes synchronously, so the login state is in place before any activity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", String.valueOf(uid))
                .putString("token", token = backend.issueToken(uid)).commit();
        // Storage and audio are granted up front; fine location is granted later, and only in the
        // tests that use the place, so a test without it keeps location unavailable.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * setup() takes the activity through create, start and resume; idling then runs whatever it
     * posted to the main looper, so callers assert on a settled page.
     */
    static PublishDynamicActivity open(Intent intent) {
        PublishDynamicActivity activity = Robolectric.buildActivity(PublishDynamicActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * can_pub_times 3 is why the publish test expects the success toast to say 2 posts remain;
     * can_pub_link true is why the link button shows.
     */
    private static PublishDynamicActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class)
                .putExtra("can_pub_times", 3).putExtra("can_pub_link", true));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The file holds size zero bytes, so a size of 0 gives an empty file, which the checks test
     * relies on for a refused upload.
     */
    private static File file(String name, int size) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file.getAbsoluteFile();
    }

    /** Taps the row with this text in the dialog shown last. */
    private static void tapInLatestDialog(String label) {
        // Only the dialog shown last is searched, so the row must belong to the dialog the
        // preceding tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View row = find(dialog.getWindow().getDecorView(), label);
        assertNotNull("no row " + label, row);
        tap(row);
    }

    /**
     * Depth-first search in child order that returns the first TextView (buttons and edit fields
     * included) whose whole text equals the label, or null when none matches.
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

    /** Picks the gallery's files through the media menu's row, the way the user does. */
    static void pick(PublishDynamicActivity activity, String row, File... files) {
        // The gallery is set before the tap so the picker built from the started intent returns
        // exactly these paths.
        List<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getPath());
        }
        PictureSelector.setGallery(paths);
        tap(activity.findViewById(R.id.iv_picture));
        tapInLatestDialog(row);
        ShadowActivity shadow = shadowOf(activity);
        // Taking the next started intent consumes it; the picker runs as its own activity and its
        // result code and intent are handed back through receiveResult, as the system would.
        Intent picking = shadow.getNextStartedActivityForResult().intent;
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, picking).setup().get();
        shadow.receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the uploads start 200 ms later, once the grid is laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /**
     * True only if there is at least one item and every counted item has a positive file id; a
     * refused upload leaves -1, so an empty grid or a failed file keeps waits on this from
     * passing.
     */
    private static boolean uploaded(PublishDynamicActivity activity) {
        for (int i = 0; i < activity.getMediaCount(); i++) {
            if (activity.mediaAdapter.getData().get(i).getFileId() <= 0) {
                return false;
            }
        }
        return activity.getMediaCount() > 0;
    }

    /**
     * Walks the backend's posts from newest to oldest and returns the newest one by this test's
     * uid, or null if it has none.
     */
    private JsonObject lastPost() {
        List<JsonObject> posts = backend.posts();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (posts.get(i).get("uid").getAsInt() == uid) {
                return posts.get(i);
            }
        }
        return null;
    }

    @Test
    public void publishPicturesWithTopicPlaceAndLink() throws IOException {
        backend.addTopic(9001 + uid, "晒晒日常" + uid);
        PublishDynamicActivity activity = open();
        // The counter shows characters typed: five characters of text give "5/200字".
        assertEquals("0/200字", text(activity, R.id.caculate_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_link).getVisibility());
        // Recommended topics come from the server after the page opens, so the row only shows once
        // that reply lands.
        Waits.until(() -> activity.findViewById(R.id.ll_recommend_topic).getVisibility() == View.VISIBLE);

        activity.contentEt.setText("周末去爬山");
        assertEquals("5/200字", text(activity, R.id.caculate_tv));

        // Two picture files of 64 and 80 bytes; media type 1 is what the page sets for pictures.
        pick(activity, "从相册选择图片", file("hill1.jpg", 64), file("hill2.jpg", 80));
        assertEquals(2, activity.getMediaCount());
        assertEquals(1, activity.mediaType);
        Waits.until(() -> uploaded(activity));
        // the two pictures go up side by side
        StandInBackend.Call upload = null;
        // The two uploads run side by side, so lastCall could return either; matching on the file
        // name finds hill2's call, and its 80-byte body shows the file's own bytes were sent.
        for (StandInBackend.Call call : backend.calls()) {
            if (call.path.endsWith("/uploadFile") && "hill2.jpg".equals(call.params.get("file"))) {
                upload = call;
            }
        }
        assertTrue(upload.headers.get("content-type").startsWith("multipart/form-data"));
        assertEquals("1", upload.params.get("fileType"));
        assertEquals(80, upload.files.get("file").length);

        // topics: the picker lists the server's topics; the one checked comes back under the text
        tap(activity.findViewById(R.id.iv_add_topic));
        ShadowActivity shadow = shadowOf(activity);
        // The topic picker is run the same way as the gallery: its start intent is taken, the
        // activity is built from it, and its result is fed back to the page.
        Intent topicIntent = shadow.getNextStartedActivityForResult().intent;
        AddTopicActivity topics = Robolectric.buildActivity(AddTopicActivity.class, topicIntent).setup().get();
        ListView list = topics.findViewById(R.id.lv_topic);
        // The topic list arrives from the server, so the adapter is only set once that reply
        // lands.
        Waits.until(() -> list.getAdapter() != null);
        int mine = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (("#晒晒日常" + uid).equals(list.getAdapter().getItem(i))) {
                mine = i;
            }
        }
        list.setItemChecked(mine, true);
        tap(topics.findViewById(R.id.tv_done));
        shadow.receiveResult(topicIntent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_topic)).getAdapter().getItemCount());

        // the place: the device's last fix, named by the server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.39);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        tap(activity.findViewById(R.id.ll_location));
        Waits.until(() -> "北京".equals(text(activity, R.id.tv_location)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_cancel_location).getVisibility());
        assertEquals(39.91, backend.position(uid)[0], 1e-6);

        // the link
        tap(activity.findViewById(R.id.iv_link));
        // The link dialog is a fragment, found by the tag it was shown under.
        DynamicLinkInputDialog link = (DynamicLinkInputDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("DynamicLinkInputDialog");
        link.mLinkInput.setText("https://trail.example/route/3");
        tap(link.rootView.findViewById(R.id.iv_done));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_link).getVisibility());
        assertEquals("https://trail.example/route/3", text(activity, R.id.tv_link));

        // Publishing finishes the page with RESULT_OK; with 3 posts allowed today the toast
        // reports 2 left.
        tap(activity.findViewById(R.id.iv_right));
        Waits.until(activity::isFinishing);
        assertEquals("发布成功今日剩余2次", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject post = lastPost();
        assertEquals("周末去爬山", post.get("content").getAsString());
        assertEquals(2, post.get("shareType").getAsInt());
        assertEquals(1, post.get("mediaType").getAsInt());
        JsonArray files = post.getAsJsonArray("files");
        assertEquals(2, files.size());
        // Files are listed in picking order, so the first entry ends with the first picked name.
        assertTrue(files.get(0).getAsString().endsWith("/hill1.jpg"));
        assertEquals(String.valueOf(9001 + uid), post.get("topicIds").getAsString());
        assertEquals("北京", post.get("city").getAsString());
        assertEquals("https://trail.example/route/3", post.get("link").getAsString());
    }

    @Test
    public void videoThenVoiceIsRefusedAndVoiceGoesWithPictures() throws IOException {
        PublishDynamicActivity video = open();
        // One 256-byte video; media type 2 and upload fileType "2" mark video.
        pick(video, "从相册选择视频", file("clip.mp4", 256));
        assertEquals(2, video.mediaType);
        assertEquals(1, video.mediaAdapter.getData().size());
        Waits.until(() -> uploaded(video));
        StandInBackend.Call upload = backend.lastCall("uploadFile");
        assertEquals("2", upload.params.get("fileType"));
        assertEquals("clip.mp4", upload.params.get("file"));
        // With a video in the grid, both the voice button and the picture button are refused, each
        // with its own toast.
        tap(video.findViewById(R.id.iv_voice));
        assertEquals("只允许添加一个音频哦", ShadowToast.getTextOfLatestToast());
        tap(video.findViewById(R.id.iv_picture));
        assertEquals("最多上传1个视频", ShadowToast.getTextOfLatestToast());

        // a voice clip: tap to record, tap to stop; the clip is uploaded and offered for playing
        PublishDynamicActivity activity = open();
        tap(activity.findViewById(R.id.iv_voice));
        VoiceRecorderView recorder = activity.findViewById(R.id.voice_recorder);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        // The recorder's first child toggles recording: the first tap starts it and shows the
        // guide view, the second stops and uploads.
        tap(recorder.getChildAt(0));
        assertEquals(VoiceRecorderView.STATE_RECORDING, recorder.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_record_guide).getVisibility());
        // the recorder writes nothing under Robolectric: these bytes stand for what the mic heard
        File clip = recorder.recordFile;
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{1, 2, 3, 4, 5, 6});
        }
        // Advancing the clock three seconds while recording is what makes the upload's duration
        // "3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(recorder.getChildAt(0));
        // voiceFileId turns positive once the clip upload returns, and the page then swaps the
        // recorder for the playback row.
        Waits.until(() -> activity.voiceFileId > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_voice).getVisibility());
        assertEquals(View.GONE, recorder.getVisibility());
        StandInBackend.Call voice = backend.lastCall("uploadFile");
        assertEquals("3", voice.params.get("fileType"));
        assertEquals("3", voice.params.get("duration"));
        assertEquals(6, voice.files.get("file").length);

        activity.contentEt.setText("听听山里的风");
        tap(activity.findViewById(R.id.iv_right));
        Waits.until(activity::isFinishing);
        JsonObject post = lastPost();
        assertEquals(activity.voiceFileId, post.get("voiceFileId").getAsInt());
        // A post with only a voice clip goes out with media type 0 and the clip's id in
        // voiceFileId.
        assertEquals(0, post.get("mediaType").getAsInt());
    }

    @Test
    public void aRoomInviteTakesText() {
        // Only a room id is passed, without the publish-count or link extras.
        PublishDynamicActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class)
                .putExtra("room_id", 88));
        activity.contentEt.setText("来我房间玩");
        // The publish icon's drawable follows the text: the one for typed text, then back to the
        // other once the text is cleared, so both directions are checked.
        assertEquals(R.mipmap.icon_publish_drak, shadowOf(activity.ivRight.getDrawable()).getCreatedFromResId());
        activity.contentEt.setText("");
        assertEquals(R.mipmap.icon_publish_light, shadowOf(activity.ivRight.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPictureOverTenMegabytesGoesUpCompressed() throws IOException {
        PublishDynamicActivity activity = open();
        // a small picture followed by 11 MB that a decoder skips
        File large = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.jpg");
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // An 8×8 JPEG followed by 11 × 1024 × 1024 = 11,534,336 zero bytes, so the file is
            // over the 10 MB line while still decoding as a picture.
            out.write(new byte[11 * 1024 * 1024]);
        }
        pick(activity, "从相册选择图片", large);
        Waits.until(() -> uploaded(activity));
        StandInBackend.Call upload = backend.lastCall("uploadFile");
        // The upload goes under a different name and under 10 MB, so a re-encoded copy was sent
        // rather than the picked file.
        assertFalse("large.jpg".equals(upload.params.get("file")));
        assertTrue(upload.files.get("file").length < 10 * 1024 * 1024);
    }

    @Test
    public void checksOnTextUploadsPlaceAndLeaving() throws IOException {
        PublishDynamicActivity activity = open();
        // 201 characters, one over the limit: the field keeps 200, the counter reads "200/200字"
        // and a toast names the limit.
        char[] tooLong = new char[201];
        Arrays.fill(tooLong, '山');
        activity.contentEt.setText(new String(tooLong));
        assertEquals(200, activity.contentEt.length());
        assertEquals("200/200字", text(activity, R.id.caculate_tv));
        assertEquals("字数不能超过200", ShadowToast.getTextOfLatestToast());

        // no fix on this device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(activity.findViewById(R.id.ll_location));
        assertEquals("获取定位失败", ShadowToast.getTextOfLatestToast());
        Waits.until(() -> backend.lastCall("reportLocation") != null
                && token.equals(backend.lastCall("reportLocation").headers.get("token")));
        assertFalse(backend.lastCall("reportLocation").params.containsKey("latitude"));
        assertNull(backend.position(uid));

        // an empty picture is refused by the server: the post can't go
        pick(activity, "从相册选择图片", file("blank.jpg", 0));
        Waits.until(() -> activity.mediaAdapter.getData().get(0).getFileId() == -1);
        tap(activity.findViewById(R.id.iv_right));
        assertEquals("上传不完全，不能发布", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // nine pictures fill the grid
        PublishDynamicActivity full = open();
        File[] nine = new File[9];
        for (int i = 0; i < 9; i++) {
            nine[i] = file("p" + i + ".jpg", 10 + i);
        }
        pick(full, "从相册选择图片", nine);
        assertEquals(9, full.getMediaCount());
        assertEquals(9, full.mediaAdapter.getData().size());
        tap(full.findViewById(R.id.iv_picture));
        assertEquals("最多上传9张图片", ShadowToast.getTextOfLatestToast());

        // leaving with content asks first
        tap(activity.findViewById(R.id.tv_cancel));
        AxSampleDialog2 ask = (AxSampleDialog2) activity.getSupportFragmentManager().findFragmentByTag("AxSampleDialog2");
        assertEquals("你确定取消此次编辑吗", ((TextView) ask.getView().findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.isFinishing());
        tap(ask.getView().findViewById(R.id.tv_confirm));
        assertTrue(activity.isFinishing());

        // an empty page just closes
        PublishDynamicActivity empty = open();
        tap(empty.findViewById(R.id.tv_cancel));
        assertTrue(empty.isFinishing());
    }

    @Test
    public void shareToGroupsOnlyForPublicPostsWithMedia() {
        // The group is keyed by this test's uid and lists the user as its one member, so the share
        // row offers exactly one group.
        JsonObject group = backend.group("t-post-" + uid);
        group.addProperty("groupName", "爬山群");
        JsonArray members = new JsonArray();
        JsonObject me = new JsonObject();
        me.addProperty("uid", uid);
        members.add(me);
        group.add("members", members);
        group.addProperty("memberNum", 1);
        // The flag turns on sharing to groups; the finally block removes it so later tests in the
        // run don't see it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putInt("group_share_flag", 1).commit();
        try {
            PublishDynamicActivity activity = open();
            Waits.until(() -> activity.findViewById(R.id.ll_share_group).getVisibility() == View.VISIBLE);
            tap(activity.findViewById(R.id.ll_share_group));
            assertEquals("分享至1个群", text(activity, R.id.tv_share_group));

            // Picking the fans-only visibility sets shareVisibility to 1, and sharing to groups is
            // then refused with a toast, since only public posts may be shared.
            tap(activity.findViewById(R.id.tv_authority));
            tapInLatestDialog("粉丝可见");
            assertEquals("粉丝可见", text(activity, R.id.tv_authority));
            assertEquals(1, activity.shareVisibility);
            tap(activity.findViewById(R.id.ll_share_group));
            assertEquals("限公开动态", ShadowToast.getTextOfLatestToast());

            tap(activity.findViewById(R.id.tv_authority));
            tapInLatestDialog("公开");
            activity.contentEt.setText("今天天气真好");
            // Publishing public text with no picture or video asks whether to go on without the
            // group; continuing posts with an empty groupIds list.
            tap(activity.findViewById(R.id.iv_right));
            // no picture or video: sharing to the group is offered to be dropped
            Dialog noMedia = ShadowDialog.getLatestDialog();
            assertEquals("未添加图片或视频动态\n无法分享至群聊",
                    ((TextView) noMedia.findViewById(R.id.tv_content)).getText().toString());
            tapInLatestDialog("继续发布");
            Waits.until(activity::isFinishing);
            JsonObject post = lastPost();
            assertEquals("今天天气真好", post.get("content").getAsString());
            assertEquals(0, post.getAsJsonArray("groupIds").size());
        } finally {
            RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().remove("group_share_flag").commit();
        }
    }
}
