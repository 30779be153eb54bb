/*
 * The line height comes from getSize and the picture is painted in draw. The first draw starts a
 * single Glide load, and every state Glide reports replaces the drawable and redraws the view.
 * setSize, setMargin and setOptions must be called before the span is first drawn, because the
 * load reads the size and options once.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * A picture from a URL inside a text, drawn width x height with a margin on each side. It loads when first
 * drawn, shows the options' placeholder meanwhile (and when loading fails), then redraws the view.
 */
public class NetImageSpan extends ReplacementSpan {
    private final View view;
    private final String url;
    private RequestOptions options = new RequestOptions();
    private int width;
    private int height;
    private int marginLeft;
    private int marginRight;
    private Drawable picture;
    /**
     * Set on the first draw so that later redraws do not start the load again.
     */
    private boolean requested;

    public NetImageSpan(View view, String url) {
        this.view = view;
        this.url = url;
    }

    public void setOptions(RequestOptions options) {
        this.options = options;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setMargin(int left, int right) {
        this.marginLeft = left;
        this.marginRight = right;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // the line grows to the picture's height, the text staying centred on it
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // With font ascent -20, descent 5 and height 40, extra is 15. ascent becomes -20 - 7 =
            // -27 and descent becomes 5 + 8 = 13, so the line is 40 tall.
            int extra = Math.max(0, height - (font.descent - font.ascent));
            fm.ascent = fm.top = font.ascent - extra / 2;
            fm.descent = fm.bottom = font.descent + extra - extra / 2;
        }
        // The width taken in the line includes both margins, even before the picture arrives.
        return marginLeft + width + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        load();
        // Before Glide reports anything the span draws nothing, but it still keeps its space.
        if (picture == null) {
            return;
        }
        picture.setBounds(0, 0, width, height);
        canvas.save();
        // Centres the picture vertically in the line. With top 0, bottom 40 and height 30, it
        // starts at y = 5.
        canvas.translate(x + marginLeft, top + (bottom - top - height) / 2f);
        picture.draw(canvas);
        canvas.restore();
    }

    private void load() {
        if (requested) {
            return;
        }
        requested = true;
        // A size of 0 asks Glide for the picture at its original size.
        int w = width > 0 ? width : Target.SIZE_ORIGINAL;
        int h = height > 0 ? height : Target.SIZE_ORIGINAL;
        // Glide.with(view) ties the load to the view's lifecycle, so Glide can clear it when the
        // view goes away.
        Glide.with(view).load(url).apply(options).into(new CustomTarget<Drawable>(w, h) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                show(placeholder);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                show(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                show(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // When the load is cleared, the placeholder is shown instead of a picture that may
                // no longer be valid.
                show(placeholder);
            }
        });
    }

    private void show(Drawable drawable) {
        picture = drawable;
        // The span cannot redraw itself, so the view is invalidated to run draw again with the new
        // picture.
        view.invalidate();
    }
}
