/*
 * Wraps a layout with a RelativeLayout root and looks up ten descendants by ID: two TextViews,
 * three ImageViews, a ProgressBar, a SeekBar, a FrameLayout and two more RelativeLayouts. The
 * inflate overloads inflate that layout and pass it to bind, which searches for the views in a
 * fixed order and either builds the holder or throws on the first one missing. Every field is
 * final and set once in the constructor, so the holder always refers to the views found at bind
 * time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

/**
 * ViewBinding for {@code R.layout.weight_dynamic_video_seek}
 */
public final class VideoSeekBinding implements ViewBinding {
    @w.g0_2
    public final RelativeLayout root;

    @w.g0_2
    public final TextView currentTime;

    @w.g0_2
    public final ImageView playImage;

    @w.g0_2
    public final ProgressBar loadingBar;

    @w.g0_2
    public final SeekBar seekBar;

    @w.g0_2
    public final RelativeLayout bottomLayout;

    @w.g0_2
    public final ImageView startImage;

    @w.g0_2
    public final FrameLayout surfaceContainer;

    @w.g0_2
    public final RelativeLayout thumbLayout;

    @w.g0_2
    public final ImageView thumbImage;

    @w.g0_2
    public final TextView totalTime;

    /**
     * Three parameters share the RelativeLayout type and several share ImageView or TextView, so
     * swapping root, bottomLayout and thumbLayout, or currentTime and totalTime, would compile;
     * the order here matches the field order and the argument order used in bind.
     */
    public VideoSeekBinding(@w.g0_2 RelativeLayout root, @w.g0_2 TextView currentTime,
            @w.g0_2 ImageView playImage, @w.g0_2 ProgressBar loadingBar,
            @w.g0_2 SeekBar seekBar, @w.g0_2 RelativeLayout bottomLayout,
            @w.g0_2 ImageView startImage, @w.g0_2 FrameLayout surfaceContainer,
            @w.g0_2 RelativeLayout thumbLayout, @w.g0_2 ImageView thumbImage,
            @w.g0_2 TextView totalTime) {
        this.root = root;
        this.currentTime = currentTime;
        this.playImage = playImage;
        this.loadingBar = loadingBar;
        this.seekBar = seekBar;
        this.bottomLayout = bottomLayout;
        this.startImage = startImage;
        this.surfaceContainer = surfaceContainer;
        this.thumbLayout = thumbLayout;
        this.thumbImage = thumbImage;
        this.totalTime = totalTime;
    }

    @Override
    @w.g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static VideoSeekBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root with no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static VideoSeekBinding inflate(@w.g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching applies the parent's layout params while
        // returning the inflated root instead of the parent; addView attaches it when requested.
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.weight_dynamic_video_seek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static VideoSeekBinding bind(@w.g0_2 View rootView) {
        String missingId;
        missingId: {
            // missingId is updated before each of the ten lookups, so the thrown message names the
            // first absent view; for instance, if R.id.progress is missing, the first three
            // lookups succeed and the message ends in progress.
            missingId = "current";
            TextView currentTime = rootView.findViewById(R.id.current);
            if (currentTime == null) {
                break missingId;
            }

            missingId = "ivPlay";
            ImageView playImage = rootView.findViewById(R.id.iv_play);
            if (playImage == null) {
                break missingId;
            }

            missingId = "loading";
            ProgressBar loadingBar = rootView.findViewById(R.id.loading);
            if (loadingBar == null) {
                break missingId;
            }

            missingId = "progress";
            // The assignment casts the found view to SeekBar; a plain ProgressBar under this ID
            // passes the null check but throws ClassCastException here.
            SeekBar seekBar = rootView.findViewById(R.id.progress);
            if (seekBar == null) {
                break missingId;
            }

            missingId = "rlBtm";
            RelativeLayout bottomLayout = rootView.findViewById(R.id.rl_btm);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "start";
            ImageView startImage = rootView.findViewById(R.id.start);
            if (startImage == null) {
                break missingId;
            }

            missingId = "surfaceContainer";
            FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
            if (surfaceContainer == null) {
                break missingId;
            }

            missingId = "thumb";
            // thumbLayout and thumbImage come from separate IDs with the ID names thumb and
            // thumbImage, and they have different types, so each lookup is checked on its own.
            RelativeLayout thumbLayout = rootView.findViewById(R.id.thumb);
            if (thumbLayout == null) {
                break missingId;
            }

            missingId = "thumbImage";
            ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
            if (thumbImage == null) {
                break missingId;
            }

            missingId = "total";
            TextView totalTime = rootView.findViewById(R.id.total);
            if (totalTime == null) {
                break missingId;
            }

            // The root cast to RelativeLayout runs only after every lookup has succeeded, so a
            // tree with another root type fails with ClassCastException here.
            return new VideoSeekBinding((RelativeLayout) rootView, currentTime, playImage,
                    loadingBar, seekBar, bottomLayout, startImage, surfaceContainer, thumbLayout,
                    thumbImage, totalTime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
