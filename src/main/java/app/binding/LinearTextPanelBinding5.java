/*
 * Holds an inflated linear layout's LinearLayout root and its one required TextView. inflate
 * produces the view and passes it to bind; bind is also usable on a view inflated by other means.
 * The lookup and null check in bind are the only validation, so callers that construct the holder
 * directly must supply non-null views themselves.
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
 * @brief 线性布局型：文本面板5视图绑定
 */
public final class LinearTextPanelBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public LinearTextPanelBinding5(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearTextPanelBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearTextPanelBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root itself, attached only by
        // the step below.
        View root = inflater.inflate(R.layout.lx_com_velvivik_lianxin_lianxin_zzgincb28_activity_wqyisy24, parent, false);
        if (attachToParent) {
            // Dereferences parent; attachToParent true with parent null throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearTextPanelBinding5 bind(@NonNull View rootView) {
        TextView textView = rootView.findViewById(R.id.tv_text_qjyfiz);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTextQjyfiz"));
        }
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new LinearTextPanelBinding5((LinearLayout) rootView, textView);
    }
}
