/*
 * Builds TitleView inside a set-up AppCompatActivity, because the default back action finishes the
 * host, and checks the title, colour and icons from attributes and setters. In the first test a
 * back tap finishes the activity until setBackClickListener takes that over. The second test shows
 * that showBackButton false keeps the icon visible but makes it do nothing.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.elrilor.ax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleViewTest {

    @Test
    public void showsTitleAndBackIconFromAttributesAndBackClicksReachTheirTarget() {
        // setup() takes the activity through create, start and resume, so isFinishing reflects a
        // real finish call.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.titleText, "账号设置")
                .addAttribute(R.attr.titleColor, "#FF008B")
                .addAttribute(R.attr.backIcon, "@mipmap/return_1")
                .build();
        TitleView title = new TitleView(activity, attrs);
        activity.setContentView(title);

        assertEquals("账号设置", title.binding.tvTitle.getText().toString());
        // #FF008B has no alpha, so it reads back fully opaque as 0xFFFF008B.
        assertEquals(0xFFFF008B, title.binding.tvTitle.getCurrentTextColor());
        assertEquals(View.VISIBLE, title.binding.imgLeft.getVisibility());
        assertNotNull(title.binding.imgLeft.getDrawable());

        // Without a listener of its own, the back icon goes back out of the activity.
        title.binding.imgLeft.performClick();
        // With no listener set, the back tap finishes the activity the view was built with.
        assertTrue(activity.isFinishing());

        int[] backClicks = new int[1];
        // The custom listener replaces the default. The activity is already finishing, so only the
        // counter shows the new route.
        title.setBackClickListener(v -> backClicks[0]++);
        title.binding.imgLeft.performClick();
        assertEquals(1, backClicks[0]);

        title.setTitle("消息");
        // Setting a right icon makes imgRight visible, and the click listener is set after it.
        title.setRightIconRes(R.drawable.ic_you_dou_oversized);
        int[] rightClicks = new int[1];
        title.setRightClickListener(v -> rightClicks[0]++);
        title.binding.imgRight.performClick();
        assertEquals("消息", title.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, title.binding.imgRight.getVisibility());
        assertEquals(1, rightClicks[0]);

        // Setting the right title also makes tvRight visible.
        title.setRightTitle("保存");
        assertEquals("保存", title.binding.tvRight.getText().toString());
        assertEquals(View.VISIBLE, title.binding.tvRight.getVisibility());
    }

    @Test
    public void backIconDoesNothingWhenTheBackButtonIsOff() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TitleView title = new TitleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.showBackButton, "false")
                .build());

        // The flag leaves the icon on screen and only removes the finish on tap.
        assertEquals(View.VISIBLE, title.binding.imgLeft.getVisibility());
        title.binding.imgLeft.performClick();
        assertFalse(activity.isFinishing());
    }
}
