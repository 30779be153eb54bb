/*
 * Binds a layout whose RelativeLayout root contains twenty-one required children of six widget
 * types: ImageViews, TextViews, two ProgressBars, a SeekBar, FrameLayouts and nested
 * RelativeLayouts. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up each child in declaration order and throws at the first missing one, so a binding
 * returned by bind or inflate never holds a null field. The constructor stores whatever it
 * receives without any checks.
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

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VideoFullBinding implements ViewBinding {
    /**
     * This is the same view object passed to bind, cast to RelativeLayout. getRoot returns it, and
     * it is never looked up by ID.
     */
    @g0_2
    public final RelativeLayout root;

    @g0_2
    public final ImageView back;

    @g0_2
    public final ImageView backTiny;

    /**
     * Looked up by R.id.bottom_progressbar, so a failure reports "bottomProgressbar" rather than
     * this field's name.
     */
    @g0_2
    public final ProgressBar bottomProgress;

    @g0_2
    public final TextView current;

    /**
     * Found by R.id.fl_4g_hint and reported as "fl4gHint" if missing.
     */
    @g0_2
    public final FrameLayout fourGHintLayout;

    @g0_2
    public final ImageView fullscreen;

    /**
     * Comes from R.id.iv_more, and its error name is "ivMore", not moreButton.
     */
    @g0_2
    public final ImageView moreButton;

    @g0_2
    public final RelativeLayout layoutBottom;

    @g0_2
    public final RelativeLayout layoutTop;

    @g0_2
    public final ProgressBar loading;

    @g0_2
    public final RelativeLayout previewLayout;

    /**
     * This is a SeekBar, separate from the ProgressBar fields bottomProgress and loading.
     */
    @g0_2
    public final SeekBar progress;

    @g0_2
    public final ImageView smallClose;

    @g0_2
    public final ImageView start;

    @g0_2
    public final FrameLayout surfaceContainer;

    @g0_2
    public final RelativeLayout thumb;

    @g0_2
    public final ImageView thumbImage;

    @g0_2
    public final TextView title;

    @g0_2
    public final TextView total;

    /**
     * Found by R.id.tv_4g_hit, so a failure names "tv4gHit".
     */
    @g0_2
    public final TextView fourGHintText;

    /**
     * Comes from R.id.tv_traffic_play and is reported as "tvTrafficPlay" when absent.
     */
    @g0_2
    public final TextView trafficPlayText;

    /**
     * Parameters map to fields by position. Swapping two of the same type, such as back and
     * backTiny or title and total, still compiles but mislabels the views, and nothing here
     * rejects nulls.
     */
    public VideoFullBinding(
            @g0_2 RelativeLayout root,
            @g0_2 ImageView back,
            @g0_2 ImageView backTiny,
            @g0_2 ProgressBar bottomProgress,
            @g0_2 TextView current,
            @g0_2 FrameLayout fourGHintLayout,
            @g0_2 ImageView fullscreen,
            @g0_2 ImageView moreButton,
            @g0_2 RelativeLayout layoutBottom,
            @g0_2 RelativeLayout layoutTop,
            @g0_2 ProgressBar loading,
            @g0_2 RelativeLayout previewLayout,
            @g0_2 SeekBar progress,
            @g0_2 ImageView smallClose,
            @g0_2 ImageView start,
            @g0_2 FrameLayout surfaceContainer,
            @g0_2 RelativeLayout thumb,
            @g0_2 ImageView thumbImage,
            @g0_2 TextView title,
            @g0_2 TextView total,
            @g0_2 TextView fourGHintText,
            @g0_2 TextView trafficPlayText) {
        this.root = root;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgress = bottomProgress;
        this.current = current;
        this.fourGHintLayout = fourGHintLayout;
        this.fullscreen = fullscreen;
        this.moreButton = moreButton;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.previewLayout = previewLayout;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.fourGHintText = fourGHintText;
        this.trafficPlayText = trafficPlayText;
    }

    @g0_2
    public static VideoFullBinding inflate(@g0_2 LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @g0_2
    public static VideoFullBinding inflate(
            @g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false even when a parent is given: the parent supplies only layout params, and
        // attaching happens in the step below.
        View root = inflater.inflate(
            R.layout.widget_detail_video_full,
            parent,
            false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @g0_2
    public static VideoFullBinding bind(@g0_2 View rootView) {
        // Each lookup runs in field order and the first failure ends the method. If both back and
        // title are missing, only "back" is reported; after that is fixed, the next run reports
        // "title".
        @g0_2 String missingId;
        // findViewById also matches rootView itself, then searches its descendants, so any view in
        // the tree carrying this ID satisfies the lookup.
        ImageView back = rootView.findViewById(R.id.back);
        if (back == null) {
            missingId = "back";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView backTiny = rootView.findViewById(R.id.back_tiny);
        if (backTiny == null) {
            missingId = "backTiny";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ProgressBar bottomProgress = rootView.findViewById(R.id.bottom_progressbar);
        if (bottomProgress == null) {
            missingId = "bottomProgressbar";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView current = rootView.findViewById(R.id.current);
        if (current == null) {
            missingId = "current";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout fourGHintLayout = rootView.findViewById(R.id.fl_4g_hint);
        if (fourGHintLayout == null) {
            missingId = "fl4gHint";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView fullscreen = rootView.findViewById(R.id.fullscreen);
        if (fullscreen == null) {
            missingId = "fullscreen";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView moreButton = rootView.findViewById(R.id.iv_more);
        if (moreButton == null) {
            missingId = "ivMore";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout layoutBottom = rootView.findViewById(R.id.layout_bottom);
        if (layoutBottom == null) {
            missingId = "layoutBottom";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
        if (layoutTop == null) {
            missingId = "layoutTop";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ProgressBar loading = rootView.findViewById(R.id.loading);
        if (loading == null) {
            missingId = "loading";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout previewLayout = rootView.findViewById(R.id.preview_layout);
        if (previewLayout == null) {
            missingId = "previewLayout";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        SeekBar progress = rootView.findViewById(R.id.progress);
        if (progress == null) {
            missingId = "progress";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView smallClose = rootView.findViewById(R.id.small_close);
        if (smallClose == null) {
            missingId = "smallClose";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView start = rootView.findViewById(R.id.start);
        if (start == null) {
            missingId = "start";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout surfaceContainer = rootView.findViewById(R.id.surface_container);
        if (surfaceContainer == null) {
            missingId = "surfaceContainer";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout thumb = rootView.findViewById(R.id.thumb);
        if (thumb == null) {
            missingId = "thumb";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView thumbImage = rootView.findViewById(R.id.thumbImage);
        if (thumbImage == null) {
            missingId = "thumbImage";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            missingId = "title";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView total = rootView.findViewById(R.id.total);
        if (total == null) {
            missingId = "total";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView fourGHintText = rootView.findViewById(R.id.tv_4g_hit);
        if (fourGHintText == null) {
            missingId = "tv4gHit";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView trafficPlayText = rootView.findViewById(R.id.tv_traffic_play);
        if (trafficPlayText == null) {
            missingId = "tvTrafficPlay";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a RelativeLayout or this cast throws ClassCastException. The argument
        // order must match the constructor's parameter order.
        return new VideoFullBinding((RelativeLayout) rootView, back, backTiny, bottomProgress, current, fourGHintLayout, fullscreen, moreButton, layoutBottom, layoutTop, loading, previewLayout, progress, smallClose, start, surfaceContainer, thumb, thumbImage, title, total, fourGHintText, trafficPlayText);
    }
}
