/*
 * Gives typed access to a linear layout with one required TextView. The two inflate overloads end
 * in bind, which looks the child up by ID, rejects a layout without it, and casts the root to
 * LinearLayout. Both references are final, so a holder stays tied to the view tree it was bound
 * to.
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
 * @brief 线性布局型：文本项6视图绑定
 */
public final class LinearTextItemBinding6 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextItemBinding6(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextItemBinding6 inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextItemBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the attach flag is false, inflate returns the layout root; a non-null parent
        // still provides layout params.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_ovgfxub46_activity_sjqalab26, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextItemBinding6 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_ilgnaq);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextIlgnaq"));
        }
        // Requires a LinearLayout root; anything else throws ClassCastException.
        return new LinearTextItemBinding6((LinearLayout) rootView, textView);
    }
}
