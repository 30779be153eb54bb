// Stand-in for SmartRefreshLayout 1.x (not served): the layout's settings the code calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** The share of the footer's height that starts loading more. */
    RefreshLayout setFooterTriggerRate(float rate);

    /** Rebound animation duration in ms. */
    RefreshLayout setReboundDuration(int duration);

    /** How far the footer may be dragged, in footer heights. */
    RefreshLayout setFooterMaxDragRate(float rate);
}
