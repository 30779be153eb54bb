/*
 * Builds five small labelled row views from attribute sets made with Robolectric, the way a layout
 * file would pass them. It reads each view's binding to check that the image, text and visibility
 * attributes reach the right child. The views are built and checked one by one and share only the
 * themed context.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.elrilor.ax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The small labelled rows show what their attributes give them. */
@RunWith(RobolectricTestRunner.class)
public class LabelledRowsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void rowsShowTheirAttributes() {
        // The image attribute is a resource reference resolved through the themed context, and
        // contentVisible true makes the dot visible.
        AxItemView1 item = new AxItemView1(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.image, "@drawable/ic_you_dou_oversized")
                .addAttribute(R.attr.text, "我的金豆")
                .addAttribute(R.attr.contentVisible, "true")
                .build());
        assertNotNull(item.binding.image.getDrawable());
        assertEquals("我的金豆", item.binding.text.getText().toString());
        assertEquals(View.VISIBLE, item.binding.dot.getVisibility());

        // Given no image attribute, the level view leaves its image empty rather than applying a
        // drawable of its own.
        AxLevelView level = new AxLevelView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Lv.1")
                .build());
        assertNull(level.binding.image.getDrawable());
        assertEquals("Lv.1", level.binding.text.getText().toString());

        // isShowChoose false hides the chooser arrow. With no attribute given for it, the divider
        // stays visible.
        UserInfoEditView edit = new UserInfoEditView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeText, "昵称")
                .addAttribute(R.attr.isShowChoose, "false")
                .build());
        assertEquals("昵称", edit.binding.tvType.getText().toString());
        assertEquals(View.GONE, edit.binding.imgChoose.getVisibility());
        assertEquals(View.VISIBLE, edit.binding.viewDiv.getVisibility());

        // LuckyBagItemView and DoubleTextView read the same leftText and rightText attribute
        // names.
        LuckyBagItemView bagItem = new LuckyBagItemView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftText, "参与条件")
                .addAttribute(R.attr.rightText, "加入粉丝团")
                .build());
        assertEquals("参与条件", bagItem.binding.leftText.getText().toString());
        assertEquals("加入粉丝团", bagItem.binding.rightText.getText().toString());

        DoubleTextView pair = new DoubleTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftText, "余额")
                .addAttribute(R.attr.rightText, "0")
                .build());
        assertEquals("余额", pair.binding.leftText.getText().toString());
        assertEquals("0", pair.binding.rightText.getText().toString());
    }
}
