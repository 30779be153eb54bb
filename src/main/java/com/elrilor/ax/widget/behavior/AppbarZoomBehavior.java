/*
 * An AppBarLayout behaviour that catches downward scroll left over once the bar is fully open,
 * sums it in overPull and scales the bar's first child from its top edge to match. When the nested
 * scroll stops, overPull is compared with 80 dp, reset to zero and the child shrinks back, then
 * the listener is told to refresh if the pull was far enough. Any other scroll goes to the normal
 * AppBarLayout handling.
 */
package com.elrilor.ax.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * An app bar that, pulled down past its top, stretches its first view (the cover) and, pulled far enough
 * (80 dp), asks for a refresh when let go.
 */
public class AppbarZoomBehavior extends AppBarLayout.Behavior {

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }

    private OnPullRefreshListener pullRefreshListener;
    /**
     * Pixels pulled down past the open bar in the current gesture; zero outside a pull.
     */
    private int overPull;

    public AppbarZoomBehavior() {
    }

    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Negative dyUnconsumed is downward scroll the list could not use; an offset of 0 means
        // the bar is fully open.
        if (dyUnconsumed < 0 && getTopAndBottomOffset() == 0) {
            // Subtracting the negative value grows overPull: an unconsumed −12 adds 12 px.
            overPull -= dyUnconsumed;
            zoom(child);
        } else {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (overPull > 0) {
            // Example: at density 3 the threshold is 240 px, so a pull of 250 px refreshes and 200
            // px does not.
            boolean refresh = overPull >= 80 * abl.getResources().getDisplayMetrics().density;
            // Reset before zoom so the cover is scaled back to 1.
            overPull = 0;
            zoom(abl);
            if (refresh && pullRefreshListener != null) {
                pullRefreshListener.onPullRefresh();
            }
        }
    }

    private void zoom(AppBarLayout appBar) {
        if (appBar.getChildCount() == 0 || appBar.getHeight() == 0) {
            return;
        }
        View cover = appBar.getChildAt(0);
        // Example: a bar 600 px high with overPull 200 gives 1 + 200/600 ≈ 1.33; the pull is
        // capped at height/2, so the scale never passes 1.5.
        float scale = 1f + Math.min(overPull, appBar.getHeight() / 2) / (float) appBar.getHeight();
        // A top pivot makes the cover grow downward and sideways while its top edge stays put.
        cover.setPivotY(0);
        cover.setScaleX(scale);
        cover.setScaleY(scale);
    }
}
