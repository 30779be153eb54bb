// Stand-in for SmartRefreshLayout 1.x (not served): the layout's settings, under the minified names the code calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Footer trigger rate: the share of the footer's height that starts loading more. */
    RefreshLayout i(float rate);

    /** Rebound animation duration in ms. */
    RefreshLayout c(int duration);

    /** Footer max drag rate: how far the footer may be dragged, in footer heights. */
    RefreshLayout g(float rate);
}
