/*
 * Runs SetAutoGreetActivity under Robolectric against a StandInBackend that setUp starts fresh for
 * each test. Shared prefs are seeded so the app sees a logged-in user whose resource files resolve
 * against the backend's URL. Each test opens the screen through open(uid), acts on it with tap,
 * touch and recordAndUpload, and then checks the views and what the backend recorded through
 * lastCall and autoGreet. Each test uses its own uid, from 1101 to 1105, so a greeting one test
 * saves on the server never shows in another. Background work is awaited with Waits.until, and the
 * main looper is idled by hand after synthetic touches.
 */
package com.elrilor.ax.ui.activity;

import static com.elrilor.ax.ui.activity.Ui.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.Waits;
import com.elrilor.ax.widget.dialog.VoiceGreetInputDialog;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.config.UserSession;
import backend.StandInBackend;

/** The auto-greet settings against the stand-in backend (one account per test). */
@RunWith(RobolectricTestRunner.class)
public class SetAutoGreetActivityTest {
    /**
     * Written into the recorder's output file as the recorded audio. The first test asserts that
     * the upload carried exactly these bytes and that the file later downloaded into the cache
     * matches them byte for byte.
     */
    private static final byte[] VOICE = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
    private StandInBackend backend;

    @Before
    public void setUp() {
        // A new backend per test, so call history and saved greetings start empty.
        backend = StandInBackend.start();
        Ui.freshClock();
        // Sets a default login and the resource base (with a trailing slash) used to fetch voice
        // files. The fourth test swaps this base to make one fetch fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putBoolean("is_login", true).putString("uid", "1001")
                .putString("resource_base_url", backend.url() + "/").commit();
    }

