/*
 * A RelativeLayout with no added behaviour; the two constructors let it be created in code or
 * inflated from XML.
 */
package com.elrilor.ax.widget.hotheart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class HeartRelativeLayout extends RelativeLayout {

    public HeartRelativeLayout(Context context) {
        super(context);
    }

    public HeartRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
