// Stand-in for SmartRefreshLayout 1.x (not served): the material refresh header, a spinning progress bar.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /** Sets the color scheme from color resource ids; the spinner takes the first. */
    public MaterialHeader setColorSchemeResources(int[] colorResIds) {
        Drawable drawable = getIndeterminateDrawable();
        // Only the first color is used, while the library's header cycles through all the colors
        // given.
        if (drawable != null && colorResIds.length > 0) {
            drawable.setColorFilter(ContextCompat.getColor(getContext(), colorResIds[0]), PorterDuff.Mode.SRC_IN);
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
