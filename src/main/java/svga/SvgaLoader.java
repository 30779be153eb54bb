/*
 * Has static use only; each call parses the asset with a new parser and plays the result.
 */
package svga;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Plays SVGA animations from the assets. */
public final class SvgaLoader {

    /**
     * Private so that no instance is made.
     */
    private SvgaLoader() {
    }

    /** Decodes the asset and starts it in the view; a missing or broken asset leaves the view as it is. */
    public static void play(Context context, String assetName, SVGAImageView view) {
        new SVGAParser(context).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // The item is set before startAnimation, since the view has nothing to play until
                // it holds a video item.
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
