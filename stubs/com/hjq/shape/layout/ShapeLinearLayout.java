// Stand-in for a library that no registry serves: a plain Android view, inflatable from XML.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // XML shape attributes are ignored here, whereas the library builds the view's background
        // from them.
        super(context, attrs);
    }
}
