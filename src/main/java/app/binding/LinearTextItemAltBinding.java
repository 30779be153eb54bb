/*
 * Wraps a linear layout and its one TextView in a holder with two final fields. Control runs from
 * either inflate overload into bind, or straight into bind for a view the caller already has. bind
 * performs the only lookup and null check, then casts the root and constructs the holder that
 * getRoot exposes.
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
 * @brief 线性布局型：文本项替代视图绑定
 */
public final class LinearTextItemAltBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextItemAltBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextItemAltBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextItemAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means the returned view is always the layout root, whether or not
        // parent is given.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_berfieb30, parent, false);
        if (attachToParent) {
            // Assumes parent is non-null when attachToParent is true; a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextItemAltBinding bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_ynwmhm);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextYnwmhm"));
        }
        // Throws ClassCastException if the root view is any type other than LinearLayout.
        return new LinearTextItemAltBinding((LinearLayout) rootView, textView);
    }
}
