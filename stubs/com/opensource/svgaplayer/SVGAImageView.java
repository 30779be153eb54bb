// Stand-in for a library that no registry serves: a plain Android view, inflatable from XML.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plays its drawable when that is animatable (an animation-list, for one) in place of an SVGA file. */
public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        animating = true;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void stopAnimation() {
        animating = false;
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Stops and lets go of what it shows. */
    public void clear() {
        stopAnimation();
        setImageDrawable(null);
    }

    private SVGACallback callback;

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Shows a frame; with play, plays on from it and tells the callback when done (this stand-in has one frame). */
    public void stepToFrame(int frame, boolean play) {
        if (!play) {
            stopAnimation();
            return;
        }
        startAnimation();
        if (callback != null) {
            // The percentage is always 1.0 here, whatever the frame, while SVGAPlayer calls onStep
            // for each frame as it plays.
            callback.onStep(frame, 1.0);
            post(() -> {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            });
        }
    }

    /** Clear also drops what it shows. */
    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) {
            setImageDrawable(null);
        }
    }
}
