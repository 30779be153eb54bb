// Stand-in for GravitySnapHelper (no registry serves a support-library build): snaps a
// horizontal list so that an item's start (Gravity.START) or end lines up with the list's edge.
package com.github.rubensousa.gravitysnaphelper;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        // Only horizontal lists are lined up: for any other list the distance stays zero, whereas
        // the library also takes Gravity.TOP and BOTTOM for vertical lists.
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            out[0] = gravity == Gravity.END
                    ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                    : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = gravity == Gravity.END
                    ? Math.abs(helper.getDecoratedEnd(child) - helper.getEndAfterPadding())
                    : Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }
}
