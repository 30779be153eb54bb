/*
 * Wraps the video player cover layout: a RelativeLayout root with sixteen child views found by ID,
 * among them ImageViews, time labels, a ProgressBar, a SeekBar, a FrameLayout surface container
 * and several RelativeLayout and LinearLayout groups. Both inflate overloads end in bind, which
 * looks up every child in a fixed order and passes them to the constructor in that same order.
 * When a view is added or removed, the fields, the constructor parameters and the lookups in bind
 * must all be changed together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerCoverBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView backTinyButton;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * The ProgressBar found at R.id.loading; it is a separate view from the progressBar field.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RelativeLayout previewLayout;

    /**
     * Despite its name this field is a SeekBar, bound to R.id.progress, so a caller can read and
     * move its position.
     */
    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final ImageView smallCloseButton;

    @NonNull
    public final ImageView startButton;

    @NonNull
    public final FrameLayout surfaceContainer;

    /**
     * The RelativeLayout found at R.id.thumb; thumbImage is a separate ImageView found at
     * R.id.thumbImage.
     */
    @NonNull
    public final RelativeLayout thumbLayout;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalTime;

    /**
     * The parameters follow the lookup order in bind, and each one is stored unchanged with no
     * null check, so a direct caller must supply non-null views itself.
     */
    public VideoPlayerCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull ImageView backTinyButton, @NonNull TextView currentTime,
            @NonNull ImageView fullscreenButton, @NonNull LinearLayout bottomLayout,
            @NonNull RelativeLayout topLayout, @NonNull ProgressBar loadingBar,
            @NonNull RelativeLayout previewLayout, @NonNull SeekBar progressBar,
            @NonNull ImageView smallCloseButton, @NonNull ImageView startButton,
            @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumbLayout,
            @NonNull ImageView thumbImage, @NonNull TextView titleText, @NonNull TextView totalTime) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backTinyButton = backTinyButton;
        this.currentTime = currentTime;
        this.fullscreenButton = fullscreenButton;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.loadingBar = loadingBar;
        this.previewLayout = previewLayout;
        this.progressBar = progressBar;
        this.smallCloseButton = smallCloseButton;
        this.startButton = startButton;
        this.surfaceContainer = surfaceContainer;
        this.thumbLayout = thumbLayout;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.totalTime = totalTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false keeps the RelativeLayout root as the return value
        // while taking layout params from the parent; when attachToParent is true, the addView
        // below needs a non-null parent.
        View root = inflater.inflate(R.layout.weiget_cover_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerCoverBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup checks for null, and the first miss breaks out with that view's field-style
        // ID name, so the views after it are never looked up. For example, if the layout has no
        // R.id.current, the message reads "Missing required view with ID: current" and the lookups
        // from fullscreen onward are skipped.
        missingId: {
            // findViewById searches the root and all of its descendants; if a view with this ID
            // has a type other than ImageView, the cast throws ClassCastException before any null
            // check.
            ImageView backButton = (ImageView) rootView.findViewById(R.id.back);
            if (backButton == null) {
                missingId = "back";
                break missingId;
            }

            ImageView backTinyButton = (ImageView) rootView.findViewById(R.id.back_tiny);
            if (backTinyButton == null) {
                missingId = "backTiny";
                break missingId;
            }

            TextView currentTime = (TextView) rootView.findViewById(R.id.current);
            if (currentTime == null) {
                missingId = "current";
                break missingId;
            }

            ImageView fullscreenButton = (ImageView) rootView.findViewById(R.id.fullscreen);
            if (fullscreenButton == null) {
                missingId = "fullscreen";
                break missingId;
            }

            // The reported name is the field-style form of the resource ID, such as "layoutBottom"
            // for R.id.layout_bottom, not the Java field name bottomLayout.
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(R.id.layout_bottom);
            if (bottomLayout == null) {
                missingId = "layoutBottom";
                break missingId;
            }

            RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(R.id.layout_top);
            if (topLayout == null) {
                missingId = "layoutTop";
                break missingId;
            }

            ProgressBar loadingBar = (ProgressBar) rootView.findViewById(R.id.loading);
            if (loadingBar == null) {
                missingId = "loading";
                break missingId;
            }

            RelativeLayout previewLayout = (RelativeLayout) rootView.findViewById(R.id.preview_layout);
            if (previewLayout == null) {
                missingId = "previewLayout";
                break missingId;
            }

            SeekBar progressBar = (SeekBar) rootView.findViewById(R.id.progress);
            if (progressBar == null) {
                missingId = "progress";
                break missingId;
            }

            ImageView smallCloseButton = (ImageView) rootView.findViewById(R.id.small_close);
            if (smallCloseButton == null) {
                missingId = "smallClose";
                break missingId;
            }

            ImageView startButton = (ImageView) rootView.findViewById(R.id.start);
            if (startButton == null) {
                missingId = "start";
                break missingId;
            }

            FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(R.id.surface_container);
            if (surfaceContainer == null) {
                missingId = "surfaceContainer";
                break missingId;
            }

            RelativeLayout thumbLayout = (RelativeLayout) rootView.findViewById(R.id.thumb);
            if (thumbLayout == null) {
                missingId = "thumb";
                break missingId;
            }

            ImageView thumbImage = (ImageView) rootView.findViewById(R.id.thumbImage);
            if (thumbImage == null) {
                missingId = "thumbImage";
                break missingId;
            }

            TextView titleText = (TextView) rootView.findViewById(R.id.title);
            if (titleText == null) {
                missingId = "title";
                break missingId;
            }

            TextView totalTime = (TextView) rootView.findViewById(R.id.total);
            if (totalTime == null) {
                missingId = "total";
                break missingId;
            }

            // This line runs only after all sixteen lookups succeed, and the cast requires the
            // layout's top element to be a RelativeLayout.
            return new VideoPlayerCoverBinding((RelativeLayout) rootView, backButton, backTinyButton, currentTime, fullscreenButton, bottomLayout, topLayout, loadingBar, previewLayout, progressBar, smallCloseButton, startButton, surfaceContainer, thumbLayout, thumbImage, titleText, totalTime);
        }
        // This throw is reached only through a break, and every break assigns missingId first, so
        // the message always names a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
