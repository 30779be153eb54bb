/*
 * Puts VoiceRecordBar in an activity, feeds it one clip through updateView, and checks the title,
 * seconds label and width. It then taps delete and checks that the bar returns to its add state
 * before the delete listener runs. The width comes from the clip's duration rounded to whole
 * seconds, scaled between a dp minimum and the screen width less a margin.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config3.DensityUtil;
import app.config3.ScreenUtil;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecordBarTest {

    @Test
    public void showsItsClipAndDeleteGoesBackToAdd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoiceRecordBar bar = new VoiceRecordBar(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(bar);

        // 15500 ms with index 1 gives the title 语音2, so the index counts from zero. The seconds
        // label cuts the time down to 15.
        bar.updateView(false, "/data/voice/1.aac", 15500, 1);
        // Idling lets the layout pass run, so the delete button has a real width.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the delete button can be tapped", bar.binding.ivDelete.getWidth() > 0);
        assertEquals(View.VISIBLE, bar.binding.llRoot.getVisibility());
        assertEquals(View.GONE, bar.binding.llAdd.getVisibility());
        assertEquals("语音2", bar.binding.tvTitle.getText().toString());
        assertEquals("15″", bar.binding.tvSecond.getText().toString());
        // 15.5 s plays as 16 s: the bar is 16/30 of the way from its least to its greatest width
        int min = DensityUtil.dp2px(132);
        int max = ScreenUtil.getScreenWidth() - DensityUtil.dp2px(32);
        // Minimum 132 dp and maximum screen width minus 32 dp, at 16 of 30: min + (max − min) ×
        // 0.533…, cut to an int.
        assertEquals((int) (min + (max - min) * (16 / 30.0)), bar.binding.llRoot.getLayoutParams().width);

        View[] deleted = new View[1];
        String[] pathSeen = new String[1];
        // The listener copies the path at the moment it is called, which shows whether the reset
        // came first.
        bar.setOnDeleteClickListener(v -> {
            deleted[0] = v;
            pathSeen[0] = bar.audioPath;
        });
        bar.binding.ivDelete.performClick();
        assertSame(bar.binding.ivDelete, deleted[0]);
        assertEquals("the bar is cleared before the listener runs", "", pathSeen[0]);
        assertEquals(0, bar.duration);
        assertEquals(View.VISIBLE, bar.binding.llAdd.getVisibility());
        assertEquals(View.GONE, bar.binding.llRoot.getVisibility());
        // isShown is false for these views because their parent row is GONE.
        assertFalse("the clip's texts and delete button go with it", bar.binding.tvTitle.isShown() || bar.binding.ivDelete.isShown());
    }
}
