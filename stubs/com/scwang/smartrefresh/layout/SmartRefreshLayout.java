// Stand-in for SmartRefreshLayout 1.x, a library that no registry serves: a vertical LinearLayout holding the header and footer its creators build.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout, be.j_2 {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private float footerTriggerRate = 1f;
    private int reboundDuration = 300;
    private float footerMaxDragRate = 2f;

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

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    public RefreshFooter getRefreshFooter() {
        return refreshFooter;
    }

    @Override
    public RefreshLayout i(float rate) {
        footerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout c(int duration) {
        reboundDuration = duration;
        return this;
    }

    @Override
    public RefreshLayout g(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    public float getFooterTriggerRate() {
        return footerTriggerRate;
    }

    public int getReboundDuration() {
        return reboundDuration;
    }

    public float getFooterMaxDragRate() {
        return footerMaxDragRate;
    }

    private fe.d_2 onRefreshListener;
    private boolean refreshing;

    /** setOnRefreshListener. */
    public SmartRefreshLayout a(fe.d_2 listener) {
        onRefreshListener = listener;
        return this;
    }

    /** The user pulled down: the header shows and the listener is told. */
    public void pullToRefresh() {
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(VISIBLE);
        }
        if (onRefreshListener != null) {
            onRefreshListener.b(this);
        }
    }

    /** finishRefresh: the header hides again. */
    public SmartRefreshLayout c() {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.getView().setVisibility(GONE);
        }
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
