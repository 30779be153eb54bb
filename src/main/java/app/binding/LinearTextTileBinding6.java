/*
 * Gives a linear layout with one required TextView a typed holder of two final fields. Both
 * inflate overloads create the view, optionally attach it, and call bind; bind looks up the child
 * by ID and stops with NullPointerException if it is missing. A holder returned by bind therefore
 * always has both views set.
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
 * @brief 线性布局型：文本瓦片6视图绑定
 */
public final class LinearTextTileBinding6 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextTileBinding6(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextTileBinding6 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the result detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextTileBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate hands back the layout root; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_aypitfc57_activity_yrssbb1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextTileBinding6 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_jcdxyb);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextJcdxyb"));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new LinearTextTileBinding6((LinearLayout) rootView, textView);
    }
}
