/*
 * Overrides both touch hooks to return false, so the layout neither intercepts nor consumes
 * touches, and its child gets them all.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A refresh spinner the user can't pull: the screen starts a refresh itself (setRefreshing). */
public class NoSwipeRefreshLayout extends SwipeRefreshLayout {

    public NoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves every scroll gesture with the child.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
