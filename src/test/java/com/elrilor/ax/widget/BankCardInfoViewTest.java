/*
 * Builds BankCardInfoView from an attribute set under AppTheme and checks that the text, hint and
 * contentVisible attributes reach its binding. It also checks that getInputString trims what is
 * typed, that the text size is 15sp while there is input and 13sp when empty, and that the input
 * listener is told true and then false.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.elrilor.ax.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankCardInfoViewTest {

    @Test
    public void inputListenerFollowsWhatIsTyped() {
        // The themed wrapper lets the view's styled attributes resolve as they would in the app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        BankCardInfoView row = new BankCardInfoView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "卡号")
                .addAttribute(R.attr.hint, "请输入银行卡号")
                .addAttribute(R.attr.contentVisible, "true")
                .build());
        assertEquals("卡号", row.binding.text.getText().toString());
        assertEquals("请输入银行卡号", row.binding.edit.getHint().toString());
        assertEquals(View.VISIBLE, row.binding.imageView.getVisibility());

        List<Boolean> told = new ArrayList<>();
        row.setOnEditInputListener(told::add);

        row.getEditText().setText(" 6222 0200 ");
        assertEquals("6222 0200", row.getInputString());
        // Dividing the pixel size by scaledDensity gives sp, for example 15sp.
        assertEquals(15f, row.binding.edit.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        row.getEditText().setText("");
        assertEquals("", row.getInputString());
        assertEquals(13f, row.binding.edit.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // Two text changes give two calls: true for non-empty input, false for empty.
        assertEquals(2, told.size());
        assertEquals(true, told.get(0));
        assertEquals(false, told.get(1));
    }
}
