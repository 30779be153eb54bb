// Stand-in for a library that no registry serves: a plain Android view, inflatable from XML.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // XML shape attributes are ignored here, whereas the library builds the view's background
        // from them.
        super(context, attrs);
    }
}
