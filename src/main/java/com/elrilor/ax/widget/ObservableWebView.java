/*
 * Sorts each scroll change of X5WebView into one of three listener calls, checked in order: top,
 * then bottom, else somewhere between.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The app's web view that tells when its page is scrolled: at the top, at the bottom, or anywhere between. */
public class ObservableWebView extends X5WebView {

    public interface OnScrollChangeListener {
        void onScrollTop(int l, int t, int oldl, int oldt);

        void onScrollDown(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener scrollListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener == null) {
            return;
        }
        // t of 0 always counts as top, even for a page shorter than the view. Otherwise the page
        // is at the bottom when content height times scale, minus the view height plus t, is at
        // most 1px.
        if (t == 0) {
            scrollListener.onScrollTop(l, t, oldl, oldt);
        } else if (getContentHeight() * getScale() - (getHeight() + t) <= 1) {
            // Example: content 1000 at scale 2 gives 2000; with height 800 and t 1199, the gap is
            // 1, so this counts as the bottom.
            scrollListener.onScrollDown(l, t, oldl, oldt);
        } else {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
