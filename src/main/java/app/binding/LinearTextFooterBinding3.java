/*
 * Pairs a LinearLayout root with its single required TextView after inflation or for an existing
 * view. The inflate methods build the view tree and route it through bind, the only place that
 * looks up and validates the child. Once built, the holder's two fields are final, and getRoot
 * returns the root the holder was created with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilor.ax.R;

/**
 * @brief 线性布局型：文本页脚3视图绑定
 */
public final class LinearTextFooterBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextFooterBinding3(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextFooterBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with parent null and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextFooterBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than parent; a non-null
        // parent lends its layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_bfhdjtb45_activity_owvjji8, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextFooterBinding3 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_lqwpzg);
        if (textView == null) {
            // The message carries the camel-cased ID, so a layout lacking the view fails here with
            // that name.
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextLqwpzg"));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new LinearTextFooterBinding3((LinearLayout) rootView, textView);
    }
}
