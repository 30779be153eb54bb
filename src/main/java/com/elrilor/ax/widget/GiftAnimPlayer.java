/*
 * An overlay holding one centred TextView, with the default gift image above the message. It stays
 * GONE until play runs one fade cycle, and getMessage returns the text of the last play.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

/** Shows a sent gift over the screen for a moment: the gift and its message, fading in and out. */
public class GiftAnimPlayer extends FrameLayout {
    private final TextView message;

    public GiftAnimPlayer(Context context) {
        this(context, null);
    }

    public GiftAnimPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setTextSize(15);
        message.setGravity(Gravity.CENTER);
        message.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ax_img_default_gift, 0, 0);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void play(String msg) {
        message.setText(msg);
        // Cancelling first makes a new play restart from alpha 0; the cancelled animation's end
        // actions do not run, so the old fade-out never hides the new one.
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        // Timeline: a 300ms fade in, a 1500ms hold, a 300ms fade out, then GONE, about 2.1 seconds
        // in all.
        animate().alpha(1f).setStartDelay(0).setDuration(300).withEndAction(() ->
                animate().alpha(0f).setStartDelay(1500).setDuration(300).withEndAction(() -> setVisibility(GONE)));
    }

    public String getMessage() {
        return message.getText().toString();
    }
}
