/*
 * Collects the views of the popview_notify layout, whose root is a FrameLayout, into one binding
 * with five required children. The two inflate methods inflate the layout and pass its root on to
 * bind. bind finds the children by id in the order flRoot, ivClose, llRoot, openTv, svga. If all
 * are present it returns a binding, and if one is not it throws NullPointerException naming the
 * first one missing. getRoot returns the root given to bind, not the child flRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.elrilor.ax.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NotifyPopupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * flRoot comes from an id lookup under rootView, while rootView is the argument itself; they
     * are the same object only if the root carries the id fl_root, since findViewById also matches
     * the view it is called on.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView openTv;

    /**
     * Looked up with id svga and cast to SVGAImageView, so that element must be of that class.
     */
    @NonNull
    public final SVGAImageView svga;

    public NotifyPopupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
            @NonNull ImageView ivClose, @NonNull LinearLayout llRoot, @NonNull TextView openTv,
            @NonNull SVGAImageView svga) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivClose = ivClose;
        this.llRoot = llRoot;
        this.openTv = openTv;
        this.svga = svga;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root; attaching, when
        // asked for, is done by the addView below.
        View root = inflater.inflate(R.layout.popview_notify, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyPopupBinding bind(@NonNull View rootView) {
        // The first child view that is not found names the error.
        int id;
        String missingId;
        // Lookups run in sequence, and the first null sets missingId and leaves the block,
        // skipping the remaining lookups and the return.
        missingId: {
            id = R.id.fl_root;
            FrameLayout flRoot = (FrameLayout) rootView.findViewById(id);
            if (flRoot == null) {
                missingId = "flRoot";
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                missingId = "ivClose";
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
            if (llRoot == null) {
                missingId = "llRoot";
                break missingId;
            }

            id = R.id.open_tv;
            TextView openTv = (TextView) rootView.findViewById(id);
            if (openTv == null) {
                missingId = "openTv";
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svga = (SVGAImageView) rootView.findViewById(id);
            if (svga == null) {
                missingId = "svga";
                break missingId;
            }

            // Casting rootView to FrameLayout throws ClassCastException if bind is handed a root
            // of another class.
            return new NotifyPopupBinding((FrameLayout) rootView, flRoot, ivClose, llRoot, openTv,
                    svga);
        }
        // Example: with ll_root missing the message ends in "llRoot", and open_tv and svga are not
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
