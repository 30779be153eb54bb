/*
 * Drives a VoiceGreetInputDialog under Robolectric with synthetic touches on its record area and
 * checks its states, tip texts and upload callback. show() hosts the dialog in a fresh activity,
 * registers a callback that appends into uploads, and idles the main looper so the fragment is
 * attached before any field is read. touch() sends one event to a view's centre and idles again so
 * posted work runs before asserting. One test holds for 3.5 s of fake time and expects a preview
 * whose upload carries the take; the other releases at 0.8 s and expects the take dropped, with no
 * file left and no upload.
 */
package com.elrilor.ax.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceGreetInputDialogTest {

    /**
     * Filled by the callback set in show(), two entries per upload: the File first, then the
     * length, so one upload makes the size 2. JUnit builds a new test instance per test method, so
     * it starts empty in each test.
     */
    private final List<Object> uploads = new ArrayList<>();

    private VoiceGreetInputDialog show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VoiceGreetInputDialog dialog = new VoiceGreetInputDialog();
        dialog.setUploadCallback((file, length) -> {
            uploads.add(file);
            uploads.add(length);
        });
        dialog.show(host.getSupportFragmentManager(), "voice");
        // DialogFragment.show commits its transaction asynchronously; idling the paused main
        // looper runs it, so the dialog's views exist when the test reads mTvTip.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and the point is the view's centre, so the
        // event lands inside the view whatever its size.
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
        // Runs whatever the touch posted to the main thread, so state changes are visible to the
        // caller's next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File[] audioFiles(VoiceGreetInputDialog dialog) {
        // Takes are expected under nim/audio in the cache folder; listFiles gives null when that
        // folder does not exist, and that becomes an empty array so the length check reads 0.
        File[] files = new File(dialog.getContext().getCacheDir(), "nim/audio").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void holdingThreeSecondsRecordsAndUploadGetsFileAndLength() {
        VoiceGreetInputDialog dialog = show();
        // The idle prompt; the second test expects this same text back after a dropped take.
        assertEquals("按住说话", dialog.mTvTip.getText().toString());

        touch(dialog.mFlRecord, MotionEvent.ACTION_DOWN);
        assertEquals(VoiceGreetInputDialog.STATE_RECORDING, dialog.state);
        assertTrue(dialog.audioRecorder.isRecording());
        assertEquals(View.VISIBLE, dialog.mRingPb.getVisibility());

        // Advances Robolectric's fake clock by 3500 ms and runs the delayed ticks due in that
        // span; the tip shows whole seconds, so 3500 ms reads 0:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("0:03", dialog.mTvTip.getText().toString());

        touch(dialog.mFlRecord, MotionEvent.ACTION_UP);
        assertEquals(VoiceGreetInputDialog.STATE_PREVIEW, dialog.state);
        assertEquals("点击试听", dialog.mTvTip.getText().toString());
        assertEquals(View.VISIBLE, dialog.mTvUpload.getVisibility());
        assertTrue(dialog.recordFile.exists());
        assertTrue(dialog.recordFile.getName().endsWith(".aac"));
        // The length is measured on the same fake clock, so it is at least the 3500 ms idled; the
        // upper bound of 4000 allows only the small idles inside touch().
        assertTrue(dialog.recordLength >= 3500 && dialog.recordLength < 4000);

        dialog.mTvUpload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, uploads.size());
        assertEquals(dialog.recordFile, uploads.get(0));
        assertEquals(dialog.recordLength, uploads.get(1));
    }

    @Test
    public void releasingWithinASecondIsTooShortAndDropsTheTake() {
        VoiceGreetInputDialog dialog = show();
        touch(dialog.mFlRecord, MotionEvent.ACTION_DOWN);
        // 800 ms is below the one-second minimum the test name states, so the release must count
        // as too short.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        touch(dialog.mFlRecord, MotionEvent.ACTION_UP);

        assertEquals("时间太短啦", ShadowToast.getTextOfLatestToast());
        assertEquals(VoiceGreetInputDialog.STATE_IDLE, dialog.state);
        assertEquals("按住说话", dialog.mTvTip.getText().toString());
        assertFalse(dialog.audioRecorder.isRecording());
        assertNull(dialog.recordFile);
        assertEquals(0, audioFiles(dialog).length);

        // Upload is clicked although the take was dropped, to prove that nothing reaches the
        // callback after a too-short hold.
        dialog.mTvUpload.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(uploads.isEmpty());
    }
}
