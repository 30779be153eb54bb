package image;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Loads pictures through Glide, tied to the life of the view's screen. */
public class ImageLoader {

    public static RequestManager with(View view) {
        return Glide.with(view);
    }
}
