/*
 * Wraps one linear layout as a LinearLayout root plus a required TextView. Inflation always
 * happens detached, attachment is an optional second step, and bind then resolves and checks the
 * child before building the holder. getRoot returns the same root the holder was bound with.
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
 * @brief 线性布局型：文本面板视图绑定
 */
public final class LinearTextSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextSheetBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, returning a standalone root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so the returned view is the layout root; a non-null
        // parent supplies layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_cqfpbb1_activity_mukzgf5, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextSheetBinding bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_jcnhdl);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextJcnhdl"));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new LinearTextSheetBinding((LinearLayout) rootView, textView);
    }
}
