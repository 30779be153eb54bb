/*
 * A GridLayoutManager whose vertical scrolling is set by a constructor flag that stays fixed for
 * its lifetime.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** A grid that scrolls vertically only when asked to (inside a scrolling parent it should not). */
public class CustomGridLayoutManager extends GridLayoutManager {
    private final boolean scrollEnabled;

    public CustomGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // With the flag off, the grid never scrolls, which leaves scrolling to a parent; with it
        // on, the default rule applies.
        return scrollEnabled && super.canScrollVertically();
    }
}
