/*
 * Holds the content view's own layout params and, on every global layout, compares the height the
 * window leaves visible with the last value seen; when it changes, it sets an explicit height or
 * goes back to MATCH_PARENT and requests a layout. The tree observer keeps the instance reachable,
 * so assistActivity needs no returned reference.
 */
package com.netease.nim.uikit.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Full-screen pages don't resize for the soft keyboard (Android bug 5497): this shrinks the content to the part
 * the keyboard leaves visible, and gives it back when the keyboard goes.
 */
public class AndroidBug5497Workaround {
    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    /**
     * Call after setContentView: the constructor reads the first child of android.R.id.content,
     * which exists only then.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        // This same params object is changed in place later, so no new params need to be set on
        // the view.
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom - visible.top;
        // Starts at 0, so the first layout always applies; skipping unchanged heights stops the
        // requestLayout below from re-triggering work on every pass.
        if (usableHeight == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        // More than a quarter hidden counts as the keyboard: root 2000 and usable 1200 hide 800 >
        // 500, so the height becomes 1200 (the expression equals usableHeight); hiding only a 100
        // px bar restores MATCH_PARENT.
        if (fullHeight - usableHeight > fullHeight / 4) {
            params.height = fullHeight - (fullHeight - usableHeight);
        } else {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
