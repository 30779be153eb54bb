/*
 * Binds a layout with a RelativeLayout root, two ImageViews, three TextViews and one plain View,
 * keeping each as a public final field. The inflate overloads build the tree and pass it to bind,
 * which looks up the six child views one after another and constructs the holder only when all are
 * found; otherwise it throws NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrilor.ax.R;

import w.g0_2;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SlideMenuItemBinding3 implements ViewBinding {
    @g0_2
    public final RelativeLayout root;

    @g0_2
    public final ImageView ivNext;

    @g0_2
    public final ImageView titleIv;

    @g0_2
    public final TextView tvDesc;

    @g0_2
    public final TextView tvMsg;

    @g0_2
    public final TextView tvTitle;

    @g0_2
    public final View viewRedHint;

    public SlideMenuItemBinding3(@g0_2 RelativeLayout root, @g0_2 ImageView ivNext,
                                 @g0_2 ImageView titleIv, @g0_2 TextView tvDesc,
                                 @g0_2 TextView tvMsg, @g0_2 TextView tvTitle,
                                 @g0_2 View viewRedHint) {
        this.root = root;
        this.ivNext = ivNext;
        this.titleIv = titleIv;
        this.tvDesc = tvDesc;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewRedHint = viewRedHint;
    }

    @Override
    @g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @g0_2
    public static SlideMenuItemBinding3 inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static SlideMenuItemBinding3 inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; the branch below does any attaching, and with
        // attachToParent true it needs a non-null parent.
        View root = inflater.inflate(R.layout.weiget_slide_menu_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static SlideMenuItemBinding3 bind(@g0_2 View rootView) {
        // Name of the first required view that was not found
        String missingId;
        // Each step sets missingId, looks up one view and breaks on null, so lookups stop at the
        // first gap: if tv_desc is absent, ivNext and titleIv are found, missingId is "tvDesc",
        // and tvMsg, tvTitle and viewRedHint are never searched.
        missing: {
            missingId = "ivNext";
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext == null) {
                break missing;
            }

            missingId = "titleIv";
            ImageView titleIv = rootView.findViewById(R.id.title_iv);
            if (titleIv == null) {
                break missing;
            }

            missingId = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missing;
            }

            missingId = "tvMsg";
            TextView tvMsg = rootView.findViewById(R.id.tv_msg);
            if (tvMsg == null) {
                break missing;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missing;
            }

            missingId = "viewRedHint";
            // Typed as a plain View, so any view class carrying this ID satisfies the lookup.
            View viewRedHint = rootView.findViewById(R.id.view_red_hint);
            if (viewRedHint == null) {
                break missing;
            }

            // Reached only when all six lookups returned non-null; the cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new SlideMenuItemBinding3((RelativeLayout) rootView, ivNext, titleIv, tvDesc, tvMsg, tvTitle, viewRedHint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
