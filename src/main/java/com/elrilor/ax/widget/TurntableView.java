/*
 * Lays prize items out on a circle: setGiftList inflates one item per prize, in list order, and
 * onLayout places child i at the angle 360·i/count, turned by that same angle. The radius is 65%
 * of half the smaller side, so items sit inside the view's bounds around its centre. The layout
 * used for each item can be changed with setGitfItemId, which only affects the next setGiftList.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrilor.ax.R;
import com.elrilor.ax.bean.response.RotaryTableInfoResponse;

import java.util.List;

import image.ImageLoader;

/**
 * A wheel of prizes: prize i sits at i slots clockwise from the top, so turning the view by
 * (size - i) slots brings prize i to the pointer at the top.
 */
public class TurntableView extends FrameLayout {
    private int itemLayoutId = R.layout.turntable_subview;

    public TurntableView(Context context) {
        super(context);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The layout of one prize (with iv, price_tv and tv); turntable_subview unless set. */
    public void setGitfItemId(int layoutId) {
        itemLayoutId = layoutId;
    }

    public void setGiftList(List<RotaryTableInfoResponse.PrizeBean> prizes) {
        // A new list always replaces the old items; a null list leaves the wheel empty.
        removeAllViews();
        if (prizes == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (RotaryTableInfoResponse.PrizeBean prize : prizes) {
            View item = inflater.inflate(itemLayoutId, this, false);
            // Replaces the params from inflate so each item is measured at its own content size
            // before onLayout positions it.
            item.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            ImageView iv = item.findViewById(R.id.iv);
            // An empty or null picture address shows the built-in gift image instead of loading.
            if (!TextUtils.isEmpty(prize.getPic())) {
                ImageLoader.with(iv).load(prize.getPic()).into(iv);
            } else {
                iv.setImageResource(R.drawable.ax_img_default_gift);
            }
            ((TextView) item.findViewById(R.id.price_tv)).setText(String.valueOf(prize.getPrice()));
            ((TextView) item.findViewById(R.id.tv)).setText(prize.getName());
            addView(item);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With no children the loop never runs, so the division by count is never reached.
        int count = getChildCount();
        float cx = (right - left) / 2f;
        float cy = (bottom - top) / 2f;
        // Example: a 400×300 view gives cx 200, cy 150 and radius 0.65 × 150 = 97.5.
        float radius = Math.min(cx, cy) * 0.65f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Angle 0 is straight up and grows clockwise, because x adds sin and y subtracts cos.
            double angle = Math.toRadians(360.0 * i / count);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The item is centred on its point on the circle; with 4 prizes in the 400×300 view, i
            // = 1 is at 90°, so x = 200 + 97.5 − w/2 and y = 150 − h/2, right of centre.
            int x = (int) (cx + radius * Math.sin(angle) - w / 2f);
            int y = (int) (cy - radius * Math.cos(angle) - h / 2f);
            child.layout(x, y, x + w, y + h);
            // Each item is turned by its own angle around its centre, so its top faces outward
            // from the middle of the wheel.
            child.setRotation(360f * i / count);
        }
    }
}
