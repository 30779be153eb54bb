/*
 * Rebuilds a horizontal row of square icon views from a list of InteractiveIconBean, loading each
 * icon image with Glide.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.bean.clazz.InteractiveIconBean;

import java.util.List;

/** A row of the interaction badges between two users. */
public class InteractiveLogoContainer extends LinearLayout {

    public InteractiveLogoContainer(Context context) {
        this(context, null);
    }

    public InteractiveLogoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Clears the old views first, so each call replaces the row; an empty list leaves the row
     * empty.
     */
    public void show(List<InteractiveIconBean> icons) {
        removeAllViews();
        // The cast truncates: at density 2.75, 16 dp is 44 px; at 2.625 it is 42.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (InteractiveIconBean icon : icons) {
            ImageView view = new ImageView(getContext());
            // The name is not shown; it only reaches accessibility services.
            view.setContentDescription(icon.getName());
            addView(view, new LayoutParams(size, size));
            // Glide.with(this) ties the request to the lifecycle of the screen that holds this
            // view.
            Glide.with(this).load(icon.getIcon()).into(view);
        }
    }
}
