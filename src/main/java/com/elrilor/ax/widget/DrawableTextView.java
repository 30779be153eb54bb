/*
 * A TextView with one helper that replaces only its top compound drawable.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableTextView extends TextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the drawable above the text, keeping the other sides' drawables. */
    public void setDrawableTop(int resId) {
        // The relative array runs start, top, end, bottom, so indexes 0, 2 and 3 keep the existing
        // drawables; the new drawable takes its intrinsic size.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], ContextCompat.getDrawable(getContext(), resId), drawables[2], drawables[3]);
    }
}
