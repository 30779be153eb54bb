/*
 * Drives LoadStateLayout through loading, error, empty, content and refresh states. After each one
 * it checks that exactly the matching views are visible among the progress bar, hint image, hint
 * text, retry button and content. The layout finds its content child through the contentLayoutId
 * attribute, so the test adds a child with that id and then calls onFinishInflate, the order
 * inflation uses. Retry callbacks are Kotlin lambdas that return Unit.INSTANCE, and only the first
 * one counts taps.
 */
package com.elrilor.ax.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.net.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.Resource;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoadStateLayoutTest {

    @Test
    public void switchesBetweenLoadingEmptyErrorAndContent() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // contentLayoutId names the child that counts as content, and it must match the id given
        // to the TextView below.
        LoadStateLayout layout = new LoadStateLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.contentLayoutId, "@id/text")
                .build());
        // As a layout inflates it: the content child is added, then inflation finishes.
        TextView content = new TextView(context);
        content.setId(R.id.text);
        layout.addView(content);
        // This call comes after addView so that the child with the configured id is already there
        // when the layout looks for it.
        layout.onFinishInflate();

        // Before any state arrives, only the progress bar shows.
        assertShown(layout, layout.mBinding.progressBar);

        int[] retries = new int[1];
        // A failure with code 500 and no caller text shows the hint image, a fixed network message
        // and retry.
        layout.showLoadState(new Resource<>(Status.ERROR, null, 500, "服务器开小差"), () -> {
            retries[0]++;
            return Unit.INSTANCE;
        });
        assertShown(layout, layout.mBinding.imgHint, layout.mBinding.tvStateHint, layout.mBinding.tvRetry);
        assertEquals("连不上网络了 心里空空的", layout.mBinding.tvStateHint.getText().toString());
        // The layout is measured with exact sizes so the retry button gets a width, since an
        // unmeasured view reads 0.
        layout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        assertTrue("retry can be tapped", layout.mBinding.tvRetry.getMeasuredWidth() > 0);

        // A retry tap runs the callback once and puts the layout back into loading.
        layout.mBinding.tvRetry.performClick();
        assertEquals(1, retries[0]);
        assertShown(layout, layout.mBinding.progressBar);

        // An empty list: the caller's own text and picture.
        layout.showLoadState(new Resource<>(Status.ERROR, null, 0, null), "这里还什么都没有",
                R.drawable.ic_tang_dou_oversized, () -> Unit.INSTANCE);
        // The caller's text replaces the fixed message, whatever the code and message of the
        // failure.
        assertShown(layout, layout.mBinding.imgHint, layout.mBinding.tvStateHint, layout.mBinding.tvRetry);
        assertEquals("这里还什么都没有", layout.mBinding.tvStateHint.getText().toString());

        // No text of its own: the code and message of the failure.
        layout.showLoadState(new Resource<>(Status.ERROR, null, 404, "未找到"), "",
                R.mipmap.icon_net_error, () -> Unit.INSTANCE);
        // An empty caller text falls back to the code followed by the message in parentheses: 404
        // with 未找到 gives 404(未找到).
        assertEquals("404(未找到)", layout.mBinding.tvStateHint.getText().toString());

        layout.showLoadState(new Resource<>(Status.LOADING, null, 0, null), () -> Unit.INSTANCE);
        assertShown(layout, layout.mBinding.progressBar);

        // A success with data shows the content and nothing else.
        layout.showLoadState(new Resource<>(Status.SUCCESS, "data", 0, null), () -> Unit.INSTANCE);
        assertShown(layout, content);

        // Once loaded, a later refresh's loading or failure leaves the content in place.
        layout.showLoadState(new Resource<>(Status.LOADING, null, 0, null), () -> Unit.INSTANCE);
        layout.showLoadState(new Resource<>(Status.ERROR, null, 500, "x"), () -> Unit.INSTANCE);
        // Once the content has shown, later loading and error states leave it alone.
        assertShown(layout, content);
    }

    /** Exactly the given views of the layout's five are visible. */
    private static void assertShown(LoadStateLayout layout, View... shown) {
        // mContentView is in the list so that a stray content view during loading or error fails
        // the check.
        View[] all = {layout.mBinding.progressBar, layout.mBinding.imgHint, layout.mBinding.tvStateHint,
                layout.mBinding.tvRetry, layout.mContentView};
        for (View view : all) {
            boolean expected = false;
            for (View s : shown) {
                // Views are compared by identity: a view counts as shown only if the very same
                // object was passed in.
                expected |= s == view;
            }
            assertEquals(view.toString(), expected ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }
}
