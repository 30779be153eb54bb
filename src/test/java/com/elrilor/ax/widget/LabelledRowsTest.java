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

/** The small labelled rows show what their attributes and setters give them. */
@RunWith(RobolectricTestRunner.class)
public class LabelledRowsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void rowsShowTheirAttributesAndSetters() {
        AxItemView1 item = new AxItemView1(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.image, "@drawable/ic_you_dou_oversized")
                .addAttribute(R.attr.text, "我的金豆")
                .addAttribute(R.attr.contentVisible, "true")
                .build());
        assertNotNull(item.binding.image.getDrawable());
        assertEquals("我的金豆", item.binding.text.getText().toString());
        assertEquals(View.VISIBLE, item.binding.dot.getVisibility());
        item.setContentVisible(false);
        assertEquals(View.GONE, item.binding.dot.getVisibility());

        AxLevelView level = new AxLevelView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Lv.1")
                .build());
        assertNull(level.binding.image.getDrawable());
        assertEquals("Lv.1", level.binding.text.getText().toString());
        level.setImage(R.drawable.ic_tang_dou_oversized);
        level.setText("Lv.12");
        assertNotNull(level.binding.image.getDrawable());
        assertEquals("Lv.12", level.binding.text.getText().toString());

        UserInfoEditView edit = new UserInfoEditView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.typeText, "昵称")
                .addAttribute(R.attr.isShowChoose, "false")
                .build());
        assertEquals("昵称", edit.binding.tvType.getText().toString());
        assertEquals(View.GONE, edit.binding.imgChoose.getVisibility());
        assertEquals(View.VISIBLE, edit.binding.viewDiv.getVisibility());
        edit.setTypeDetail("小明");
        assertEquals("小明", edit.getTypeDetail());
        assertEquals("小明", edit.binding.tvDetail.getText().toString());

        LuckyBagItemView bagItem = new LuckyBagItemView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftText, "参与条件")
                .addAttribute(R.attr.rightText, "加入粉丝团")
                .build());
        assertEquals("参与条件", bagItem.binding.leftText.getText().toString());
        assertEquals("加入粉丝团", bagItem.getRightText());
        bagItem.setTexts("开奖时间", "10分钟");
        assertEquals("开奖时间", bagItem.binding.leftText.getText().toString());
        assertEquals("10分钟", bagItem.binding.rightText.getText().toString());

        DoubleTextView pair = new DoubleTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.leftText, "余额")
                .addAttribute(R.attr.rightText, "0")
                .build());
        assertEquals("余额", pair.binding.leftText.getText().toString());
        assertEquals("0", pair.binding.rightText.getText().toString());
        pair.setTexts("糖豆", "128");
        assertEquals("糖豆", pair.binding.leftText.getText().toString());
        assertEquals("128", pair.binding.rightText.getText().toString());
    }
}
