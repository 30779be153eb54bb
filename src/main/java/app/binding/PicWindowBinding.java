/*
 * Wraps a layout with a RelativeLayout root and two required ImageViews, a close icon and a
 * picture. inflate and inflateAttach inflate the layout and pass it to bind, which can also wrap a
 * view inflated elsewhere. bind finds both children before constructing the binding, so every
 * field of a returned instance is set. If either child is absent, bind throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

import com.elrilor.ax.R;

public final class PicWindowBinding implements ViewBinding {
    @w.g0_2
    public final RelativeLayout root;
    @w.g0_2
    public final ImageView ivClose;
    @w.g0_2
    public final ImageView ivPic;

    public PicWindowBinding(@w.g0_2 RelativeLayout relativeLayout, @w.g0_2 ImageView closeImageView, @w.g0_2 ImageView picImageView) {
        this.root = relativeLayout;
        this.ivClose = closeImageView;
        this.ivPic = picImageView;
    }
    @w.g0_2
    public static PicWindowBinding inflate(@w.g0_2 LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }
    @w.g0_2
    public static PicWindowBinding inflateAttach(@w.g0_2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.weiget_pic_window, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    @Override
    @w.g0_2
    public RelativeLayout getRoot() {
        return this.root;
    }
    @w.g0_2
    public static PicWindowBinding bind(@w.g0_2 View view) {
        // Only the first missing view is reported: the lookups run in the order ivClose, then
        // ivPic. For example, if iv_close is present but iv_pic is absent, the message ends in
        // ivPic. If both are absent, it names only ivClose, because the second lookup never runs.
        String str;
        ImageView closeImageView = (ImageView) view.findViewById(R.id.iv_close);
        if (closeImageView != null) {
            ImageView picImageView = (ImageView) view.findViewById(R.id.iv_pic);
            if (picImageView != null) {
                // The root is cast to RelativeLayout here, so a layout with another root type
                // throws ClassCastException even when both ImageViews are present.
                return new PicWindowBinding((RelativeLayout) view, closeImageView, picImageView);
            }
            str = "ivPic";
        } else {
            str = "ivClose";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
