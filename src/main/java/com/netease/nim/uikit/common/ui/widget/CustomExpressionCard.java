/*
 * A horizontal LinearLayout meant for a card of custom stickers, with a listener interface for
 * closing it and picking a sticker.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;

/** The chat's card of saved stickers: nothing fills it, so it stays as the layout has it (gone). */
public class CustomExpressionCard extends LinearLayout {

    public interface OnCardClickListener {
        void onClickClose();

        /**
         * Gets the tapped sticker itself, not its position.
         */
        void onClickExpression(UserCustomExpression expression);
    }

    public CustomExpressionCard(Context context) {
        // Passes null attrs to the two-argument constructor, so both ways of building the view set
        // the horizontal orientation.
        this(context, null);
    }

    public CustomExpressionCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setExpressionOnClickListener(OnCardClickListener listener) {
    }
}
