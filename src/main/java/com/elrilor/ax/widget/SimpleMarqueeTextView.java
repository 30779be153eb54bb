/*
 * A TextView subclass that only forwards its two constructors and overrides nothing.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeTextView extends TextView {

    public SimpleMarqueeTextView(Context context) {
        super(context);
    }

    public SimpleMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
