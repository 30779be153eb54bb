/*
 * Thin static forwards to Glide.with for a Context, View, Activity or support Fragment, so the
 * caller picks which lifecycle a request follows. Glide pauses and clears requests made through an
 * Activity, Fragment or View when that screen stops or is destroyed; an application Context ties
 * them to the app's life.
 */
package image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's entry to Glide, tied to the life of the given context's or view's screen. */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager withActivity(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager withFragment(android.support.v4.app.Fragment fragment) {
        return Glide.with(fragment);
    }
}
