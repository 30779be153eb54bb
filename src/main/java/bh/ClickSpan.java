/*
 * A ClickableSpan whose colour and underline are fixed at construction, while its tap action can
 * be replaced or cleared with setClickAction.
 */
package bh;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable stretch of text in a colour, underlined or not; the action can be dropped when its screen goes. */
public class ClickSpan extends ClickableSpan {

    public interface ClickAction {
        void onClick();
    }

    private final int color;
    private final boolean underline;
    private ClickAction action;

    public ClickSpan(int color, boolean underline, ClickAction action) {
        this.color = color;
        this.underline = underline;
        this.action = action;
    }

    public void setClickAction(ClickAction action) {
        this.action = action;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // With a null action the text keeps its styling and taps do nothing.
        if (action != null) {
            action.onClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Sets the colour and underline directly instead of calling super, so the default link
        // styling is not applied.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
