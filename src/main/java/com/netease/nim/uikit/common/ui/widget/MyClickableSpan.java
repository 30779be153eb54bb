/*
 * Pairs a fixed text colour with a no-argument click callback in a ClickableSpan.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable span in the given colour, without underline. */
public class MyClickableSpan extends ClickableSpan {

    public interface OnSpanClickListener {
        void onClick();
    }

    private final int color;
    private final OnSpanClickListener listener;

    public MyClickableSpan(int color, OnSpanClickListener listener) {
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // With a null listener the span still looks like a link but a tap does nothing.
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the default link colour and underline; taps reach onClick only if the TextView
        // has a movement method such as LinkMovementMethod.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
