// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (no registry serves it).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** The list was pulled up past its end. */
    void onLoadMore(RefreshLayout layout);

    /** The list was pulled down from its top. */
    void onRefresh(RefreshLayout layout);
}
