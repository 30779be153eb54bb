/*
 * A popup that shows a fixed hint in a TextView built in code and sized to wrap its text. showHint
 * shows it below the anchor, if the anchor is attached to a window, and schedules a dismiss after
 * 3 s. Touching outside also closes it.
 */
package com.elrilor.ax.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A bubble by the treasure (宝藏) switch that tells what it does; it goes with a touch outside or after 3 s. */
public class TreasureHintPop extends PopupWindow {

    public TreasureHintPop(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("开启宝藏，动态里可藏一份惊喜等人发现");
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        // The padding values are pixels, not dp.
        text.setPadding(24, 16, 24, 16);
        text.setBackgroundColor(0xCC000000);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable must be set for an outside touch to close a PopupWindow on older
        // Android releases.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Shows the bubble by the anchor, moved by x and y px. */
    public void showHint(View anchor, int x, int y) {
        // An anchor that is not attached to a window has no token, and showing the popup against
        // it would throw, so the call just returns.
        if (anchor.getWindowToken() == null) {
            return;
        }
        showAsDropDown(anchor, x, y);
        // The dismiss runs from the anchor's message queue after 3000 ms. If the popup has already
        // closed, PopupWindow.dismiss returns without doing anything.
        anchor.postDelayed(this::dismiss, 3000);
    }
}
