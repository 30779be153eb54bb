// Stand-in for a library that no registry serves: a plain Android view, inflatable from XML.
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** stepToFrame: moves to the frame and, with andPlay, plays on from there (an animatable drawable). */
    public void a(int frame, boolean andPlay) {
        if (getDrawable() instanceof Animatable) {
            if (andPlay) {
                ((Animatable) getDrawable()).start();
            } else {
                ((Animatable) getDrawable()).stop();
            }
        }
    }

    /** stopAnimation. */
    public void f() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }
}
