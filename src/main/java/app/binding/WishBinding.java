/*
 * Binds a layout rooted in a RelativeLayout to typed references for seven descendants found by ID:
 * two ImageViews, a CircleImageView, a LinearLayout and three TextViews. Both inflate overloads
 * create the tree and hand it to bind, which searches in a fixed order and either constructs the
 * holder or throws for the first view missing. The holder keeps final references only; the views
 * stay owned by their hierarchy.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.elrilor.ax.R;

/**
 * ViewBinding for {@code R.layout.view_wish}
 */
public final class WishBinding implements ViewBinding {
    @w.g0_2
    public final RelativeLayout root;

    @w.g0_2
    public final ImageView backgroundImage;

    @w.g0_2
    public final CircleImageView headerImage;

    @w.g0_2
    public final ImageView rightImage;

    @w.g0_2
    public final LinearLayout wishCountLayout;

    @w.g0_2
    public final TextView wishCountAll;

    @w.g0_2
    public final TextView wishCountNow;

    @w.g0_2
    public final TextView wishHint;

    /**
     * The parameter order matches the field order and the arguments in bind; wishCountAll,
     * wishCountNow and wishHint are all TextViews, so mixing them up when calling positionally
     * would still compile.
     */
    public WishBinding(@w.g0_2 RelativeLayout root, @w.g0_2 ImageView backgroundImage,
            @w.g0_2 CircleImageView headerImage, @w.g0_2 ImageView rightImage,
            @w.g0_2 LinearLayout wishCountLayout, @w.g0_2 TextView wishCountAll,
            @w.g0_2 TextView wishCountNow, @w.g0_2 TextView wishHint) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.headerImage = headerImage;
        this.rightImage = rightImage;
        this.wishCountLayout = wishCountLayout;
        this.wishCountAll = wishCountAll;
        this.wishCountNow = wishCountNow;
        this.wishHint = wishHint;
    }

    @Override
    @w.g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @w.g0_2
    public static WishBinding inflate(@w.g0_2 LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @w.g0_2
    public static WishBinding inflate(@w.g0_2 LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater apply its layout params while the
        // inflated root is returned; attaching happens through addView. With attachToParent true,
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.view_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @w.g0_2
    public static WishBinding bind(@w.g0_2 View rootView) {
        String missingId;
        missingId: {
            // Each step names its view in missingId before the lookup, so the throw reports the
            // earliest absence; if R.id.tv_wish_count_now is missing, the first five lookups
            // succeed and the message ends in tvWishCountNow.
            missingId = "imgWishBg";
            ImageView backgroundImage = rootView.findViewById(R.id.img_wish_bg);
            if (backgroundImage == null) {
                break missingId;
            }

            missingId = "imgWishHeader";
            // The generic findViewById result is cast to CircleImageView at this assignment, so a
            // different view class under this ID throws ClassCastException instead of the
            // missing-view exception.
            CircleImageView headerImage = rootView.findViewById(R.id.img_wish_header);
            if (headerImage == null) {
                break missingId;
            }

            missingId = "ivRight";
            ImageView rightImage = rootView.findViewById(R.id.iv_right);
            if (rightImage == null) {
                break missingId;
            }

            missingId = "llWishCount";
            LinearLayout wishCountLayout = rootView.findViewById(R.id.ll_wish_count);
            if (wishCountLayout == null) {
                break missingId;
            }

            missingId = "tvWishCountAll";
            TextView wishCountAll = rootView.findViewById(R.id.tv_wish_count_all);
            if (wishCountAll == null) {
                break missingId;
            }

            missingId = "tvWishCountNow";
            TextView wishCountNow = rootView.findViewById(R.id.tv_wish_count_now);
            if (wishCountNow == null) {
                break missingId;
            }

            missingId = "tvWishHint";
            TextView wishHint = rootView.findViewById(R.id.tv_wish_hint);
            if (wishHint == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast happens only after all seven lookups
            // succeed.
            return new WishBinding((RelativeLayout) rootView, backgroundImage, headerImage,
                    rightImage, wishCountLayout, wishCountAll, wishCountNow, wishHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
