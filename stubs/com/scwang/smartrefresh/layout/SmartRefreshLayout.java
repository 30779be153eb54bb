// Stand-in for SmartRefreshLayout 1.x, a library that no registry serves: a vertical LinearLayout holding the header and footer its creators build; pulled down at its top it refreshes, pulled up at its end it loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;

    public SmartRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    // Header first, footer last; both stay hidden until a refresh or a load-more shows them.
    private void init(Context context) {
        setOrientation(VERTICAL);
        if (headerCreator != null) {
            refreshHeader = headerCreator.createRefreshHeader(context, this);
            refreshHeader.getView().setVisibility(GONE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            addView(refreshHeader.getView(), params);
        }
        if (footerCreator != null) {
            refreshFooter = footerCreator.createRefreshFooter(context, this);
            refreshFooter.getView().setVisibility(GONE);
            addView(refreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    // Content added later (from XML or code) goes between the header and the footer.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (index < 0 && refreshFooter != null && child != refreshFooter.getView()
                && refreshFooter.getView().getParent() == this) {
            index = indexOfChild(refreshFooter.getView());
        }
        super.addView(child, index, params);
    }

    /**
     * This rate is ignored here, as are the rebound duration and the footer drag rate below, while
     * SmartRefreshLayout uses them for how far the footer must be dragged to trigger, how far it
     * can be dragged, and how long it takes to spring back.
     */
    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        return this;
    }

    @Override
    public RefreshLayout setReboundDuration(int duration) {
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        return this;
    }

    // ---- pulling: down from the top refreshes, up past the end loads more ----

    private OnRefreshLoadMoreListener refreshLoadMoreListener;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY;

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
        return this;
    }

    /** Pulling down refreshes; pulling up loads nothing. */
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /** The user pulled down: the header shows and the listener is told. */
    public void pullToRefresh() {
        refreshing = true;
        showPart(refreshHeader == null ? null : refreshHeader.getView(), true);
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onRefresh(this);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The header is hidden at once here, while the library's finishRefresh animates it back.
        showPart(refreshHeader == null ? null : refreshHeader.getView(), false);
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        showPart(refreshFooter == null ? null : refreshFooter.getView(), false);
        return this;
    }

    /** Loading ends, and pulling up loads no more until setNoMoreData(false). */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    private static void showPart(View part, boolean show) {
        if (part != null) {
            part.setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** The scrolling content: the first child that is neither the header nor the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((refreshHeader == null || child != refreshHeader.getView())
                    && (refreshFooter == null || child != refreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        if ((refreshLoadMoreListener == null && onRefreshListener == null) || refreshing || loading) {
            return false;
        }
        View content = content();
        if (dy > 0) {
            return content == null || !content.canScrollVertically(-1);
        }
        return refreshLoadMoreListener != null && enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            // A refresh or load-more starts only when the finger lifts, and the content never
            // follows the drag, while SmartRefreshLayout moves the content with the finger and
            // triggers once the header or footer is pulled far enough.
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && canPull(dy)) {
                if (dy > 0) {
                    pullToRefresh();
                } else {
                    loading = true;
                    showPart(refreshFooter == null ? null : refreshFooter.getView(), true);
                    refreshLoadMoreListener.onLoadMore(this);
                }
            }
        }
        return true;
    }
}
