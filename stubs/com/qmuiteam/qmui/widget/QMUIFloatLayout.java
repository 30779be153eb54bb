// Stand-in for QMUI's QMUIFloatLayout (no registry serves it for the support library): lays its children out in
// rows, left to right, starting a new row when one is full, and shows at most maxLines rows.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QMUIFloatLayout extends ViewGroup {
    private int maxLines = Integer.MAX_VALUE;
    /** Where each child goes (left, top), or -1 for a child past the last row shown. */
    private int[] lefts = new int[0];
    private int[] tops = new int[0];

    public QMUIFloatLayout(Context context) {
        super(context);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public int getMaxLines() {
        return maxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int right = width - getPaddingRight();
        int count = getChildCount();
        lefts = new int[count];
        tops = new int[count];
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int line = 0;
        int widest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            lefts[i] = -1;
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (bounded && x > getPaddingLeft() && x + w > right) {
                line++;
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (line >= maxLines) {
                continue;
            }
            lefts[i] = x;
            tops[i] = y;
            // Children sit edge to edge here with no spacing, and rows always start at the left,
            // while QMUI's float layout has child spacing and a gravity setting.
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(bounded ? width : widest + getPaddingRight(), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lefts.length; i++) {
            View child = getChildAt(i);
            if (lefts[i] < 0) {
                child.layout(0, 0, 0, 0);
            } else {
                child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
            }
        }
    }
}