    /**
     * Writes the uid and a token issued for it before building the activity, so the screen's first
     * requests run as that account. It returns only once the text-count label has text, which the
     * tests take as the sign that the initial state has been shown. Calling it twice for the same
     * uid builds a second, separate activity that reloads from the server.
     */
    private SetAutoGreetActivity open(int uid) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit()
                .putString("uid", String.valueOf(uid)).putString("token", backend.issueToken(uid)).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetAutoGreetActivity.class);
        SetAutoGreetActivity activity = Robolectric.buildActivity(SetAutoGreetActivity.class, intent).setup().get();
        Waits.until(() -> !activity.mTvTextCount.getText().toString().isEmpty());
        return activity;
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // The event is placed at the view's centre, with down time equal to event time, so it
        // lands inside the view's bounds.
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
        // Idling here lets anything the touch posted to the main thread run before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the recorder, holds for 3.5 s and taps upload; the audio, if given, stands for what the mic heard. */
    private static VoiceGreetInputDialog recordAndUpload(SetAutoGreetActivity activity, byte[] audio) throws IOException {
        // Picks the add button while it is visible and otherwise the reset button, so the helper
        // works whether or not a voice is already set.
        tap(activity.findViewById(activity.mRlAddVoice.getVisibility() == View.VISIBLE ? R.id.rl_add_voice : R.id.tv_reset_voice));
        VoiceGreetInputDialog dialog = activity.voiceGreetDialog;
        touch(dialog.mFlRecord, MotionEvent.ACTION_DOWN);
        // Holding for 3500 ms is what the first test later sees reported as a duration of "3"
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        touch(dialog.mFlRecord, MotionEvent.ACTION_UP);
        // With null the file is left as the recorder wrote it. The last test relies on this to
        // send an empty upload.
        if (audio != null) {
            // The bytes are written after release and before upload, so the upload reads them.
            try (FileOutputStream out = new FileOutputStream(dialog.recordFile)) {
                out.write(audio);
            }
        }
        tap(dialog.mTvUpload);
        return dialog;
    }

    private static String text(SetAutoGreetActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setTextAndVoiceThenSwitchOnAndPlayTheCachedVoice() throws IOException {
        SetAutoGreetActivity activity = open(1101);
        assertEquals("自动打招呼", text(activity, R.id.tv_title));
        assertEquals("0/30", text(activity, R.id.tv_text_count));
        assertEquals(View.VISIBLE, activity.mRlAddVoice.getVisibility());
        assertFalse(activity.mSvAutoGreet.isOpened());
        // The switch's size is checked in pixels: 44 dp by 24 dp times the screen density, with 1
        // px of tolerance.
        float dp = activity.getResources().getDisplayMetrics().density;
        assertEquals(44 * dp, activity.mSvAutoGreet.getWidth(), 1);
        assertEquals(24 * dp, activity.mSvAutoGreet.getHeight(), 1);

        tap(activity.mTvTextGreet);
        // The text has two leading and two trailing spaces around 9 characters. The counter shows
        // "13/30" while typing; after submit the saved text is trimmed, and the screen counter
        // reads "9/30".
        activity.textGreetDialog.mEtContent.setText("  你好呀，交个朋友吧  ");
        assertEquals("13/30", activity.textGreetDialog.mTvCount.getText().toString());
        tap(activity.textGreetDialog.getView().findViewById(R.id.tv_submit));
        Waits.until(() -> "你好呀，交个朋友吧".equals(text(activity, R.id.tv_text_greet)));
        StandInBackend.Call call = backend.lastCall("setAutoGreet");
        // Saving text while the switch is off sends helloSwitch "2" and, with no voice yet,
        // audioId "0".
        assertEquals("2", call.params.get("helloSwitch"));
        assertEquals("0", call.params.get("audioId"));
        assertEquals("你好呀，交个朋友吧", call.params.get("content"));
        assertEquals("打招呼内容审核中", ShadowToast.getTextOfLatestToast());
        assertEquals("9/30", text(activity, R.id.tv_text_count));
        assertFalse(activity.textGreetDialog.isAdded());

        VoiceGreetInputDialog voice = recordAndUpload(activity, VOICE);
        Waits.until(() -> activity.mRlCurrentVoice.getVisibility() == View.VISIBLE);
        StandInBackend.Call upload = backend.lastCall("uploadFile");
        // The upload's fileType, useType and the 3-second duration come from the 3500 ms hold in
        // recordAndUpload.
        assertEquals("3", upload.params.get("fileType"));
        assertEquals("4", upload.params.get("useType"));
        assertEquals("3", upload.params.get("duration"));
        assertEquals(voice.recordFile.getName(), upload.params.get("file"));
        assertArrayEquals(VOICE, upload.files.get("file"));
        call = backend.lastCall("setAutoGreet");
        // The save after the upload carries the new audio id and empty content. The server still
        // keeps the earlier text, as the assertion on helloContent below shows.
        assertTrue(Integer.parseInt(call.params.get("audioId")) > 0);
        assertEquals("", call.params.get("content"));
        assertEquals("打招呼内容审核中", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.mRlAddVoice.getVisibility());
        assertEquals("3s", text(activity, R.id.tv_voice_length));
        assertFalse(voice.isAdded());

        tap(activity.mSvAutoGreet);
        Waits.until(UserSession::isAutoGreetOpen);
        call = backend.lastCall("setAutoGreet");
        // Switching on sends helloSwitch "1" with audioId "0", yet the stored record keeps the
        // text and the 3-second length.
        assertEquals("1", call.params.get("helloSwitch"));
        assertEquals("0", call.params.get("audioId"));
        assertTrue(activity.mSvAutoGreet.isOpened());
        JsonObject kept = backend.autoGreet(1101);
        assertEquals(1, kept.get("helloSwitch").getAsInt());
        assertEquals("你好呀，交个朋友吧", kept.get("helloContent").getAsString());
        assertEquals(3, kept.get("length").getAsInt());

        // the next visit shows what the server keeps and fetches the voice into the audio cache
        SetAutoGreetActivity again = open(1101);
        assertTrue(again.mSvAutoGreet.isOpened());
        assertEquals("你好呀，交个朋友吧", text(again, R.id.tv_text_greet));
        assertEquals(View.VISIBLE, again.mRlCurrentVoice.getVisibility());
        Waits.until(() -> again.voiceFile != null);
        assertArrayEquals(VOICE, Files.readAllBytes(again.voiceFile.toPath()));
        // The voice is downloaded into the cache on opening, but playback starts only on a tap.
        assertFalse("a pre-download does not play", again.playing);

        // Registers a 3000 ms duration for the cached file's path with ShadowMediaPlayer, so the
        // player can prepare and start that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(again.voiceFile.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        tap(again.findViewById(R.id.ll_play_voice));
        assertTrue(again.playing);
        assertTrue(again.mediaPlayer.isPlaying());
        // Once playback starts, the length label reads "0s".
        assertEquals("0s", text(again, R.id.tv_voice_length));
    }

    @Test
    public void switchingOnNeedsVoiceThenText() throws IOException {
        // Submitting an empty text shows a prompt and keeps the dialog open. The switch then
        // refuses to turn on, first for want of a voice and, once a voice is set, for want of a
        // text.
        SetAutoGreetActivity activity = open(1102);
        tap(activity.mTvTextGreet);
        tap(activity.textGreetDialog.getView().findViewById(R.id.tv_submit));
        assertEquals("请输入打招呼内容", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.textGreetDialog.isAdded());
        activity.textGreetDialog.dismiss();

        tap(activity.mSvAutoGreet);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("未设置语音打招呼内容", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.mSvAutoGreet.isOpened());
        // The tip dialog's right button closes it before recording.
        tap(tip.findViewById(R.id.tv_right));

        recordAndUpload(activity, VOICE);
        Waits.until(() -> activity.hasVoiceGreet);
        tap(activity.mSvAutoGreet);
        tip = ShadowDialog.getLatestDialog();
        assertEquals("未设置文字打招呼内容", ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.mSvAutoGreet.isOpened());
        assertFalse(UserSession.isAutoGreetOpen());
        // The upload's own save left the server's switch at 2, off.
        assertEquals(2, backend.autoGreet(1102).get("helloSwitch").getAsInt());
    }

    @Test
    public void aTextTheServerRefusesLeavesTheSwitchAsItIs() {
        SetAutoGreetActivity activity = open(1104);
        // the session has ended on the server: it refuses the next request
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putString("token", "ended").commit();
        tap(activity.mTvTextGreet);
        activity.textGreetDialog.mEtContent.setText("你好");
        tap(activity.textGreetDialog.getView().findViewById(R.id.tv_submit));
        // The refused save yields a login prompt, and neither the switch nor the session flag
        // turns on.
        Waits.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.mSvAutoGreet.isOpened());
        assertFalse(UserSession.isAutoGreetOpen());
    }

    @Test
    public void aVoiceStillDownloadingWhenTheScreenClosesIsNotPlayed() throws IOException {
        SetAutoGreetActivity first = open(1105);
        recordAndUpload(first, VOICE);
        Waits.until(() -> first.hasVoiceGreet);
        // the next visit's fetch of the voice fails, so it is not cached when play is tapped
        String files = backend.url() + "/";
        // Points the resource base at a "gone/" path on the same backend, so the new screen's
        // fetch of the voice fails.
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putString("resource_base_url", files + "gone/").commit();
        ActivityController<SetAutoGreetActivity> controller = Robolectric.buildActivity(SetAutoGreetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetAutoGreetActivity.class)).setup();
        SetAutoGreetActivity activity = controller.get();
        String voice = backend.autoGreet(1105).get("helloAudio").getAsString();
        // Waits until the backend has seen a request for the voice's file name, the last segment
        // of helloAudio, and then restores the base so the fetch started by the play tap can
        // succeed.
        Waits.until(() -> backend.lastCall(voice.substring(voice.lastIndexOf('/') + 1)) != null);
        RuntimeEnvironment.getApplication().getSharedPreferences("ax_prefs", 0).edit().putString("resource_base_url", files).commit();

        tap(activity.findViewById(R.id.ll_play_voice));
        // The screen is destroyed right after the tap, while that fetch is still running.
        controller.pause().stop().destroy();
        Waits.until(() -> activity.voiceFile != null);
        shadowOf(Looper.getMainLooper()).idle();
        // After the download lands and the looper runs, no player exists for the destroyed screen.
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void anEmptyRecordingFailsToUploadAndNothingIsSet() throws IOException {
        SetAutoGreetActivity activity = open(1103);
        // the stand-in recorder writes no audio under Robolectric: the server refuses the empty file
        VoiceGreetInputDialog voice = recordAndUpload(activity, null);
        // Both the app's failure toast and the server's empty-file message are expected.
        Waits.until(() -> "语音上传失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("文件为空"));
        assertEquals(View.VISIBLE, activity.mRlAddVoice.getVisibility());
        assertFalse(activity.hasVoiceGreet);
        assertTrue("the recorder stays open to try again", voice.isAdded());
        // The server keeps no audio for the account, and the screen keeps its add-voice state.
        assertEquals("", backend.autoGreet(1103).get("helloAudio").getAsString());
        assertNull(activity.voiceFile);
    }
}
