/*
 * A CardView with no behaviour of its own; both constructors pass their arguments straight to
 * CardView.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.CardView;

public class RadiusCardView extends CardView {

    public RadiusCardView(Context context) {
        super(context);
    }

    /**
     * Inflating this view from an XML layout calls this constructor.
     */
    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
