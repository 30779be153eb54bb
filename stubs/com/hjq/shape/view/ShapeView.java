// Stand-in for a library that no registry serves: a plain Android view, inflatable from XML.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        // XML shape attributes are ignored here, whereas the library builds the view's background
        // from them.
        super(context, attrs);
    }
}
