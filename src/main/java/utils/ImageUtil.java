/*
 * Resizes a view's layout to a fixed width and a proportional height.
 */
package utils;

import android.view.View;
import android.view.ViewGroup;

public class ImageUtil {

    /** Sizes the view to maxWidth wide, keeping the picture's width:height ratio. */
    public static void setViewSize(View view, int picWidth, int picHeight, int maxWidth) {
        if (picWidth <= 0 || picHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = maxWidth;
        // The product is taken in long so it cannot overflow int; a 600x400 picture at 1080 wide
        // gets 1080*400/600 = 720.
        params.height = (int) ((long) maxWidth * picHeight / picWidth);
        view.setLayoutParams(params);
    }
}
