/*
 * Binds a layout whose RelativeLayout root holds a ConvenientBanner and a close ImageView. Callers
 * either inflate the layout, which hands the new tree to bind, or pass an existing tree to bind
 * directly. Both paths run the same lookups, so a returned binding has both child fields set and
 * they never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BannerWindowBinding implements ViewBinding {
    @g0_2
    public final RelativeLayout root;

    @g0_2
    public final ConvenientBanner banner;

    @g0_2
    public final ImageView closeIcon;

    public BannerWindowBinding(
            @g0_2 RelativeLayout root,
            @g0_2 ConvenientBanner banner,
            @g0_2 ImageView closeIcon) {
        this.root = root;
        this.banner = banner;
        this.closeIcon = closeIcon;
    }

    @g0_2
    public static BannerWindowBinding inflate(@g0_2 LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @g0_2
    public static BannerWindowBinding inflate(
            @g0_2 LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here: the parent only supplies layout params, and attaching
        // happens below.
        View root = inflater.inflate(
            R.layout.weiget_banner_window,
            parent,
            false);
        // A true flag with a null parent throws from addView, so attaching needs a real parent.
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
    public static BannerWindowBinding bind(@g0_2 View rootView) {
        @g0_2 String missingId;
        ConvenientBanner banner = rootView.findViewById(R.id.banner);
        if (banner == null) {
            missingId = "banner";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The close view uses R.id.iv_close but reports "ivClose" when missing, not the field name
        // closeIcon.
        ImageView closeIcon = rootView.findViewById(R.id.iv_close);
        if (closeIcon == null) {
            missingId = "ivClose";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BannerWindowBinding((RelativeLayout) rootView, banner, closeIcon);
    }
}
