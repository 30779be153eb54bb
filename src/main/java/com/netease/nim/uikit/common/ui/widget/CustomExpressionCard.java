package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;

import java.util.List;

/** A card offering the user's saved stickers in a chat: tap one to send it, or close the card. */
public class CustomExpressionCard extends LinearLayout {

    public interface OnCardClickListener {
        void onClickClose();

        void onClickExpression(UserCustomExpression expression);
    }

    private OnCardClickListener listener;

    public CustomExpressionCard(Context context) {
        this(context, null);
    }

    public CustomExpressionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setExpressionOnClickListener(OnCardClickListener listener) {
        this.listener = listener;
    }

    /** Shows the stickers; the card stays hidden while there are none. */
    public void setExpressions(List<UserCustomExpression> expressions) {
        removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (final UserCustomExpression expression : expressions) {
            ImageView view = new ImageView(getContext());
            addView(view, new LayoutParams(size, size));
            Glide.with(this).load(expression.getOriginMemeUrl()).into(view);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickExpression(expression);
                }
            });
        }
        TextView close = new TextView(getContext());
        close.setText("×");
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> {
            setVisibility(GONE);
            if (listener != null) {
                listener.onClickClose();
            }
        });
        addView(close, new LayoutParams(size, size));
        setVisibility(expressions.isEmpty() ? GONE : VISIBLE);
    }
}
