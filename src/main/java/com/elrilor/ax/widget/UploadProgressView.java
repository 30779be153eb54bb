/*
 * A frame filled with a half-transparent black and one centred white label; setProgress writes
 * "n%" and setStatus writes any text into that same label, so the last call wins.
 */
package com.elrilor.ax.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A veil over a picked picture while it uploads: the percent done, or a status such as "重新上传". */
public class UploadProgressView extends FrameLayout {
    private final TextView text;

    public UploadProgressView(Context context) {
        this(context, null);
    }

    public UploadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ARGB 0x80000000: black at about half opacity, so the picture stays visible beneath.
        setBackgroundColor(0x80000000);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A new veil always starts at "0%".
        resetProgress();
    }

    public void setProgress(int percent) {
        text.setText(percent + "%");
    }

    public void resetProgress() {
        setProgress(0);
    }

    public void setStatus(String status) {
        text.setText(status);
    }

    /**
     * Returns whatever the label now shows, a percent or a status, so callers can check which one
     * is displayed.
     */
    public String getText() {
        return text.getText().toString();
    }
}
