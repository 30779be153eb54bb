/*
 * Binds the title bar layout, whose root is a RelativeLayout, to a divider View, left and right
 * ImageViews and two TextViews, kept as public final fields. Both inflate overloads end in bind,
 * which looks each child up once by id and refuses to build the binding if any is missing.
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

/**
 * Layout: view_title.xml
 */
public final class TitleBarBinding implements ViewBinding {

    @g0_2
    public final RelativeLayout root;

    @g0_2
    public final View divider;

    @g0_2
    public final ImageView imgLeft;

    @g0_2
    public final ImageView imgRight;

    @g0_2
    public final TextView tvRight;

    @g0_2
    public final TextView tvTitle;

    /**
     * Fields are assigned straight from the arguments with no checks; bind calls this only after
     * every lookup has succeeded.
     */
    public TitleBarBinding(@g0_2 RelativeLayout root, @g0_2 View divider, @g0_2 ImageView imgLeft, @g0_2 ImageView imgRight, @g0_2 TextView tvRight, @g0_2 TextView tvTitle) {
        this.root = root;
        this.divider = divider;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @g0_2
    public RelativeLayout getRoot() {
        return root;
    }

    @g0_2
    public static TitleBarBinding inflate(@g0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @g0_2
    public static TitleBarBinding inflate(@g0_2 LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached; a non-null parent only supplies layout parameters. A true
        // attachToParent with a null parent fails at addView below.
        View root = inflater.inflate(R.layout.view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @g0_2
    public static TitleBarBinding bind(@g0_2 View rootView) {
        String missingId;
        // Lookups run in field order: divider, imgLeft, imgRight, tvRight, tvTitle. The first one
        // that returns null sets missingId and jumps past the return, so only that name is
        // reported.
        missingId: {
        View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            missingId = "divider";
            break missingId;
        }
        ImageView imgLeft = rootView.findViewById(R.id.img_left);
        if (imgLeft == null) {
            missingId = "imgLeft";
            break missingId;
        }
        ImageView imgRight = rootView.findViewById(R.id.img_right);
        if (imgRight == null) {
            missingId = "imgRight";
            break missingId;
        }
        TextView tvRight = rootView.findViewById(R.id.tv_right);
        if (tvRight == null) {
            missingId = "tvRight";
            break missingId;
        }
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            missingId = "tvTitle";
            break missingId;
        }
        // Throws ClassCastException if the root of the layout is not a RelativeLayout.
        return new TitleBarBinding((RelativeLayout) rootView, divider, imgLeft, imgRight, tvRight,
                tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
