/*
 * A ViewFlipper whose interval and slide animations are set only by the attribute-set constructor;
 * the single-argument constructor keeps ViewFlipper's defaults.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/** Shows its views one after another, each for three seconds, sliding up. */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, com.elrilor.ax.R.anim.marquee_in);
        setOutAnimation(context, com.elrilor.ax.R.anim.marquee_out);
    }

    /** Replaces the views shown; more than one are turned through. */
    public void setViews(List<View> views) {
        // Stops flipping before swapping the children, so the flipper does not advance while the
        // list is being rebuilt.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view stays still, and an empty list leaves nothing shown.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
