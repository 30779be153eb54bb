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
    private int[] colors = new int[0];

    public MaterialHeader(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /** Sets the color scheme from color resource ids; the spinner takes the first. */
    public MaterialHeader a(int[] colorResIds) {
        colors = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorResIds[i]);
        }
        Drawable drawable = getIndeterminateDrawable();
        if (drawable != null && colors.length > 0) {
            drawable.setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
        }
        return this;
    }

    public int[] getColors() {
        return colors;
    }

    @Override
    public View getView() {
        return this;
    }
}
