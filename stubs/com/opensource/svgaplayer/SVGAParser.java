// Stand-in for SVGAPlayer's parser (no registry serves the library): finds the asset, decodes no frames.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    /** An asset that is there completes with an empty entity, a missing one fails. */
    public void decodeFromAssets(String assetName, ParseCompletion callback) {
        // The callback runs before this method returns, on the caller's thread, while SVGAParser
        // decodes on a background thread.
        try (InputStream in = context.getAssets().open(assetName)) {
            callback.onComplete(new SVGAVideoEntity());
        } catch (IOException e) {
            callback.onError();
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
