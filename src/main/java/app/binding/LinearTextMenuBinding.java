/*
 * Binds a linear layout holding a single TextView to a holder of root and textView. Each inflate
 * path creates the view detached, adds it to parent if asked, and delegates to bind, where the
 * child is found and checked. A layout without that ID cannot produce a holder through bind.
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
 * @brief 线性布局型：文本菜单视图绑定
 */
public final class LinearTextMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextMenuBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; any parent only contributes layout
        // params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqhqfy24_activity_ijlrlh7, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextMenuBinding bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_mfyqlw);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextMfyqlw"));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new LinearTextMenuBinding((LinearLayout) rootView, textView);
    }
}
