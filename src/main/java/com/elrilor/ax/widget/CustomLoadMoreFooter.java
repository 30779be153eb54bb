/*
 * A SmartRefreshLayout footer that is just a centred grey TextView with fixed loading text;
 * getView returns the footer itself.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 列表底部"加载更多"提示
 */
public class CustomLoadMoreFooter extends TextView implements RefreshFooter {

    public CustomLoadMoreFooter(Context context) {
        super(context);
        // Converts 12dp to pixels using the display density, for example 36px at density 3, and
        // uses it as top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setTextColor(Color.parseColor("#999999"));
        setText("正在加载更多…");
    }

    @Override
    public View getView() {
        return this;
    }
}
