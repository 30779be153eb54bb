/*
 * Wraps the views of the view_dress_icon layout in one object so callers reach them as typed
 * fields. Both inflate methods inflate that layout and pass its root to bind, and bind can also
 * take a root that was inflated elsewhere. bind searches the root for four children by id in a
 * fixed order. It either returns a binding holding the root and all four children, or throws
 * NullPointerException at the first child that is absent. getRoot hands back the same view that
 * was given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DressIconBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flDanmu;

    @NonNull
    public final ImageView ivDress;

    /**
     * bind casts the view with id svga_dress to SVGAImageView, so an element of another class
     * there fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final SVGAImageView svgaDress;

    @NonNull
    public final TextView tvDanmu;

    public DressIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDanmu,
            @NonNull ImageView ivDress, @NonNull SVGAImageView svgaDress,
            @NonNull TextView tvDanmu) {
        this.rootView = rootView;
        this.flDanmu = flDanmu;
        this.ivDress = ivDress;
        this.svgaDress = svgaDress;
        this.tvDanmu = tvDanmu;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DressIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DressIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned and not parent;
        // parent, when given, only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_dress_icon, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DressIconBinding bind(@NonNull View rootView) {
        // The first child view that is not found names the error.
        int id;
        String missingId;
        missingId: {
            id = R.id.fl_danmu;
            FrameLayout flDanmu = (FrameLayout) rootView.findViewById(id);
            if (flDanmu == null) {
                missingId = "flDanmu";
                break missingId;
            }

            id = R.id.iv_dress;
            ImageView ivDress = (ImageView) rootView.findViewById(id);
            if (ivDress == null) {
                missingId = "ivDress";
                break missingId;
            }

            id = R.id.svga_dress;
            SVGAImageView svgaDress = (SVGAImageView) rootView.findViewById(id);
            if (svgaDress == null) {
                missingId = "svgaDress";
                break missingId;
            }

            id = R.id.tv_danmu;
            TextView tvDanmu = (TextView) rootView.findViewById(id);
            if (tvDanmu == null) {
                missingId = "tvDanmu";
                break missingId;
            }

            return new DressIconBinding((FrameLayout) rootView, flDanmu, ivDress, svgaDress, tvDanmu
            );
        }
        // Example: with iv_dress absent the message is "Missing required view with ID: ivDress",
        // and svga_dress and tv_danmu are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
